/*
 * Binds the activity_filter layout, whose root is a CoordinatorLayout, to a reference for that
 * root and one for its Toolbar. The inflate overloads inflate the layout, optionally attach it to
 * a parent, and call bind. bind checks only the toolbar ID; if it is missing, bind throws a
 * NullPointerException that names it.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

public final class ActivityFilterBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Refers to the same object as rootView, since the coordinator layout is the root itself.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final Toolbar toolbar;

    private ActivityFilterBinding(@NonNull CoordinatorLayout rootView,
                                  @NonNull CoordinatorLayout coordinatorLayout,
                                  @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the layout is inflated detached, and addView is never called.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done after inflation so that bind always gets the layout root, not the
        // parent.
        View root = inflater.inflate(R.layout.activity_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFilterBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported.
        int id;
        missingId:
        {
            // Only one ID can fail here, so any error message names toolbar.
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // The root is used directly rather than looked up by ID, so no missing-view check
            // applies; a non-CoordinatorLayout root throws ClassCastException.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            return new ActivityFilterBinding((CoordinatorLayout) rootView, coordinatorLayout,
                    toolbar);
        }
        // Reached only when the toolbar lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
