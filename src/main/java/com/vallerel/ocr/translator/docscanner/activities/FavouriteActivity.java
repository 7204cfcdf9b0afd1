/*
 * Shows the user's favourite translations from the app database in a list; a tap opens one and a
 * long press offers to delete it. onCreate sets up the toolbar, the ad containers and the
 * RecyclerView, then calls getTextHistory to fill the list that the adapter renders. The touch
 * listener, deleteHistory and startIntnet all read or edit that same list by position. The adapter
 * must be notified after each change so that the positions it reports still match the list.
 * Deleting removes the row from the database first and then from the in-memory list.
 */
package com.vallerel.ocr.translator.docscanner.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.adapter.TextHistoryAdapter;
import com.vallerel.ocr.translator.docscanner.admanager.MyApplication;
import com.vallerel.ocr.translator.docscanner.room.database.PhotoTranslatorDb;
import com.vallerel.ocr.translator.docscanner.room.entities.LanguageTranslateModel;
import com.vallerel.ocr.translator.docscanner.utilities.AdUtility;
import com.vallerel.ocr.translator.docscanner.utilities.RecyclerTouchListener;
import com.vallerel.ocr.translator.docscanner.utilities.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

public class FavouriteActivity extends AppCompatActivity {
    PhotoTranslatorDb database;
    /**
     * The adapter holds this list by reference, so it is always refilled in place with clear and
     * addAll and never replaced with a new object.
     */
    List<LanguageTranslateModel> list;
    TextHistoryAdapter adapter;
    RecyclerView rvTextHistory;
    SharedPrefs prefs;
    LinearLayout layoutNotfound,layoutNativeAd;
    FrameLayout bannercontainer;

    @Override
    public boolean onSupportNavigateUp() {
        // Closes the screen when the toolbar's up arrow is pressed.
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Favourites");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        prefs = new SharedPrefs(this);
        database = AdUtility.getDatabase(this);
        list = new ArrayList<>();
        layoutNativeAd= findViewById(R.id.nativecontainer);
        bannercontainer= findViewById(R.id.ad_view_container);
        layoutNotfound = findViewById(R.id.layoutNotfound);
        rvTextHistory = findViewById(R.id.rvFvrt);
        // The adapter starts with an empty list; getTextHistory, called at the end of onCreate,
        // fills it and then notifies the adapter.
        adapter = new TextHistoryAdapter(this, list);
        rvTextHistory.setAdapter(adapter);
        rvTextHistory.setLayoutManager(new LinearLayoutManager(this));
        rvTextHistory.addOnItemTouchListener(new RecyclerTouchListener(this, rvTextHistory, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                if (list.get(position) != null) {
                    startIntnet(position);
                }
            }

            @Override
            public void onLongClick(View view, int position) {
                if (list.get(position) != null) {
                    // A long press asks for confirmation before the row is removed from both the
                    // database and the list.
                    deleteHistory(list.get(position));
                }
            }
        }));
        MyApplication.showOnlyFbBanner(bannercontainer);
        MyApplication.showNativeBanner(layoutNativeAd);
        getTextHistory();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getTextHistory() {
        list.clear();
        // Loads favourites from the DAO on the calling thread. Clearing the list first means
        // repeated calls do not duplicate rows.
        list.addAll(database.getLanguageTranslateDao().getFavouriteList());
        if (list.size() > 0) {
            adapter.notifyDataSetChanged();
            layoutNotfound.setVisibility(View.GONE);
        } else {
            rvTextHistory.setVisibility(View.INVISIBLE);
            layoutNotfound.setVisibility(View.VISIBLE);
        }
    }

    private void deleteHistory(final LanguageTranslateModel model) {
        new AlertDialog.Builder(this)
                .setTitle("Delete history")
                .setMessage("Are you sure?")
                .setPositiveButton("Delete", (dialog, which) -> {
                    // list.remove(Object) finds the entry through equals. The model passed in was
                    // taken from this same list by the long-click handler, so a match is there to
                    // remove.
                    if (model != null) {
                        database.getLanguageTranslateDao().deleteLanguageHistory(model.getId());
                        list.remove(model);
                    } else {
                        // A null model clears every text-history row and empties the list.
                        database.getLanguageTranslateDao().clearTextHistory();
                        list.clear();
                    }
                    adapter.notifyDataSetChanged();
                    // Once the last row is gone, the not-found view is shown.
                    if (list.isEmpty())
                        layoutNotfound.setVisibility(View.VISIBLE);
                })
                .setNegativeButton("Cancel", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Opens TranslateActivity with isSaved set to true and the chosen model as an extra. putExtra
     * only accepts an object that is Serializable or Parcelable, so LanguageTranslateModel must
     * stay one of those.
     */
    private void startIntnet(int position) {
        Intent intnet = new Intent(this, TranslateActivity.class);
        intnet.putExtra("isSaved", true);
        intnet.putExtra("model", list.get(position));
        startActivity(intnet);
    }
}
