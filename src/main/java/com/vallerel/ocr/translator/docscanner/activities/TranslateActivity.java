/*
 * Drives a translate screen built around one shown translation. The text comes from typing, speech
 * input, the "text" extra or a kept row. translate checks the downloaded Firebase translate models
 * for both chosen languages and offers a download for a missing one before translating. Each
 * success goes through saveHistory, which sets savedModel; the favourite and folder actions refuse
 * until it exists. fromTitle and toTitle are display names that are looked up in
 * AdUtility.languageMap wherever the translator, speech input or text to speech needs a language
 * code. The TextToSpeech engine is created in onCreate, reports readiness through isTtsReady and
 * is shut down in onDestroy.
 */
package com.vallerel.ocr.translator.docscanner.activities;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.adapter.PlayListAdapter;
import com.vallerel.ocr.translator.docscanner.adapter.SelectLanguageAdapter;
import com.vallerel.ocr.translator.docscanner.admanager.ConnectionDetector;
import com.vallerel.ocr.translator.docscanner.admanager.MyApplication;
import com.vallerel.ocr.translator.docscanner.databinding.DialogCreatePlaylistBinding;
import com.vallerel.ocr.translator.docscanner.databinding.DialogPlaylistBinding;
import com.vallerel.ocr.translator.docscanner.databinding.SelectLanguageLayoutBinding;
import com.vallerel.ocr.translator.docscanner.model.SelectLanguageModel;
import com.vallerel.ocr.translator.docscanner.room.dao.LanguageTranslateDao;
import com.vallerel.ocr.translator.docscanner.room.database.PhotoTranslatorDb;
import com.vallerel.ocr.translator.docscanner.room.entities.FolderEntity;
import com.vallerel.ocr.translator.docscanner.room.entities.LanguageTranslateModel;
import com.vallerel.ocr.translator.docscanner.utilities.AdUtility;
import com.vallerel.ocr.translator.docscanner.utilities.RecyclerTouchListener;
import com.google.firebase.ml.common.modeldownload.FirebaseModelDownloadConditions;
import com.google.firebase.ml.common.modeldownload.FirebaseModelManager;
import com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateLanguage;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateRemoteModel;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslatorOptions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Translates typed or spoken text between the chosen languages, keeps each translation in the
 * history and speaks, copies, shares, marks the result as favourite or keeps it in folders. Started with "isSaved" and
 * "model" it shows a kept translation, with "text" it starts from that text. Back returns
 * RESULT_OK so the caller refreshes its history.
 */
public class TranslateActivity extends AppCompatActivity {
    /**
     * Request code for the speech recogniser. The input is filled only by results that carry this
     * code and RESULT_OK.
     */
    private static final int SPEECH_REQUEST_CODE = 101;

    EditText textInput;
    TextView textTranslated, fromLanguage, toLanguage;
    CardView cvFrom, cvTo;
    ImageView imageSpeak, ivTranslate, ivListen;
    Button ivCopy, ivShare, ivAddFvrt, btnSave;
    LinearLayout nativeAdView;
    PhotoTranslatorDb database;
    TextToSpeech textToSpeech;
    /**
     * Set by the TextToSpeech init callback, which runs after construction. Until then, listen
     * refuses and the language dialog marks no language as speakable.
     */
    boolean isTtsReady;
    /**
     * Built once in onCreate and shown by listen. The utterance listener dismisses it through
     * runOnUiThread.
     */
    AlertDialog ttsDialog;
    // Language titles, keys of AdUtility.languageMap.
    String fromTitle = "English", toTitle = "Spanish";
    // The history row of the shown translation; null until one is kept.
    LanguageTranslateModel savedModel;
    /**
     * languageList holds every language from the most recently opened dialog. shownLanguageList is
     * the filtered subset on screen, which tap positions index into.
     */
    List<SelectLanguageModel> languageList, shownLanguageList;

