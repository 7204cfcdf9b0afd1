/*
 * Binds the PDF reader layout to typed references for its PDFView, toolbar and two ad containers.
 * A binding is built either by inflating activity_pdf_reader or by binding an existing tree. bind
 * checks four IDs in order and throws, naming the first that is absent, so a returned binding has
 * no null fields.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityPdfReaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout adViewContainer;

    @NonNull
    public final FrameLayout fbbanner;

    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private; bind is the only caller and passes views it has already null-checked.
     */
    private ActivityPdfReaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout adViewContainer, @NonNull FrameLayout fbbanner,
            @NonNull PDFView pdfView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.fbbanner = fbbanner;
        this.pdfView = pdfView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root. The optional parent only supplies
        // layout parameters, and attaching, which needs a non-null parent, happens next.
        View root = inflater.inflate(R.layout.activity_pdf_reader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPdfReaderBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks here with id still set to that view's ID; only a full pass
        // returns.
        missingId: {
            id = R.id.ad_view_container;
            LinearLayout adViewContainer = rootView.findViewById(id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.fbbanner;
            FrameLayout fbbanner = rootView.findViewById(id);
            if (fbbanner == null) {
                break missingId;
            }

            id = R.id.pdfView;
            // The result is cast to PDFView on assignment, so another view class under pdfView
            // throws ClassCastException.
            PDFView pdfView = rootView.findViewById(id);
            if (pdfView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new ActivityPdfReaderBinding((ConstraintLayout) rootView, adViewContainer, fbbanner,
                    pdfView, toolbar);
        }
        // Names the missing view by resource name, such as one ending in id/fbbanner.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
