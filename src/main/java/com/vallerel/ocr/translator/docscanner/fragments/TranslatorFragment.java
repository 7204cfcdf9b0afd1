/*
 * Shows the saved translation history from the Room database as a list and reloads it each time
 * the fragment resumes. Tapping a row opens TranslateActivity with that stored record. A long
 * press opens an options dialog to copy, share, favourite or delete the record. The adapter and
 * this fragment share one list instance, so each database change here is followed by changing that
 * list in place and notifying the adapter.
 */
package com.vallerel.ocr.translator.docscanner.fragments;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.activities.AdPleaseWaitActivity;
import com.vallerel.ocr.translator.docscanner.activities.TranslateActivity;
import com.vallerel.ocr.translator.docscanner.adapter.TextHistoryAdapter;
import com.vallerel.ocr.translator.docscanner.admanager.MyApplication;
import com.vallerel.ocr.translator.docscanner.databinding.FragmentTranslatorBinding;
import com.vallerel.ocr.translator.docscanner.room.database.PhotoTranslatorDb;
import com.vallerel.ocr.translator.docscanner.room.entities.LanguageTranslateModel;
import com.vallerel.ocr.translator.docscanner.utilities.AdUtility;
import com.vallerel.ocr.translator.docscanner.utilities.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

public class TranslatorFragment extends Fragment {

    FragmentTranslatorBinding fragmentTranslatorBinding;
    private PhotoTranslatorDb database;
    private TextHistoryAdapter adapter;
    /**
     * The adapter is given this same instance, so the code clears and refills it rather than
     * assigning a new list.
     */
    private List<LanguageTranslateModel> list;

