/*
 * Lists translation language packages, showing a delete icon on rows already downloaded and a
 * download icon on the rest; tapping the icon deletes or downloads the package through
 * FirebaseModelManager after a confirmation dialog. Results go back to the hosting context through
 * LanguageDownloadListener as "removed" or "downloaded" with the row position, and the adapter
 * never changes a model's isDownloaded flag itself. The dialog field is shared between
 * showProgress and the download failure handler, so showProgress has to run before
 * downloadLanguage, as the confirm handler does.
 */
package com.vallerel.ocr.translator.docscanner.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.activities.AdPleaseWaitActivity;
import com.vallerel.ocr.translator.docscanner.admanager.MyApplication;
import com.vallerel.ocr.translator.docscanner.interfaces.LanguageDownloadListener;
import com.vallerel.ocr.translator.docscanner.model.LanguageModel;
import com.vallerel.ocr.translator.docscanner.utilities.AdUtility;
import com.vallerel.ocr.translator.docscanner.admanager.ConnectionDetector;
import com.bumptech.glide.Glide;
import com.google.firebase.ml.common.modeldownload.FirebaseModelDownloadConditions;
import com.google.firebase.ml.common.modeldownload.FirebaseModelManager;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateRemoteModel;

import java.util.List;

public class DownloadedLanguagesAdapter extends RecyclerView.Adapter<DownloadedLanguagesAdapter.MyViewHolder> {
    private Context context;
    private List<LanguageModel> list;
    private LayoutInflater inflater;
    /**
     * One shared FirebaseModelManager instance serves both deletions and downloads.
     */
    FirebaseModelManager modelManager;
    /**
     * This is the same object as context, cast in the constructor.
     */
    LanguageDownloadListener listener;
    /**
     * Holds the most recent progress dialog made by showProgress, so the download failure handler
     * can dismiss it.
     */
    AlertDialog dialog;

    /**
     * The context must implement LanguageDownloadListener, or the cast throws ClassCastException;
     * the dialog code also casts it to Activity.
     */
    public DownloadedLanguagesAdapter(Context context, List<LanguageModel> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        modelManager = FirebaseModelManager.getInstance();
        listener = (LanguageDownloadListener) context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.languages_custom_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // The icon and the click action are both chosen from this model, which is read again when
        // the click happens.
        final LanguageModel model = list.get(position);
        holder.tvLanguageName.setText(model.getLanguageTitle());

        if (model.isDownloaded()) {
            Glide.with(context).load(R.drawable.ic_delete).into(holder.ivDelete);
        } else {
            Glide.with(context).load(R.drawable.ic_file_download_black_24dp).into(holder.ivDelete);
        }

        holder.ivDelete.setOnClickListener(v -> {

            if (model.isDownloaded()) {
                deleteLanguage(position);
            } else {
                // The negated check means the confirmation dialog appears only while connected;
                // offline, only the toast is shown.
                if (!ConnectionDetector.isNotConnectedToInternet()) {
                    // The download starts only once the user confirms it in the prompt dialog.
                    modelNotFound(position, holder);
                } else {
                    AdUtility.showToast(context, "Check internet and try again");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Offers the download; on confirm it may open the interstitial screen when the Activity has
     * one ready, then shows the progress dialog and starts the download.
     */
    private void modelNotFound(final int position, final MyViewHolder holder) {
        new AlertDialog.Builder(context)
                .setTitle("Selected language package not found")
                .setMessage("Do you want to download it?")
                .setPositiveButton("Download", (dialog, which) -> {
                    dialog.dismiss();
                    // The interstitial screen is started without waiting, so the progress dialog
                    // and the download begin right after it.
                    if (MyApplication.isInterstitialAvailable((Activity) context))
                        context.startActivity(new Intent(context, AdPleaseWaitActivity.class));

                    showProgress();
                    downloadLanguage(position, holder);
                })
                .setNegativeButton("Cancel", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Builds a transparent-backed dialog from the custom download layout and stores it in the
     * dialog field.
     */
    public void showProgress() {
        View dialogView = ((Activity) context).getLayoutInflater().inflate(R.layout.layout_custom_download_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (dialogView.getParent() != null) {
            ((ViewGroup) dialogView.getParent()).removeView(dialogView);
        }

        builder.setView(dialogView);


        Button btnYes = dialogView.findViewById(R.id.btn_positive);

        // Assigned to the field rather than a local, because downloadLanguage's failure listener
        // dismisses this same instance.
        dialog = builder.create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The button only closes the dialog; a download already running continues.
        btnYes.setOnClickListener(view -> {
            dialog.dismiss();
            dialog.cancel();
        });
        // A tap outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * Asks for confirmation with a platform AlertDialog, then deletes the row's model by its
     * integer language code; success is reported as "removed" with the position, and failure only
     * shows a toast.
     */
    private void deleteLanguage(final int position) {

        new android.app.AlertDialog.Builder(context)
                .setTitle("Delete language")
                .setMessage("Do you want to delete " + list.get(position).getLanguageTitle() + "?")
                .setPositiveButton("Yes", (dialog, which) -> {
                    FirebaseTranslateRemoteModel model = new FirebaseTranslateRemoteModel.Builder(list.get(position).getLanguageCodeInt())
                            .build();
                    modelManager.deleteDownloadedModel(model)
                            .addOnSuccessListener(unused -> listener.languageDownloaded("removed", position))
                            .addOnFailureListener(e -> {
                                AdUtility.showToast(context, "Language not deleted, try again");
                            });
                })
                .setNegativeButton("No", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }


    /**
     * The icon is disabled so repeated taps cannot start a second download, and it is enabled
     * again only on failure.
     */
    private void downloadLanguage(final int position, final MyViewHolder holder) {
        holder.ivDelete.setEnabled(false);
        FirebaseTranslateRemoteModel model = new FirebaseTranslateRemoteModel.Builder(list.get(position).getLanguageCodeInt())
                .build();

        // requireWifi makes the download wait for a Wi-Fi connection instead of using mobile data.
        FirebaseModelDownloadConditions conditions = new FirebaseModelDownloadConditions.Builder()
                .requireWifi()
                .build();


        modelManager.download(model, conditions)
                .addOnSuccessListener(unused -> {
                    // The listener receives "downloaded" and the row position so the host can
                    // update the list.
                    listener.languageDownloaded("downloaded", position);
                    AdUtility.showToastLong(context, "Language Downloaded");
                })
                .addOnFailureListener(e -> {
                    holder.ivDelete.setEnabled(true);
                    dialog.dismiss();
                    AdUtility.showToast(context, "Language not downloaded, try again");
                });
    }


    /**
     * ivDelete is used as the delete icon or the download icon, depending on the row's state.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvLanguageName;
        ImageView ivDelete;

        MyViewHolder(View itemView) {
            super(itemView);
            tvLanguageName = itemView.findViewById(R.id.tvLanguageName);
            ivDelete = itemView.findViewById(R.id.ivDeleteDownload);
        }
    }
}
