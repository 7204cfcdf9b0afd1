/*
 * Binds the activity_how_to_use layout, rooted at a LinearLayout, to typed references for a
 * CardView, a PageIndicatorView, two TextViews and a ViewPager. The inflate overloads inflate the
 * layout, optionally attach it to a parent, and pass the root to bind. bind checks the five IDs in
 * order and builds the binding only if all are found. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.vallerel.ocr.translator.docscanner.R;
import com.rd.PageIndicatorView;

/**
 * Field names follow the view IDs in camel case, so card_view maps to cardView and
 * viewPager_startup to viewPagerStartup.
 */
public final class ActivityHowToUseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final PageIndicatorView pageIndicatorView;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvSkip;

    @NonNull
    public final ViewPager viewPagerStartup;

    private ActivityHowToUseBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
                                    @NonNull PageIndicatorView pageIndicatorView, @NonNull TextView tvFinish, @NonNull TextView tvSkip,
                                    @NonNull ViewPager viewPagerStartup) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.pageIndicatorView = pageIndicatorView;
        this.tvFinish = tvFinish;
        this.tvSkip = tvSkip;
        this.viewPagerStartup = viewPagerStartup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the caller must add the root view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHowToUseBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned root is the layout's LinearLayout even when a
        // parent is given.
        View root = inflater.inflate(R.layout.activity_how_to_use, parent, false);
        // parent must be non-null when this is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHowToUseBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported.
        int id;
        missingId:
        {
            // card_view is checked first, so when several views are missing the error always names
            // the earliest in this order.
            id = R.id.card_view;
            CardView cardView = rootView.findViewById(R.id.card_view);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.pageIndicatorView;
            // The generic lookup casts to the PageIndicatorView library class; a plain View with
            // this ID would throw ClassCastException.
            PageIndicatorView pageIndicatorView = rootView.findViewById(R.id.pageIndicatorView);
            if (pageIndicatorView == null) {
                break missingId;
            }

            id = R.id.tvFinish;
            TextView tvFinish = rootView.findViewById(R.id.tvFinish);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tvSkip;
            TextView tvSkip = rootView.findViewById(R.id.tvSkip);
            if (tvSkip == null) {
                break missingId;
            }

            // Last lookup; if only viewPager_startup is missing, id ends as R.id.viewPager_startup
            // and that is the name reported.
            id = R.id.viewPager_startup;
            ViewPager viewPagerStartup = rootView.findViewById(R.id.viewPager_startup);
            if (viewPagerStartup == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new ActivityHowToUseBinding((LinearLayout) rootView, cardView, pageIndicatorView,
                    tvFinish, tvSkip, viewPagerStartup);
        }
        // Only reached through a break, so id always holds one of the five IDs assigned above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
