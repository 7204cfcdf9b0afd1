/*
 * Wraps the please-wait layout, which has no child views to bind, so the binding holds only its
 * root ConstraintLayout, obtained from inflating activity_please_wait or from bind.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

public final class ActivityPleaseWaitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityPleaseWaitBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPleaseWaitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPleaseWaitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout root as the result; parent must be non-null if attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_please_wait, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPleaseWaitBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this is the only null check, and it names the argument in
        // the exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a ConstraintLayout.
        return new ActivityPleaseWaitBinding((ConstraintLayout) rootView);
    }
}
