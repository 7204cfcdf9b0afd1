/*
 * Turns the three slider positions into brightness, contrast and saturation values and sends all
 * three to FilterActivity on every change.
 */
package com.vallerel.ocr.translator.docscanner.docfilters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.vallerel.ocr.translator.docscanner.databinding.FragmentEditImageBinding;

/**
 * The adjustments tab: brightness -100 to 100, contrast and saturation 0 to 2, each starting in
 * the middle of its slider, where the picture is unchanged.
 */
public class EditImageFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {
    /**
     * Set in onCreateView; the listener reads every slider through it.
     */
    private FragmentEditImageBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEditImageBinding.inflate(inflater, container, false);
        binding.seekbarBrightness.setOnSeekBarChangeListener(this);
        binding.seekbarContrast.setOnSeekBarChangeListener(this);
        binding.seekbarSaturation.setOnSeekBarChangeListener(this);
        return binding.getRoot();
    }

    /**
     * Each move sends all three values, not only the one that moved. Changes made by code also
     * trigger this, since fromUser is ignored. Brightness is the progress minus 100 and the other
     * two are the progress over ten, so progress 150 and 15 give +50 and 1.5. The host must be
     * FilterActivity, or the cast throws.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ((FilterActivity) requireActivity()).onEditChanged(binding.seekbarBrightness.getProgress() - 100,
                binding.seekbarContrast.getProgress() / 10f, binding.seekbarSaturation.getProgress() / 10f);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
