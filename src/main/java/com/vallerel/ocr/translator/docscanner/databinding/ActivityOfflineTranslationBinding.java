/*
 * Binds the offline-translation layout, whose root is a RelativeLayout, to typed references for
 * its lists, scroll area, toolbar, text and ad containers. Callers get a binding either from
 * inflate, which inflates activity_offline_translation and forwards the root to bind, or from bind
 * on an existing tree. bind checks eight child IDs in order and throws on the first missing one,
 * so every field of a returned binding is non-null.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

public final class ActivityOfflineTranslationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout layoutBannerAd;

    @NonNull
    public final LinearLayout layoutNativeAd;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final RecyclerView rvAvailablePackage;

    @NonNull
    public final RecyclerView rvDownloadedPackage;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvDownloadedLanguage;

    /**
     * Only bind calls this, after checking every argument, so the fields are final and non-null
     * from construction on.
     */
    private ActivityOfflineTranslationBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout layoutBannerAd, @NonNull LinearLayout layoutNativeAd,
            @NonNull LinearLayout mainLayout, @NonNull RecyclerView rvAvailablePackage,
            @NonNull RecyclerView rvDownloadedPackage, @NonNull NestedScrollView scrollView,
            @NonNull Toolbar toolbar, @NonNull TextView tvDownloadedLanguage) {
        this.rootView = rootView;
        this.layoutBannerAd = layoutBannerAd;
        this.layoutNativeAd = layoutNativeAd;
        this.mainLayout = mainLayout;
        this.rvAvailablePackage = rvAvailablePackage;
        this.rvDownloadedPackage = rvDownloadedPackage;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvDownloadedLanguage = tvDownloadedLanguage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOfflineTranslationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the result is detached and has no
        // parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOfflineTranslationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from returning the parent; the parent, if given, is used
        // only to build the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_offline_translation, parent, false);
        // parent must be non-null here, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOfflineTranslationBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, getResourceName below reports the ID that
        // failed.
        int id;
        // Leaving this block by break is the only way to reach the exception; a full pass returns
        // from inside it.
        missingId: {
            id = R.id.layout_banner_ad;
            FrameLayout layoutBannerAd = rootView.findViewById(id);
            if (layoutBannerAd == null) {
                break missingId;
            }

            id = R.id.layout_native_ad;
            LinearLayout layoutNativeAd = rootView.findViewById(id);
            if (layoutNativeAd == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            LinearLayout mainLayout = rootView.findViewById(id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.rvAvailablePackage;
            // The assignment casts to RecyclerView, so a view of another class under this ID
            // throws ClassCastException rather than breaking out.
            RecyclerView rvAvailablePackage = rootView.findViewById(id);
            if (rvAvailablePackage == null) {
                break missingId;
            }

            id = R.id.rvDownloadedPackage;
            RecyclerView rvDownloadedPackage = rootView.findViewById(id);
            if (rvDownloadedPackage == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_downloaded_language;
            TextView tvDownloadedLanguage = rootView.findViewById(id);
            if (tvDownloadedLanguage == null) {
                break missingId;
            }

            // Reached only when all eight lookups are non-null.
            return new ActivityOfflineTranslationBinding((RelativeLayout) rootView, layoutBannerAd,
                    layoutNativeAd, mainLayout, rvAvailablePackage, rvDownloadedPackage, scrollView,
                    toolbar, tvDownloadedLanguage);
        }
        // Converts, for example, the toolbar ID into a name ending in id/toolbar for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
