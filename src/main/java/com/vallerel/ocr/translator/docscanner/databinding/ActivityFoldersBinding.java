/*
 * Binds the activity_folders layout, rooted at a ConstraintLayout, to typed references for seven
 * child views: a RecyclerView, a Toolbar, a TextView, a FrameLayout and three LinearLayouts. The
 * inflate overloads inflate the layout, attach it to a parent only when asked, and pass the root
 * to bind. bind looks up the seven IDs in a fixed order and stops at the first that is missing. It
 * then throws a NullPointerException with that ID's resource name, so a returned binding always
 * holds non-null references for every field.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

public final class ActivityFoldersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ad_view_container is a FrameLayout while ad_view_container_top is a LinearLayout; swapping
     * their types in the layout would fail the casts in bind.
     */
    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final LinearLayout adViewContainerTop;

    @NonNull
    public final LinearLayout layoutNotfound;

    @NonNull
    public final LinearLayout nativecontainer;

    @NonNull
    public final RecyclerView rvFolders;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvNoFolder;

    private ActivityFoldersBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull FrameLayout adViewContainer,
                                   @NonNull LinearLayout adViewContainerTop,
                                   @NonNull LinearLayout layoutNotfound,
                                   @NonNull LinearLayout nativecontainer,
                                   @NonNull RecyclerView rvFolders, @NonNull Toolbar toolbar,
                                   @NonNull TextView tvNoFolder) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.adViewContainerTop = adViewContainerTop;
        this.layoutNotfound = layoutNotfound;
        this.nativecontainer = nativecontainer;
        this.rvFolders = rvFolders;
        this.toolbar = toolbar;
        this.tvNoFolder = tvNoFolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFoldersBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is never added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFoldersBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added manually, which keeps bind working on the layout
        // root instead of the parent.
        View root = inflater.inflate(R.layout.activity_folders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFoldersBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported.
        int id;
        missingId:
        {
            // Seven lookups run in order; with ad_view_container present but ad_view_container_top
            // absent, id is left at the second, and that name is reported.
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = rootView.findViewById(R.id.ad_view_container);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.ad_view_container_top;
            // The generic findViewById casts to LinearLayout, so a view of another type under this
            // ID throws ClassCastException rather than a missing-view error.
            LinearLayout adViewContainerTop = rootView.findViewById(R.id.ad_view_container_top);
            if (adViewContainerTop == null) {
                break missingId;
            }

            id = R.id.layoutNotfound;
            LinearLayout layoutNotfound = rootView.findViewById(R.id.layoutNotfound);
            if (layoutNotfound == null) {
                break missingId;
            }

            id = R.id.nativecontainer;
            LinearLayout nativecontainer = rootView.findViewById(R.id.nativecontainer);
            if (nativecontainer == null) {
                break missingId;
            }

            // Only null results take the break; a found view of the wrong type fails earlier with
            // a cast error.
            id = R.id.rvFolders;
            RecyclerView rvFolders = rootView.findViewById(R.id.rvFolders);
            if (rvFolders == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvNoFolder;
            TextView tvNoFolder = rootView.findViewById(R.id.tvNoFolder);
            if (tvNoFolder == null) {
                break missingId;
            }

            // Needs the layout root to be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ActivityFoldersBinding((ConstraintLayout) rootView, adViewContainer,
                    adViewContainerTop, layoutNotfound, nativecontainer, rvFolders, toolbar,
                    tvNoFolder);
        }
        // The message carries the full resource name, for example the package, type and name of
        // ad_view_container_top.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
