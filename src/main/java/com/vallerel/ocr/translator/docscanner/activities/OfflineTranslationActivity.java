/*
 * Manages offline translation language packs through Firebase ML's model manager, showing them in
 * two lists: downloaded, and available to download. onCreate shows a blocking progress dialog and
 * calls getDownloadedLanguages. That query's success or failure callback dismisses the dialog and
 * calls getAvailableLanguages, which fills the second list from AdUtility.languageMap, leaving out
 * English and anything already downloaded. Both RecyclerViews use DownloadedLanguagesAdapter over
 * the two lists. languageDownloaded, the LanguageDownloadListener callback, moves an entry between
 * the lists by position.
 */
package com.vallerel.ocr.translator.docscanner.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.adapter.DownloadedLanguagesAdapter;
import com.vallerel.ocr.translator.docscanner.admanager.MyApplication;
import com.vallerel.ocr.translator.docscanner.interfaces.LanguageDownloadListener;
import com.vallerel.ocr.translator.docscanner.model.LanguageModel;
import com.vallerel.ocr.translator.docscanner.utilities.AdUtility;
import com.google.firebase.ml.common.modeldownload.FirebaseModelManager;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateLanguage;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateRemoteModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OfflineTranslationActivity extends AppCompatActivity implements LanguageDownloadListener {
    /**
     * languageDownloaded moves the same LanguageModel object between these two lists and flips its
     * downloaded flag as it does so.
     */
    List<LanguageModel> downloadedLanguageList, availableLanguageList;
    DownloadedLanguagesAdapter downloadedLanguageAdapter, availableLanguageAdapter;
    LinearLayout mainLayout;
    RecyclerView rvAvailablePackage, rvDownloadedPackage;
    ProgressDialog pd;

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_translation);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Offline Languages");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        pd = new ProgressDialog(this);
        pd.setMessage("Fetching languages");
        pd.setCancelable(false);
        // The dialog cannot be cancelled, so the screen waits until the model query's success or
        // failure callback dismisses it.
        pd.show();
        downloadedLanguageList = new ArrayList<>();
        availableLanguageList = new ArrayList<>();
        mainLayout = findViewById(R.id.mainLayout);
        rvAvailablePackage = findViewById(R.id.rvAvailablePackage);
        rvDownloadedPackage = findViewById(R.id.rvDownloadedPackage);
        downloadedLanguageAdapter = new DownloadedLanguagesAdapter(this, downloadedLanguageList);
        rvDownloadedPackage.setAdapter(downloadedLanguageAdapter);
        rvDownloadedPackage.setLayoutManager(new LinearLayoutManager(this));
        availableLanguageAdapter = new DownloadedLanguagesAdapter(this, availableLanguageList);
        rvAvailablePackage.setAdapter(availableLanguageAdapter);
        rvAvailablePackage.setLayoutManager(new LinearLayoutManager(this));
        getDownloadedLanguages();
        MyApplication.showNativeBanner(findViewById(R.id.layout_native_ad));
        MyApplication.showOnlyFbBanner(findViewById(R.id.layout_banner_ad));

    }

    private void getDownloadedLanguages() {
        // The query is asynchronous. Both callbacks check isFinishing so that no views are changed
        // after the user has left the screen.
        FirebaseModelManager.getInstance().getDownloadedModels(FirebaseTranslateRemoteModel.class).addOnSuccessListener(remoteModels -> {
            if (!isFinishing()) {
                for (FirebaseTranslateRemoteModel model : remoteModels) {
                    // English is filtered out here by language code, and in getAvailableLanguages
                    // by title, so it does not appear in either list.
                    if (!model.getLanguageCode().equals("en")) {
                        LanguageModel languageModel = new LanguageModel();
                        languageModel.setLanguageCodeInt(model.getLanguage());
                        languageModel.setLanguageCode(model.getLanguageCode());
                        languageModel.setDownloaded(true);
                        // Reverse lookup in languageMap (title to code) to find the title for this
                        // code. The first matching title wins; if none matches, the title stays
                        // unset. requireNonNull throws if a map value is null.
                        for (String title : AdUtility.languageMap.keySet()) {
                            if (Objects.requireNonNull(AdUtility.languageMap.get(title)).equals(languageModel.getLanguageCode())) {
                                languageModel.setLanguageTitle(title);
                                break;
                            }
                        }
                        downloadedLanguageList.add(languageModel);
                    }
                }
                // Only when something is downloaded does getAvailableLanguages need to compare
                // titles; otherwise it adds every language except English.
                if (downloadedLanguageList.size() > 0) {
                    mainLayout.setVisibility(View.VISIBLE);
                    pd.dismiss();
                    downloadedLanguageAdapter.notifyDataSetChanged();
                    getAvailableLanguages(true);
                    findViewById(R.id.tv_downloaded_language).setVisibility(View.VISIBLE);
                } else {
                    pd.dismiss();
                    getAvailableLanguages(false);
                    findViewById(R.id.tv_downloaded_language).setVisibility(View.GONE);
                }
            }
        }).addOnFailureListener(e -> {
            // On failure the downloaded list stays empty, so every language except English is
            // offered for download.
            if (!isFinishing()) {
                pd.dismiss();
                AdUtility.showToast(OfflineTranslationActivity.this, "error");
                getAvailableLanguages(false);
            }
        });
    }

    /**
     * Walks languageMap once, adding a LanguageModel for each title that is not English and not
     * yet downloaded. The integer language id is derived from the code by
     * FirebaseTranslateLanguage. Example: with one downloaded entry titled T and
     * isDownloadedAvaialble true, T matches in the inner loop and is skipped, while every other
     * non-English title is added with downloaded set to false.
     */
    private void getAvailableLanguages(boolean isDownloadedAvaialble) {
        for (String title : AdUtility.languageMap.keySet()) {
            if (isDownloadedAvaialble) {
                boolean isDownloaded = false;
                for (int j = 0; j < downloadedLanguageList.size(); j++) {
                    if (downloadedLanguageList.get(j).getLanguageTitle().equals(title)) {
                        isDownloaded = true;
                        break;
                    }
                }
                if (!isDownloaded && !title.equals("English")) {
                    LanguageModel languageModel = new LanguageModel();
                    languageModel.setLanguageTitle(title);
                    languageModel.setDownloaded(false);
                    languageModel.setLanguageCode(AdUtility.languageMap.get(title));
                    languageModel.setLanguageCodeInt(FirebaseTranslateLanguage.languageForLanguageCode(languageModel.getLanguageCode()));
                    availableLanguageList.add(languageModel);
                }
            } else if (!title.equals("English")) {
                LanguageModel languageModel = new LanguageModel();
                languageModel.setLanguageTitle(title);
                languageModel.setDownloaded(false);
                languageModel.setLanguageCode(AdUtility.languageMap.get(title));
                languageModel.setLanguageCodeInt(FirebaseTranslateLanguage.languageForLanguageCode(languageModel.getLanguageCode()));
                availableLanguageList.add(languageModel);
            }
            mainLayout.setVisibility(View.VISIBLE);
            availableLanguageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void languageDownloaded(String flag, int pos) {
        if (flag.equals("downloaded")) {
            // A position outside the list is ignored rather than causing an exception.
            if (pos < availableLanguageList.size()) {
                LanguageModel model = availableLanguageList.get(pos);
                model.setDownloaded(true);
                downloadedLanguageList.add(model);
                downloadedLanguageAdapter.notifyDataSetChanged();
                // remove is called with an int, so it removes by index; by this point the model
                // has already been added to the other list.
                availableLanguageList.remove(pos);
                availableLanguageAdapter.notifyDataSetChanged();
                findViewById(R.id.tv_downloaded_language).setVisibility(View.VISIBLE);
            }
        } else {
            if (pos < downloadedLanguageList.size()) {
                LanguageModel model = downloadedLanguageList.get(pos);
                model.setDownloaded(false);
                availableLanguageList.add(model);
                availableLanguageAdapter.notifyDataSetChanged();
                downloadedLanguageList.remove(pos);
                downloadedLanguageAdapter.notifyDataSetChanged();
            }
            // Hides the downloaded heading once the last downloaded entry is gone.
            if (downloadedLanguageList.size() < 1) {
                findViewById(R.id.tv_downloaded_language).setVisibility(View.GONE);
            }
        }
    }
}
