/*
 * Binds the action_bar layout, whose root is a Toolbar, to typed references for its two TextViews.
 * Each inflate overload inflates the layout, attaches it to a parent if asked, and hands the root
 * to bind. bind looks up each required child in turn and either builds the binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

public final class ActionBarBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final TextView tvback;

    @NonNull
    public final TextView tvdone;

    private ActionBarBinding(@NonNull Toolbar rootView, @NonNull TextView tvback,
                             @NonNull TextView tvdone) {
        this.rootView = rootView;
        this.tvback = tvback;
        this.tvdone = tvdone;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout parameters from the XML root are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding manually makes bind receive the layout root, not
        // the parent; attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.action_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionBarBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported.
        int id;
        missingId:
        {
            id = R.id.tvback;
            TextView tvback = rootView.findViewById(R.id.tvback);
            if (tvback == null) {
                break missingId;
            }

            id = R.id.tvdone;
            TextView tvdone = rootView.findViewById(R.id.tvdone);
            if (tvdone == null) {
                break missingId;
            }

            // The cast requires the layout root to be a Toolbar, otherwise ClassCastException.
            return new ActionBarBinding((Toolbar) rootView, tvback, tvdone);
        }
        // id holds the last ID assigned before the break; for example, if tvback exists but tvdone
        // does not, the message names tvdone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
