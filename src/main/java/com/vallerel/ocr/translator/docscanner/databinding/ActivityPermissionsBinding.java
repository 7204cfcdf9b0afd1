/*
 * Binds the permissions screen layout to typed references for its accept button, its text and info
 * views, and a plain View. inflate inflates activity_permissions and hands the root to bind. bind
 * checks eight child IDs in order and throws a NullPointerException naming the first one it cannot
 * find; otherwise it builds the binding through the private constructor. getRoot returns the top
 * ConstraintLayout.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityPermissionsBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; bind fills it by casting, so the layout root has to be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnAccept;

    @NonNull
    public final LinearLayout cameraInfo;

    @NonNull
    public final TextView headline;

    /**
     * Typed as plain View, so bind accepts any view class under this ID and no cast can fail for
     * it.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView privacylink;

    @NonNull
    public final LinearLayout storageinfo;

    @NonNull
    public final TextView wecare;

    @NonNull
    public final TextView wecareinfo;

    /**
     * Only bind calls this, with arguments it has null-checked.
     */
    private ActivityPermissionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnAccept, @NonNull LinearLayout cameraInfo,
            @NonNull TextView headline, @NonNull View line, @NonNull TextView privacylink,
            @NonNull LinearLayout storageinfo, @NonNull TextView wecare, @NonNull TextView wecareinfo) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.cameraInfo = cameraInfo;
        this.headline = headline;
        this.line = line;
        this.privacylink = privacylink;
        this.storageinfo = storageinfo;
        this.wecare = wecare;
        this.wecareinfo = wecareinfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null parent with no attaching; the root gets no parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is what comes back; when attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_permissions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionsBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the failure path reports the ID of the view that was not
        // found.
        int id;
        // Any break jumps to the code after this block; the return inside is reached only if all
        // eight lookups succeed.
        missingId: {
            id = R.id.btn_accept;
            MaterialButton btnAccept = rootView.findViewById(id);
            if (btnAccept == null) {
                break missingId;
            }

            id = R.id.cameraInfo;
            LinearLayout cameraInfo = rootView.findViewById(id);
            if (cameraInfo == null) {
                break missingId;
            }

            id = R.id.headline;
            TextView headline = rootView.findViewById(id);
            if (headline == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.privacylink;
            TextView privacylink = rootView.findViewById(id);
            if (privacylink == null) {
                break missingId;
            }

            id = R.id.storageinfo;
            LinearLayout storageinfo = rootView.findViewById(id);
            if (storageinfo == null) {
                break missingId;
            }

            id = R.id.wecare;
            TextView wecare = rootView.findViewById(id);
            if (wecare == null) {
                break missingId;
            }

            id = R.id.wecareinfo;
            TextView wecareinfo = rootView.findViewById(id);
            if (wecareinfo == null) {
                break missingId;
            }

            return new ActivityPermissionsBinding((ConstraintLayout) rootView, btnAccept, cameraInfo,
                    headline, line, privacylink, storageinfo, wecare, wecareinfo);
        }
        // getResourceName gives a readable name, such as one ending in id/btn_accept, instead of
        // the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