    @Override
    public boolean onSupportNavigateUp() {
        // Routes Up through onBackPressed, so both ways out set RESULT_OK.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Set before super finishes the activity, so the caller receives the result.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translate);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Translate");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        database = AdUtility.getDatabase(this);
        textInput = findViewById(R.id.text_input);
        textTranslated = findViewById(R.id.text_translated);
        fromLanguage = findViewById(R.id.fromLanguage);
        toLanguage = findViewById(R.id.toLanguage);
        cvFrom = findViewById(R.id.cvFrom);
        cvTo = findViewById(R.id.cvTo);
        imageSpeak = findViewById(R.id.image_speak);
        ivTranslate = findViewById(R.id.ivTranslate);
        ivListen = findViewById(R.id.ivListen);
        ivCopy = findViewById(R.id.ivCopy);
        ivShare = findViewById(R.id.ivShare);
        ivAddFvrt = findViewById(R.id.ivAddFvrt);
        btnSave = findViewById(R.id.btnSave);
        nativeAdView = findViewById(R.id.nativeAdView);

        // A kept row restores both texts and both language titles, replacing the English and
        // Spanish defaults. savedModel is set at once, so the favourite and save buttons work
        // without translating again.
        if (getIntent().getBooleanExtra("isSaved", false)) {
            // The row arrives by serialization, so savedModel is its own object in this activity.
            // Favourite and folder updates reach the stored row through its id.
            savedModel = (LanguageTranslateModel) getIntent().getSerializableExtra("model");
            textInput.setText(savedModel.getInputText());
            textTranslated.setText(savedModel.getOutputText());
            fromTitle = savedModel.getInputLanguage();
            toTitle = savedModel.getOutputLanguage();
        } else if (getIntent().getStringExtra("text") != null) {
            textInput.setText(getIntent().getStringExtra("text"));
        }
        fromLanguage.setText(fromTitle);
        toLanguage.setText(toTitle);
        // Called after savedModel may have been set, so the button label matches the kept row's
        // favourite flag.
        showFavourite();

        // The init callback arrives later. isTtsReady becomes true only for SUCCESS, and any other
        // status leaves speech off.
        textToSpeech = new TextToSpeech(this, status -> isTtsReady = status == TextToSpeech.SUCCESS);
        // These callbacks may arrive off the main thread, so runOnUiThread is used for the dialog.
        // Both onStart and onError dismiss it, so the dialog closes whether speaking begins or
        // fails.
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                runOnUiThread(() -> ttsDialog.dismiss());
            }

            @Override
            public void onDone(String utteranceId) {
            }

