/*
 * Wraps a layout whose entire tree is a single ImageView, so bind needs no child lookups: the root
 * doubles as ivStartup.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

public final class StartupViewPagerFinalItemBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    /**
     * Same object as rootView.
     */
    @NonNull
    public final ImageView ivStartup;

    private StartupViewPagerFinalItemBinding(@NonNull ImageView rootView,
            @NonNull ImageView ivStartup) {
        this.rootView = rootView;
        this.ivStartup = ivStartup;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static StartupViewPagerFinalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StartupViewPagerFinalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the ImageView itself, not the parent, reaches bind; it is
        // added to the parent afterwards if requested.
        View root = inflater.inflate(R.layout.startup_view_pager_final_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StartupViewPagerFinalItemBinding bind(@NonNull View rootView) {
        // Fails fast with the parameter name when a caller passes null despite the NonNull
        // annotation, before the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is any other view type.
        ImageView ivStartup = (ImageView) rootView;

        return new StartupViewPagerFinalItemBinding((ImageView) rootView, ivStartup);
    }
}
