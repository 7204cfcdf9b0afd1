/*
 * Inflates or wraps the save bottom sheet layout and keeps typed references to its nine named
 * child views, with the RelativeLayout root exposed through getRoot. Both inflate overloads end in
 * bind. bind resolves every id against the given root and then either builds the binding through
 * the private constructor or throws naming the first id it could not find. All fields are final
 * and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class SaveBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnExportToJpg;

  @NonNull
  public final Button btnExportToPdf;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final IndicatorSeekBar indicatorBar;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final LinearLayout qualityContainer;

  @NonNull
  public final RelativeLayout rContainer;

  @NonNull
  public final TextView tvtitle;

  @NonNull
  public final EditText txtDocumentName;

  private SaveBottomSheetDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnExportToJpg, @NonNull Button btnExportToPdf, @NonNull Button btnSave,
      @NonNull IndicatorSeekBar indicatorBar, @NonNull LinearLayout linearContainer,
      @NonNull LinearLayout qualityContainer, @NonNull RelativeLayout rContainer,
      @NonNull TextView tvtitle, @NonNull EditText txtDocumentName) {
    this.rootView = rootView;
    this.btnExportToJpg = btnExportToJpg;
    this.btnExportToPdf = btnExportToPdf;
    this.btnSave = btnSave;
    this.indicatorBar = indicatorBar;
    this.linearContainer = linearContainer;
    this.qualityContainer = qualityContainer;
    this.rContainer = rContainer;
    this.tvtitle = tvtitle;
    this.txtDocumentName = txtDocumentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and LayoutInflater has no container
    // against which to resolve its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so inflate returns the layout's
    // own root rather than the parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.save_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    // Ids are checked in field order and the first null ends the search, so if both btnSave and
    // tvtitle were absent the exception would name only btnSave.
    missingId: {
      id = R.id.btnExportToJpg;
      Button btnExportToJpg = rootView.findViewById(id);
      if (btnExportToJpg == null) {
        break missingId;
      }

      id = R.id.btnExportToPdf;
      Button btnExportToPdf = rootView.findViewById(id);
      if (btnExportToPdf == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.indicatorBar;
      IndicatorSeekBar indicatorBar = rootView.findViewById(id);
      if (indicatorBar == null) {
        break missingId;
      }

      id = R.id.linearContainer;
      LinearLayout linearContainer = rootView.findViewById(id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.qualityContainer;
      LinearLayout qualityContainer = rootView.findViewById(id);
      if (qualityContainer == null) {
        break missingId;
      }

      id = R.id.rContainer;
      RelativeLayout rContainer = rootView.findViewById(id);
      if (rContainer == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = rootView.findViewById(id);
      if (tvtitle == null) {
        break missingId;
      }

      id = R.id.txtDocumentName;
      EditText txtDocumentName = rootView.findViewById(id);
      if (txtDocumentName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new SaveBottomSheetDialogBinding((RelativeLayout) rootView, btnExportToJpg,
          btnExportToPdf, btnSave, indicatorBar, linearContainer, qualityContainer, rContainer,
          tvtitle, txtDocumentName);
    }
    // Turns the numeric id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