            @Override
            public void onError(String utteranceId) {
                runOnUiThread(() -> ttsDialog.dismiss());
            }
        });
        // Assigned after the listener is registered. The listener touches it only during speech,
        // which listen can start only once onCreate has finished.
        ttsDialog = new AlertDialog.Builder(this)
                .setView(getLayoutInflater().inflate(R.layout.dialog_processing_tts, null))
                .create();

        cvFrom.setOnClickListener(v -> selectLanguage(true));
        cvTo.setOnClickListener(v -> selectLanguage(false));
        imageSpeak.setOnClickListener(v -> speechToText());
        ivTranslate.setOnClickListener(v -> {
            // The input is trimmed, so whitespace-only input counts as empty, and the trimmed text
            // is what gets translated and kept.
            String text = textInput.getText().toString().trim();
            if (text.isEmpty()) {
                AdUtility.showToast(this, "Enter text to translate");
            } else {
                translate(text);
            }
        });
        ivListen.setOnClickListener(v -> listen());
        ivCopy.setOnClickListener(v -> {
            // The copy, share and listen handlers all read the result view rather than savedModel,
            // so they act on whatever translation is on screen.
            String output = textTranslated.getText().toString().trim();
            if (output.isEmpty()) {
                AdUtility.showToast(this, "output text not found");
                return;
            }
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("text copied", output));
                AdUtility.showToast(this, "Text copied");
            }
        });
        ivShare.setOnClickListener(v -> {
            String output = textTranslated.getText().toString().trim();
            if (output.isEmpty()) {
                AdUtility.showToast(this, "output text not found");
                return;
            }
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, output);
            startActivity(Intent.createChooser(sendIntent, "Share via"));
        });
        // Flips the flag in the database by id, then in savedModel, then relabels the button from
        // savedModel. For example, a row with the flag false becomes true and the message reads
        // "Added to favourite".
        ivAddFvrt.setOnClickListener(v -> {
            if (savedModel == null) {
                AdUtility.showToast(this, "Translate text first");
                return;
            }
            boolean isFvrt = !savedModel.isFvrt();
            database.getLanguageTranslateDao().addRemoveFvrt(savedModel.getId(), isFvrt);
            savedModel.setFvrt(isFvrt);
            AdUtility.showToast(this, isFvrt ? "Added to favourite" : "Removed from favourite");
            showFavourite();
        });
        btnSave.setOnClickListener(v -> {
            // Folders hold history rows, so a translation has to be kept before it can be filed.
            if (savedModel == null) {
                AdUtility.showToast(this, "Translate text first");
                return;
            }
            showFolders();
        });
        MyApplication.showNativeBanner(nativeAdView);
    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine that onCreate created.
        textToSpeech.shutdown();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty()) {
                // The first entry is the recogniser's top result. It replaces the input text but
                // does not start a translation.
                textInput.setText(results.get(0));
            }
        }
    }

    private void showFavourite() {
        // With no savedModel yet, the label always offers adding to favourites.
        ivAddFvrt.setText(savedModel != null && savedModel.isFvrt() ? R.string.remove_from_favourite : R.string.add_to_favourite);
    }

    /**
     * Lists the folders with check boxes in dialog_playlist. OK keeps the shown translation in
     * every ticked folder that does not hold its input text yet: the row itself goes into the
     * first one while it is in no folder, a copy into each other.
     */
    private void showFolders() {
        DialogPlaylistBinding binding = DialogPlaylistBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(binding.getRoot()).create();
        // Read fresh from the database each time the dialog opens. OK reads each folder's isCheck
        // flag on these same objects.
        List<FolderEntity> folders = database.getFolderDao().getFolderList();
        PlayListAdapter adapter = new PlayListAdapter(folders, this);
        binding.recyclerViewPlaylist.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewPlaylist.setAdapter(adapter);
        // A new folder is appended to this same list, so it appears at once and can be ticked
        // before OK.
        binding.layoutCreatePlaylist.setOnClickListener(v -> createFolder(folders, adapter));
        binding.tvOk.setOnClickListener(v -> {
            LanguageTranslateDao dao = database.getLanguageTranslateDao();
            for (FolderEntity folder : folders) {
                // Skips folders that are not ticked and folders that already hold a row with the
                // same input text, so pressing OK again adds no duplicates.
                if (!folder.isCheck() || !dao.getRecords(savedModel.getInputText(), folder.getId()).isEmpty()) {
                    continue;
                }
                // Playlist id 0 means the row is in no folder, so the first ticked folder takes
                // the row itself. For example, with the row in no folder and folders 2 and 5
                // ticked, the row moves to folder 2 and savedModel takes id 2, so folder 5 gets a
                // new copy.
                if (savedModel.getPlaylistId() == 0) {
                    dao.updateRecord(folder.getId(), savedModel.getId());
                    savedModel.setPlaylistId(folder.getId());
                } else {
                    // The copy keeps the original's texts, languages, time and favourite flag but
                    // gets its own id from the insert.
                    LanguageTranslateModel model = new LanguageTranslateModel();
                    model.setInputText(savedModel.getInputText());
                    model.setOutputText(savedModel.getOutputText());
                    model.setInputLanguage(savedModel.getInputLanguage());
                    model.setOutputLanguage(savedModel.getOutputLanguage());
                    model.setTime(savedModel.getTime());
                    model.setFvrt(savedModel.isFvrt());
                    model.setPlaylistId(folder.getId());
                    dao.saveLanguageHistory(model);
                }
            }
            dialog.dismiss();
        });
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Asks for a name in dialog_create_playlist and adds the new folder to the list shown; an
     * empty name is refused with a message and the dialog stays open.
     */
    private void createFolder(List<FolderEntity> folders, PlayListAdapter adapter) {
        DialogCreatePlaylistBinding binding = DialogCreatePlaylistBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(binding.getRoot()).create();
        binding.tvCreate.setOnClickListener(v -> {
            String name = binding.etPlaylistName.getText().toString().trim();
            if (name.isEmpty()) {
                AdUtility.showToast(this, "Enter a folder name");
                return;
            }
            FolderEntity folder = new FolderEntity();
            folder.setPlaylistName(name);
            // saveFolder returns the new row id as a long. It is narrowed to int and stored on the
            // entity so the folder can be ticked and matched by id straight away.
            folder.setId((int) database.getFolderDao().saveFolder(folder));
            folders.add(folder);
            // Notifies only the appended row, at index size minus 1.
            adapter.notifyItemInserted(folders.size() - 1);
            dialog.dismiss();
        });
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Translates once the models of both languages are downloaded; a missing one is offered for
     * download first.
     */
    private void translate(String text) {
        // Queries the downloaded models on every call, so a model that has since been removed is
        // offered again.
        FirebaseModelManager.getInstance().getDownloadedModels(FirebaseTranslateRemoteModel.class).addOnSuccessListener(models -> {
            Set<String> downloaded = new HashSet<>();
            for (FirebaseTranslateRemoteModel model : models) {
                // Collects the language codes, which are compared below with the languageMap codes
                // of the two titles.
                downloaded.add(model.getLanguageCode());
            }
            // The source is checked first. If both models are missing, only the source is offered;
            // after it downloads, translate runs again and then offers the target.
            if (!downloaded.contains(AdUtility.languageMap.get(fromTitle))) {
                offerDownload(fromTitle, text);
            } else if (!downloaded.contains(AdUtility.languageMap.get(toTitle))) {
                offerDownload(toTitle, text);
            } else {
                // The options are built on each call from the current titles, so a language
                // changed since the last translation takes effect.
                FirebaseTranslatorOptions options = new FirebaseTranslatorOptions.Builder()
                        .setSourceLanguage(FirebaseTranslateLanguage.languageForLanguageCode(AdUtility.languageMap.get(fromTitle)))
                        .setTargetLanguage(FirebaseTranslateLanguage.languageForLanguageCode(AdUtility.languageMap.get(toTitle)))
                        .build();
                FirebaseNaturalLanguage.getInstance().getTranslator(options).translate(text)
                        .addOnSuccessListener(translated -> {
                            textTranslated.setText(translated);
                            // Only a successful translation reaches the history.
                            saveHistory(text, translated);
                        })
                        .addOnFailureListener(e -> AdUtility.showToast(this, "Translation failed"));
            }
        });
    }

    /**
     * Keeps the translation; an input text that is already kept only gets its time refreshed.
     */
    private void saveHistory(String text, String translated) {
        long time = System.currentTimeMillis();
        // updateRecordTime returns the number of rows it changed. Any positive count means this
        // input text was kept before, so no row is inserted and only the time of the stored row
        // changes.
        if (database.getLanguageTranslateDao().updateRecordTime(text, time) > 0) {
            // Scans the whole history for the input text. If several rows match, the last one in
            // list order becomes savedModel.
            for (LanguageTranslateModel model : database.getLanguageTranslateDao().getLanguageHistoryList()) {
                if (text.equals(model.getInputText())) {
                    savedModel = model;
                }
            }
        } else {
            LanguageTranslateModel model = new LanguageTranslateModel();
            model.setInputText(text);
            model.setOutputText(translated);
            model.setInputLanguage(fromTitle);
            model.setOutputLanguage(toTitle);
            model.setTime(time);
            // The id returned by the insert is set on the model, so favourite and folder updates,
            // which go by id, reach this row.
            model.setId((int) database.getLanguageTranslateDao().saveLanguageHistory(model));
            savedModel = model;
        }
        showFavourite();
    }

    /**
     * Offers the model of the language for download as the offline languages screen does, and
     * translates the text once it is there.
     */
    private void offerDownload(String title, String text) {
        new AlertDialog.Builder(this)
                .setTitle("Selected language package not found")
                .setMessage("Do you want to download " + title + "?")
                .setPositiveButton("Download", (dialog, which) -> {
                    dialog.dismiss();
                    // Checked after the offer dialog closes. Without a connection nothing
                    // downloads and the translation is not retried.
                    if (ConnectionDetector.isNotConnectedToInternet()) {
                        AdUtility.showToast(this, "Check internet and try again");
                        return;
                    }
                    // A waiting screen starts only when an interstitial is available. The download
                    // goes ahead either way.
                    if (MyApplication.isInterstitialAvailable(this))
                        startActivity(new Intent(this, AdPleaseWaitActivity.class));
                    AlertDialog progress = showProgress(title);
                    FirebaseTranslateRemoteModel model = new FirebaseTranslateRemoteModel.Builder(
                            FirebaseTranslateLanguage.languageForLanguageCode(AdUtility.languageMap.get(title))).build();
                    // requireWifi holds the download until Wi-Fi is available, so the progress
                    // dialog can stay up for a while on mobile data.
                    FirebaseModelManager.getInstance().download(model, new FirebaseModelDownloadConditions.Builder().requireWifi().build())
                            .addOnSuccessListener(unused -> {
                                progress.dismiss();
                                AdUtility.showToastLong(this, "Language Downloaded");
                                // Runs translate again, which checks both models once more. A
                                // target model that is still missing leads to a second offer.
                                translate(text);
                            })
                            .addOnFailureListener(e -> {
                                progress.dismiss();
                                AdUtility.showToast(this, "Download failed, try again");
                            });
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .show();
    }

    private AlertDialog showProgress(String title) {
        View dialogView = getLayoutInflater().inflate(R.layout.layout_custom_download_dialog, null);
        TextView tvAlertDesc = dialogView.findViewById(R.id.tv_alert_desc);
        tvAlertDesc.setText("Downloading " + title);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).create();
        if (dialog.getWindow() != null) {
            // A transparent window background lets the custom layout's own background show instead
            // of the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The button only hides the dialog. The download keeps running, and its listeners still
        // dismiss the dialog and translate when it ends.
        dialogView.findViewById(R.id.btn_positive).setOnClickListener(view -> dialog.dismiss());
        // Only the button can close it, not a touch outside.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * Lists the languages in select_language_layout; the search narrows the list and a tap
     * chooses the source or the target language.
     */
    private void selectLanguage(final boolean isFrom) {
        SelectLanguageLayoutBinding binding = SelectLanguageLayoutBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(binding.getRoot()).create();
        binding.listTitle.setText(isFrom ? "Translate from" : "Translate to");
        binding.translateText.setText(isFrom ? fromTitle : toTitle);

        // Rebuilt each time the dialog opens, so the speech flags match the engine's state at that
        // moment.
        languageList = new ArrayList<>();
        // Speech input availability depends on the device, not the language, so every language
        // gets the same flag.
        boolean isSpeechToText = SpeechRecognizer.isRecognitionAvailable(this);
        for (String title : AdUtility.languageMap.keySet()) {
            // isLanguageAvailable returns LANG_AVAILABLE or a higher value, for a country or
            // variant match, when the locale can be spoken. The call is skipped while the engine
            // is not ready.
            boolean isTextToSpeech = isTtsReady
                    && textToSpeech.isLanguageAvailable(new Locale(AdUtility.languageMap.get(title))) >= TextToSpeech.LANG_AVAILABLE;
            languageList.add(new SelectLanguageModel(R.drawable.flag_placeholder, title, isTextToSpeech, isSpeechToText));
        }
        // Until a search is typed, tap positions index the full list.
        shownLanguageList = languageList;
        SelectLanguageAdapter adapter = new SelectLanguageAdapter(this, languageList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                ArrayList<SelectLanguageModel> filteredList = new ArrayList<>();
                for (SelectLanguageModel model : languageList) {
                    // Case-insensitive substring match on the trimmed query, so an empty query
                    // keeps every language and "span" matches "Spanish".
                    if (model.getLanguage().toLowerCase().contains(newText.trim().toLowerCase())) {
                        filteredList.add(model);
                    }
                }
                // Kept in step with what the adapter shows, so a tap position maps to the language
                // on screen.
                shownLanguageList = filteredList;
                adapter.filterList(filteredList);
                return true;
            }
        });
        binding.recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, binding.recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                if (isFrom) {
                    // Only the title changes here; models are checked when translate runs.
                    fromTitle = shownLanguageList.get(position).getLanguage();
                    fromLanguage.setText(fromTitle);
                } else {
                    toTitle = shownLanguageList.get(position).getLanguage();
                    toLanguage.setText(toTitle);
                }
                dialog.dismiss();
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        binding.close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void speechToText() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Asks the recogniser for the source language's code, so speech is taken in the language
        // being translated from.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, AdUtility.languageMap.get(fromTitle));
        try {
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            AdUtility.showToast(this, "Speech input is not available");
        }
    }

    /**
     * Speaks the result in the target language; dialog_processing_tts shows until the speech
     * starts.
     */
    private void listen() {
        String output = textTranslated.getText().toString().trim();
        if (output.isEmpty()) {
            AdUtility.showToast(this, "output text not found");
            return;
        }
        if (!isTtsReady) {
            AdUtility.showToast(this, "Text to speech is not ready");
            return;
        }
        // setLanguage reports whether a locale built from the target's code can be spoken. Missing
        // data or no support stops here, before the dialog shows.
        int result = textToSpeech.setLanguage(new Locale(AdUtility.languageMap.get(toTitle)));
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            AdUtility.showToast(this, toTitle + " can not be spoken");
            return;
        }
        ttsDialog.show();
        // QUEUE_FLUSH drops any speech still playing. The utterance id is what makes the progress
        // listener report for this request.
        textToSpeech.speak(output, TextToSpeech.QUEUE_FLUSH, null, "translation");
    }
}
