/*
 * Serves two screens from one class, chosen by the "folderId" extra: 0 shows the folder list, and
 * any other value shows the translations kept in that folder. onCreate inflates the matching
 * binding, sets the shared fields recyclerView and layoutNotfound, creates the empty backing list
 * for that mode and wires one tap handler that branches on the same folderId. onResume then clears
 * and refills the same list object that was passed to the adapter, notifies the adapter and shows
 * either the list or the not-found view. Each mode uses only its own list, so every list access is
 * guarded by the folderId test.
 */
package com.vallerel.ocr.translator.docscanner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.ocr.translator.docscanner.adapter.FolderAdapter;
import com.vallerel.ocr.translator.docscanner.adapter.TextHistoryAdapter;
import com.vallerel.ocr.translator.docscanner.admanager.MyApplication;
import com.vallerel.ocr.translator.docscanner.databinding.ActivityFolderDetailBinding;
import com.vallerel.ocr.translator.docscanner.databinding.ActivityFoldersBinding;
import com.vallerel.ocr.translator.docscanner.room.database.PhotoTranslatorDb;
import com.vallerel.ocr.translator.docscanner.room.entities.FolderEntity;
import com.vallerel.ocr.translator.docscanner.room.entities.LanguageTranslateModel;
import com.vallerel.ocr.translator.docscanner.utilities.AdUtility;
import com.vallerel.ocr.translator.docscanner.utilities.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the folders with their item counts on activity_folders; a tap opens this screen again
 * with "folderId" and "folderName", which lists that folder's translations on
 * activity_folder_detail, and a tap there opens one in TranslateActivity. Both lists are read
 * again on resume, so counts and rows changed meanwhile show.
 */
public class CollectionsActivity extends AppCompatActivity {
    /**
     * Database handle from AdUtility, queried again on each resume.
     */
    PhotoTranslatorDb database;
    // 0 lists the folders; folder ids start at 1.
    int folderId;
    /**
     * Only one of the two lists is created, depending on folderId; the other stays null. Both the
     * tap handler and onResume check folderId before touching either list.
     */
    List<FolderEntity> folders;
    List<LanguageTranslateModel> list;
    RecyclerView recyclerView;
    LinearLayout layoutNotfound;

    @Override
    public boolean onSupportNavigateUp() {
        // finish() runs first, so Up leaves this screen whatever super returns.
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        database = AdUtility.getDatabase(this);
        // A missing extra gives 0, which means the folder list. A folder tap passes that folder's
        // id, which is never 0 because ids start at 1.
        folderId = getIntent().getIntExtra("folderId", 0);
        Toolbar toolbar;
        FrameLayout bannercontainer;
        LinearLayout layoutNativeAd;
        if (folderId == 0) {
            ActivityFoldersBinding binding = ActivityFoldersBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            toolbar = binding.toolbar;
            toolbar.setTitle("Folders");
            bannercontainer = binding.adViewContainer;
            layoutNativeAd = binding.nativecontainer;
            layoutNotfound = binding.layoutNotfound;
            recyclerView = binding.rvFolders;
            folders = new ArrayList<>();
            recyclerView.setAdapter(new FolderAdapter(folders, this));
        } else {
            ActivityFolderDetailBinding binding = ActivityFolderDetailBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            toolbar = binding.toolbar;
            // The title comes from the "folderName" extra that the folder tap passes.
            toolbar.setTitle(getIntent().getStringExtra("folderName"));
            bannercontainer = binding.adViewContainer;
            layoutNativeAd = binding.nativecontainer;
            layoutNotfound = binding.layoutNotfound;
            recyclerView = binding.rvTextHistory;
            list = new ArrayList<>();
            recyclerView.setAdapter(new TextHistoryAdapter(this, list));
        }
        // Both branches have assigned toolbar by this point, so the action bar is set up the same
        // way for either layout.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // One listener serves both modes. position indexes whichever list backs the current
        // adapter, folders or list.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent;
                if (folderId == 0) {
                    intent = new Intent(CollectionsActivity.this, CollectionsActivity.class);
                    // These extras reopen this activity in detail mode for the tapped folder.
                    intent.putExtra("folderId", folders.get(position).getId());
                    intent.putExtra("folderName", folders.get(position).getPlaylistName());
                } else {
                    intent = new Intent(CollectionsActivity.this, TranslateActivity.class);
                    // "isSaved" together with "model" makes TranslateActivity show the kept
                    // translation. The row travels in the intent as a Serializable.
                    intent.putExtra("isSaved", true);
                    intent.putExtra("model", list.get(position));
                }
                startActivity(intent);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        MyApplication.showOnlyFbBanner(bannercontainer);
        MyApplication.showNativeBanner(layoutNativeAd);
    }

    @Override
    protected void onResume() {
        super.onResume();
        int count;
        if (folderId == 0) {
            folders.clear();
            // Reloaded on every resume, so a folder created or filled in TranslateActivity shows
            // up on return.
            folders.addAll(database.getFolderDao().getFolderList());
            count = folders.size();
        } else {
            list.clear();
            list.addAll(database.getLanguageTranslateDao().getFolderItems(folderId));
            count = list.size();
        }
        // notifyDataSetChanged redraws every row, because the whole content of the list was
        // replaced.
        recyclerView.getAdapter().notifyDataSetChanged();
        // For example, an empty folder gives count 0, which hides the list and shows
        // layoutNotfound instead.
        recyclerView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        layoutNotfound.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
    }
}
