/*
 * Binds the photo-picking screen layout to typed references for its picked-image list, progress
 * views, containers and selection counter, plus a nested ActionBarBinding for the toolbar. inflate
 * builds activity_pick_photos and passes its root to bind. bind looks up twelve child IDs in
 * order; for the toolbar it hands the found view to ActionBarBinding.bind so that subtree is bound
 * as well. The first missing ID ends in a NullPointerException naming it, and getRoot returns the
 * top ConstraintLayout.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

public final class ActivityPickPhotosBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final LinearLayout bottomcontainer;

    @NonNull
    public final TextView btnClear;

    @NonNull
    public final LinearLayout frameImagePicker;

    @NonNull
    public final FrameLayout malbumFragment;

    @NonNull
    public final FrameLayout mimageFragment;

    @NonNull
    public final LinearLayout nativeAdLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final RecyclerView rvPickedImage;

    /**
     * Not a view but a binding, built in bind by ActionBarBinding.bind from the view found under
     * R.id.toolbar.
     */
    @NonNull
    public final ActionBarBinding toolbar;

    @NonNull
    public final TextView tvCountSelectedImg;

    /**
     * Private; bind passes views it has null-checked and the nested toolbar binding.
     */
    private ActivityPickPhotosBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adViewContainer, @NonNull LinearLayout bottomcontainer,
            @NonNull TextView btnClear, @NonNull LinearLayout frameImagePicker,
            @NonNull FrameLayout malbumFragment, @NonNull FrameLayout mimageFragment,
            @NonNull LinearLayout nativeAdLayout, @NonNull ProgressBar progressBar,
            @NonNull TextView progressText, @NonNull RecyclerView rvPickedImage,
            @NonNull ActionBarBinding toolbar, @NonNull TextView tvCountSelectedImg) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.bottomcontainer = bottomcontainer;
        this.btnClear = btnClear;
        this.frameImagePicker = frameImagePicker;
        this.malbumFragment = malbumFragment;
        this.mimageFragment = mimageFragment;
        this.nativeAdLayout = nativeAdLayout;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.rvPickedImage = rvPickedImage;
        this.toolbar = toolbar;
        this.tvCountSelectedImg = tvCountSelectedImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPickPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for no parent and no attaching, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPickPhotosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root instead of the parent; attaching, which
        // requires a non-null parent, is done next.
        View root = inflater.inflate(R.layout.activity_pick_photos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPickPhotosBinding bind(@NonNull View rootView) {
        // Always the ID of the most recent lookup, which is the one that failed when the block is
        // left by break.
        int id;
        // Twelve lookups run in order; any null breaks out past the return to the exception below.
        missingId: {
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = rootView.findViewById(id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.bottomcontainer;
            LinearLayout bottomcontainer = rootView.findViewById(id);
            if (bottomcontainer == null) {
                break missingId;
            }

            id = R.id.btn_clear;
            TextView btnClear = rootView.findViewById(id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.frame_image_picker;
            LinearLayout frameImagePicker = rootView.findViewById(id);
            if (frameImagePicker == null) {
                break missingId;
            }

            id = R.id.malbum_fragment;
            FrameLayout malbumFragment = rootView.findViewById(id);
            if (malbumFragment == null) {
                break missingId;
            }

            id = R.id.mimage_fragment;
            FrameLayout mimageFragment = rootView.findViewById(id);
            if (mimageFragment == null) {
                break missingId;
            }

            id = R.id.native_ad_layout;
            LinearLayout nativeAdLayout = rootView.findViewById(id);
            if (nativeAdLayout == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // Cast to ProgressBar on assignment; a view of another class under this ID throws
            // ClassCastException.
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressText;
            TextView progressText = rootView.findViewById(id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.rv_picked_image;
            RecyclerView rvPickedImage = rootView.findViewById(id);
            if (rvPickedImage == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Kept as plain View because it is only passed to ActionBarBinding.bind, not stored.
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs inside the block but outside its break path, so anything ActionBarBinding.bind
            // throws leaves this method directly instead of through the message below.
            ActionBarBinding binding_toolbar = ActionBarBinding.bind(toolbar);

            id = R.id.tv_count_selected_img;
            TextView tvCountSelectedImg = rootView.findViewById(id);
            if (tvCountSelectedImg == null) {
                break missingId;
            }

            // Passes binding_toolbar, not the toolbar view, into the toolbar field.
            return new ActivityPickPhotosBinding((ConstraintLayout) rootView, adViewContainer,
                    bottomcontainer, btnClear, frameImagePicker, malbumFragment, mimageFragment,
                    nativeAdLayout, progressBar, progressText, rvPickedImage, binding_toolbar,
                    tvCountSelectedImg);
        }
        // Turns the failing ID into a resource name, such as one ending in id/rv_picked_image, for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
