/*
 * Wraps a language list row: a ConstraintLayout root with an icon, a name text inside a name
 * layout, and recording and speech icons. inflate builds the row and hands it to bind. bind finds
 * each child by id, reuses the root itself as the layout field, and throws naming the first id it
 * cannot find.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

public final class SelectLanguageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as rootView; bind assigns the root here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final ImageView recordingIcon;

  @NonNull
  public final ImageView speechIcon;

  private SelectLanguageListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout layout, @NonNull TextView name, @NonNull LinearLayout nameLayout,
      @NonNull ImageView recordingIcon, @NonNull ImageView speechIcon) {
    this.rootView = rootView;
    this.icon = icon;
    this.layout = layout;
    this.name = name;
    this.nameLayout = nameLayout;
    this.recordingIcon = recordingIcon;
    this.speechIcon = speechIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself when asked, so bind gets the row root rather
    // than the parent.
    View root = inflater.inflate(R.layout.select_language_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLanguageListBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Needs no null check because it is the root; a root that is not a ConstraintLayout throws
      // ClassCastException here, before name and the icons are checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.recordingIcon;
      ImageView recordingIcon = rootView.findViewById(id);
      if (recordingIcon == null) {
        break missingId;
      }

      id = R.id.speechIcon;
      ImageView speechIcon = rootView.findViewById(id);
      if (speechIcon == null) {
        break missingId;
      }

      // Both root arguments receive the same cast view, so getRoot and layout return one object.
      return new SelectLanguageListBinding((ConstraintLayout) rootView, icon, layout, name,
          nameLayout, recordingIcon, speechIcon);
    }
    // Uses the id last assigned, which belongs to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
