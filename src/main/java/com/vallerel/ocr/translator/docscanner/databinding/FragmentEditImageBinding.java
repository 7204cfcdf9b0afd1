/*
 * Binds the fragment_edit_image layout: a LinearLayout root with three SeekBars for brightness,
 * contrast and saturation. inflate loads the layout and calls bind. bind checks the SeekBars in
 * that order and stops at the first missing one with a NullPointerException naming its resource.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

@SuppressWarnings("unused")
public final class FragmentEditImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekbarBrightness;

  @NonNull
  public final SeekBar seekbarContrast;

  @NonNull
  public final SeekBar seekbarSaturation;

  private FragmentEditImageBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar seekbarBrightness, @NonNull SeekBar seekbarContrast,
      @NonNull SeekBar seekbarSaturation) {
    this.rootView = rootView;
    this.seekbarBrightness = seekbarBrightness;
    this.seekbarContrast = seekbarContrast;
    this.seekbarSaturation = seekbarSaturation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id follows the view being sought: if seekbar_contrast is absent, the brightness lookup
      // passes, id becomes seekbar_contrast, and the break keeps that value for the message.
      id = R.id.seekbar_brightness;
      SeekBar seekbarBrightness = rootView.findViewById(R.id.seekbar_brightness);
      if (seekbarBrightness == null) {
        break missingId;
      }

      id = R.id.seekbar_contrast;
      SeekBar seekbarContrast = rootView.findViewById(R.id.seekbar_contrast);
      if (seekbarContrast == null) {
        break missingId;
      }

      id = R.id.seekbar_saturation;
      SeekBar seekbarSaturation = rootView.findViewById(R.id.seekbar_saturation);
      if (seekbarSaturation == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentEditImageBinding((LinearLayout) rootView, seekbarBrightness,
          seekbarContrast, seekbarSaturation);
    }
    // getResourceName gives the readable name of the ID left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