    public TranslatorFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentTranslatorBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_translator, container, false);
        database = AdUtility.getDatabase(getActivity());

        list = new ArrayList<>();
        adapter = new TextHistoryAdapter(getActivity(), list);
        fragmentTranslatorBinding.rvTextHistory.setAdapter(adapter);
        fragmentTranslatorBinding.rvTextHistory.setLayoutManager(new LinearLayoutManager(getActivity()));

        // RecyclerTouchListener reports adapter positions, and both handlers index list with them,
        // so list must stay in step with what the adapter shows.
        fragmentTranslatorBinding.rvTextHistory.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), fragmentTranslatorBinding.rvTextHistory, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {

                if (list.get(position) != null) {
                    startIntent(position);
                }

            }

            @Override
            public void onLongClick(View view, int position) {

                if (list.get(position) != null) {
                    contextMenuAlert(position);
                }

            }
        }));

        // The first load runs before the view is returned, so either rows or the empty-state
        // layout is visible at once.
        refreshData();
        return fragmentTranslatorBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume makes records changed while another screen was in front, such
        // as one opened by startIntent, show up here.
        getTextHistory();

    }

    /**
     * This public entry point lets other code force a reload and does exactly what getTextHistory
     * does.
     */
    public void refreshData() {
        getTextHistory();
    }

    private void getTextHistory() {
        // Clearing and notifying before refilling keeps the adapter from briefly holding positions
        // of rows that may no longer exist.
        list.clear();
        adapter.notifyDataSetChanged();
        list.addAll(database.getLanguageTranslateDao().getLanguageHistoryList());
        // An empty result hides the recycler and shows layoutNotfound, and any rows show the
        // reverse.
        if (list.size() > 0) {
            adapter.notifyDataSetChanged();
            fragmentTranslatorBinding.rvTextHistory.setVisibility(View.VISIBLE);
            fragmentTranslatorBinding.layoutNotfound.setVisibility(View.GONE);
        } else {
            fragmentTranslatorBinding.rvTextHistory.setVisibility(View.GONE);
            fragmentTranslatorBinding.layoutNotfound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Nothing in the database or the list changes unless Delete is pressed, and Cancel only closes
     * the dialog.
     */
    private void deleteHistory(LanguageTranslateModel model) {
        new AlertDialog.Builder(getActivity()).setTitle("Delete history").
                setMessage("Are you sure?").
                setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (model != null) {
                            database.getLanguageTranslateDao().deleteLanguageHistory(model.getId());
                            // The model came from this list, so remove finds that same object even
                            // without a custom equals.
                            list.remove(model);
                            adapter.notifyDataSetChanged();

                            // The empty-state layout follows the remaining count, so deleting the
                            // only row of one shows it.
                            if (list.size() == 0) {
                                fragmentTranslatorBinding.layoutNotfound.setVisibility(View.VISIBLE);
                            } else {
                                fragmentTranslatorBinding.layoutNotfound.setVisibility(View.GONE);
                            }

                        } else {
                            // no model given: clear the whole history
                            database.getLanguageTranslateDao().clearTextHistory();
                            list.clear();
                            adapter.notifyDataSetChanged();

                            fragmentTranslatorBinding.layoutNotfound.setVisibility(View.VISIBLE);

                        }


                    }
                }).
                setNegativeButton("Cancel", (dialogInterface, which) -> {
                    dialogInterface.dismiss();
                }).
                show();
    }

    private void startIntent(int position) {
        Intent intent = new Intent(getActivity(), TranslateActivity.class);
        intent.putExtra("isSaved", true);
        // The record is passed whole as an extra, so LanguageTranslateModel must be Serializable
        // or Parcelable for putExtra to accept it.
        intent.putExtra("model", list.get(position));
        startActivity(intent);
    }

    private void contextMenuAlert(int position) {
        // The model is captured once when the dialog opens, and every option below acts on this
        // object.
        final LanguageTranslateModel model = list.get(position);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // The view gets no parent because the dialog becomes its container through setView.
        View optionsView = getLayoutInflater().inflate(R.layout.layout_donwload_option_alert, null);

        TextView tvCopy = optionsView.findViewById(R.id.tv_copy);
        TextView tvShare = optionsView.findViewById(R.id.tv_share);
        TextView tvFavourite = optionsView.findViewById(R.id.tv_favourite);
        TextView tvDelete = optionsView.findViewById(R.id.tv_delete);

        // Golden text and tint mark a favourite, and black_4 marks a plain entry. The drawable
        // tint is applied only on API 23 and above, where setCompoundDrawableTintList exists.
        if (model.isFvrt()) {
            tvFavourite.setText(R.string.remove_from_favourite);
            tvFavourite.setTextColor(getResources().getColor(R.color.golden_color));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvFavourite.setCompoundDrawableTintList(ContextCompat.getColorStateList(requireContext(), R.color.golden_color));
            }
        } else {
            tvFavourite.setText(R.string.add_to_favourite);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvFavourite.setCompoundDrawableTintList(ContextCompat.getColorStateList(requireContext(), R.color.black_4));
            }

            tvFavourite.setTextColor(getResources().getColor(R.color.black_4));
        }

        builder.setView(optionsView);

        AlertDialog dialog = builder.create();

        if (dialog.getWindow() != null) {
            // A transparent window lets the rounded or styled background of the inflated layout
            // show instead of the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.show();

        tvCopy.setOnClickListener(v -> {
            // If the output text is blank after trimming, copy does nothing and the dialog stays
            // open. If no clipboard service is returned, the dialog also stays open and no toast
            // appears.
            if (!model.getOutputText().trim().isEmpty()) {
                ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text copied", model.getOutputText().trim());
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                    AdUtility.showToast(requireContext(), "Text copied");
                    dialog.dismiss();
                }

            }
        });

        tvShare.setOnClickListener(v -> {
            // Sharing trimmed output goes through a chooser. Blank output shows a toast and leaves
            // the dialog open.
            if (!model.getOutputText().trim().isEmpty()) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, model.getOutputText().trim());
                startActivity(Intent.createChooser(sendIntent, "Share via"));
                dialog.dismiss();
            } else {
                AdUtility.showToast(requireContext(), "output text not found");
            }
        });

        tvFavourite.setOnClickListener(v -> {
            // The new state is the inverse of the current one, so a record with isFvrt false
            // becomes a favourite.
            boolean isFvrt = !model.isFvrt();
            if (isFvrt) {
                // The ad screen opens only when adding and an interstitial is ready, while the
                // toast and database update happen in both cases.
                if (MyApplication.isInterstitialAvailable(requireActivity())) {
                    startActivity(new Intent(requireActivity(), AdPleaseWaitActivity.class));
                }
                AdUtility.showToast(requireContext(), "Added to favourite");
            } else {
                AdUtility.showToast(requireContext(), "Removed from added");
            }
            database.getLanguageTranslateDao().addRemoveFvrt(model.getId(), isFvrt);
            // Only the in-memory row and its view are updated, so no full reload from the database
            // is needed.
            list.get(position).setFvrt(isFvrt);
            adapter.notifyItemChanged(position);
            dialog.dismiss();
        });

        tvDelete.setOnClickListener(v -> {
            // The options dialog closes while the confirmation dialog from deleteHistory stays on
            // screen.
            deleteHistory(model);
            dialog.dismiss();
        });


    }


}
