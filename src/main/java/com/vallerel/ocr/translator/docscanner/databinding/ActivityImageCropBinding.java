/*
 * Gives the image-crop screen typed, non-null references to its views so code can use them without
 * repeated lookups. inflate builds the activity_image_crop layout and passes its root to bind, and
 * bind can also be called on a tree that is already inflated. bind looks up each required child by
 * ID in a fixed order. It stops at the first one it cannot find with a NullPointerException naming
 * that ID, so a binding exists only when every view was found. The private constructor then stores
 * the views in final fields, and getRoot returns the top ConstraintLayout.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.documentscanner.libraries.PolygonView;
import com.google.android.material.button.MaterialButton;

public final class ActivityImageCropBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot. bind fills it by casting the given view, so a
     * root that is not a ConstraintLayout throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final MaterialButton btnCropDone;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final FrameLayout holderImageCrop;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout layoutNativeAd;

    @NonNull
    public final RelativeLayout mainLinaer;

    @NonNull
    public final ImageView mainLinearImg;

    @NonNull
    public final PolygonView polygonView;

    @NonNull
    public final RelativeLayout progressBar;

    /**
     * Refers to the root itself rather than a child: bind assigns it from the cast root, so
     * rlContainer and getRoot() return the same object.
     */
    @NonNull
    public final ConstraintLayout rlContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvDeleteCrop;

    @NonNull
    public final TextView tvMaximizeCrop;

    @NonNull
    public final TextView tvRotateLeftCrop;

    /**
     * Private, so instances come only from bind, which has checked each argument for null first.
     */
    private ActivityImageCropBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomLayout,
            @NonNull MaterialButton btnCropDone, @NonNull FrameLayout frameLayout,
            @NonNull FrameLayout holderImageCrop, @NonNull ImageView imageView,
            @NonNull LinearLayout layoutNativeAd, @NonNull RelativeLayout mainLinaer,
            @NonNull ImageView mainLinearImg, @NonNull PolygonView polygonView,
            @NonNull RelativeLayout progressBar, @NonNull ConstraintLayout rlContainer,
            @NonNull Toolbar toolbar, @NonNull TextView tvDeleteCrop, @NonNull TextView tvMaximizeCrop,
            @NonNull TextView tvRotateLeftCrop) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.btnCropDone = btnCropDone;
        this.frameLayout = frameLayout;
        this.holderImageCrop = holderImageCrop;
        this.imageView = imageView;
        this.layoutNativeAd = layoutNativeAd;
        this.mainLinaer = mainLinaer;
        this.mainLinearImg = mainLinearImg;
        this.polygonView = polygonView;
        this.progressBar = progressBar;
        this.rlContainer = rlContainer;
        this.toolbar = toolbar;
        this.tvDeleteCrop = tvDeleteCrop;
        this.tvMaximizeCrop = tvMaximizeCrop;
        this.tvRotateLeftCrop = tvRotateLeftCrop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout parameters from a parent and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even with a parent, so the parent only supplies layout parameters
        // and inflate returns the layout root instead of the parent; attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.activity_image_crop, parent, false);
        // A non-null parent is required when attachToParent is true, since addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageCropBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        // Each break skips the return and lands on the error path after the block; the return is
        // reached only when all fourteen lookups succeed.
        missingId: {
            id = R.id.bottom_layout;
            // findViewById searches rootView and its descendants. The result is cast to the
            // declared type on assignment, so a view of another type with this ID throws
            // ClassCastException before the null check.
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.btn_crop_done;
            MaterialButton btnCropDone = rootView.findViewById(id);
            if (btnCropDone == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.holderImageCrop;
            FrameLayout holderImageCrop = rootView.findViewById(id);
            if (holderImageCrop == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.layout_native_ad;
            LinearLayout layoutNativeAd = rootView.findViewById(id);
            if (layoutNativeAd == null) {
                break missingId;
            }

            id = R.id.mainLinaer;
            RelativeLayout mainLinaer = rootView.findViewById(id);
            if (mainLinaer == null) {
                break missingId;
            }

            id = R.id.mainLinear_img;
            ImageView mainLinearImg = rootView.findViewById(id);
            if (mainLinearImg == null) {
                break missingId;
            }

            id = R.id.polygonView;
            PolygonView polygonView = rootView.findViewById(id);
            if (polygonView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            RelativeLayout progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // No lookup and no null check here; id keeps the progressBar value until the next
            // lookup overwrites it.
            ConstraintLayout rlContainer = (ConstraintLayout) rootView;

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_delete_crop;
            TextView tvDeleteCrop = rootView.findViewById(id);
            if (tvDeleteCrop == null) {
                break missingId;
            }

            id = R.id.tv_maximize_crop;
            TextView tvMaximizeCrop = rootView.findViewById(id);
            if (tvMaximizeCrop == null) {
                break missingId;
            }

            id = R.id.tv_rotate_left_crop;
            TextView tvRotateLeftCrop = rootView.findViewById(id);
            if (tvRotateLeftCrop == null) {
                break missingId;
            }

            // The same root is cast again for the private rootView field.
            return new ActivityImageCropBinding((ConstraintLayout) rootView, bottomLayout, btnCropDone,
                    frameLayout, holderImageCrop, imageView, layoutNativeAd, mainLinaer, mainLinearImg,
                    polygonView, progressBar, rlContainer, toolbar, tvDeleteCrop, tvMaximizeCrop,
                    tvRotateLeftCrop);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so a missing
        // toolbar gives a message ending in id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning a binding with null fields, makes a layout that
        // lacks one of these views fail at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
