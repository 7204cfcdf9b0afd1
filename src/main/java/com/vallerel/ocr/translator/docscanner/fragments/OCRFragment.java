/*
 * Shows the saved OCR images in a two-column grid; a tap reopens an image together with its stored
 * recognised text, and a long press starts multi-select for delete or share. Rows are loaded from
 * the Room DAO for the OCR-image category into objectList, the list the adapter holds, and are
 * refilled in place on creation and on every resume. Select mode is entered by a long press and
 * left through closeBottomAction. The activity-scoped SharedViewModel delivers pager-change and
 * back-press events and receives the exit-alert request.
 */
package com.vallerel.ocr.translator.docscanner.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.activities.AdPleaseWaitActivity;
import com.vallerel.ocr.translator.docscanner.activities.CameraNextActivity;
import com.vallerel.ocr.translator.docscanner.activities.WelcomeActivity;
import com.vallerel.ocr.translator.docscanner.adapter.MyFilesAdapter;
import com.vallerel.ocr.translator.docscanner.admanager.MyApplication;
import com.vallerel.ocr.translator.docscanner.databinding.FragmentOcrBinding;
import com.vallerel.ocr.translator.docscanner.room.database.PhotoTranslatorDb;
import com.vallerel.ocr.translator.docscanner.room.entities.ImageTranslateModel;
import com.vallerel.ocr.translator.docscanner.utilities.AdUtility;
import com.vallerel.ocr.translator.docscanner.utilities.RecyclerTouchListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OCRFragment extends Fragment {
    private PhotoTranslatorDb database;
    FragmentOcrBinding ocrFragmentBinding;
    /**
     * Same list instance the adapter was built with; changes go through clear, addAll and remove
     * so the adapter keeps seeing it.
     */
    private List<ImageTranslateModel> objectList;
    private MyFilesAdapter myFilesAdapter;
    /**
     * True after a select-all press selected every row, so the next press clears instead.
     */
    private boolean isSelectAll = false;
    /**
     * While set, taps toggle selection and a back press closes the bottom bar instead of
     * requesting the exit alert.
     */
    public boolean isSelectMode = false;
    boolean isShowInter = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the fragment to take part in the host activity's options menu.
        setHasOptionsMenu(true);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ocrFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ocr, container, false);
        database = AdUtility.getDatabase(getActivity());
        objectList = new ArrayList<>();
        myFilesAdapter = new MyFilesAdapter(getActivity(), objectList, ocrFragmentBinding.layoutNotfound);
        ocrFragmentBinding.rvFileHistory.setAdapter(myFilesAdapter);
        ocrFragmentBinding.rvFileHistory.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        ocrFragmentBinding.rvFileHistory.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), ocrFragmentBinding.rvFileHistory, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(final View view, final int position) {
                // NO_POSITION cannot index objectList, so such taps are dropped.
                if (objectList != null && position != RecyclerView.NO_POSITION) {
                    if (isSelectMode) {
                        myFilesAdapter.toggleSelection(position);
                    } else {
                        startIntent(position);
                    }
                }
            }

            @Override
            public void onLongClick(View view, int position) {
                // Enters select mode on any long press and toggles that row, so long-pressing a
                // selected row deselects it.
                ocrFragmentBinding.bottomoptionbar.setVisibility(View.VISIBLE);
                if (WelcomeActivity.materialButton != null) {
                    WelcomeActivity.materialButton.setVisibility(View.GONE);
                }
                isSelectMode = true;
                myFilesAdapter.toggleSelection(position);
            }
        }));

        refreshAdaper();
        bottomOptionOnClick();

        // Obtained from the activity, so all fragments of that activity share this instance and
        // its events.
        SharedViewModel sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        // Bound to the view's lifecycle, so the observer goes with the view it acts on.
        sharedViewModel.isChangePager().observe(getViewLifecycleOwner(), changed -> {
            // Only a visible bar is closed on a page change; the Boolean carried by the event is
            // not read.
            if (ocrFragmentBinding.bottomoptionbar.getVisibility() == View.VISIBLE) {
                closeBottomAction();
            }
        });

        sharedViewModel.getIsBackpresed().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Select mode takes the back press first; otherwise the activity is told to show
                // its exit alert.
                if (isSelectMode) {
                    closeBottomAction();
                } else {
                    sharedViewModel.setisShowExitAlert(true);
                }

            }
        });
        return ocrFragmentBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up images saved or edited while another screen was open.
        refreshAdaper();
    }

    /**
     * Public, and run from onCreateView and each onResume. The DAO result replaces objectList's
     * contents in place. The adapter is notified only when rows came back; an empty result just
     * shows the not-found layout.
     */
    public void refreshAdaper() {
        objectList.clear();
        objectList.addAll(database.getImageTranslateDao().getByCategory(AdUtility.OCR_IMAGE));
        if (objectList.size() > 0) {
            myFilesAdapter.notifyDataSetChanged();
            ocrFragmentBinding.layoutNotfound.setVisibility(View.GONE);
        } else {
            ocrFragmentBinding.layoutNotfound.setVisibility(View.VISIBLE);
        }

    }

    private void startIntent(int position) {
        // Reopens the result screen with the stored file path under "uri", isCrop false and the
        // saved output text.
        ImageTranslateModel model = objectList.get(position);
        Intent intent = new Intent(getActivity(), CameraNextActivity.class);
        intent.putExtra("uri", model.getFilePath());
        intent.putExtra("isCrop", false);
        intent.putExtra("text", model.getOutputText());
        startActivity(intent);

    }

    @SuppressLint("NotifyDataSetChanged")
    private void bottomOptionOnClick() {
        ocrFragmentBinding.actionback.setOnClickListener(view -> closeBottomAction());
        ocrFragmentBinding.actiondelete.setOnClickListener(view -> {
            // Positions are read when delete is pressed; more than one gives the plural message.
            List<Integer> selectedItems = myFilesAdapter.getSelectedItems();
            String message = selectedItems.size() > 1 ? "Are you sure you want to delete these images?" : "Are you sure you want to delete this image?";
            AlertDialog.Builder alert = new AlertDialog.Builder(requireContext());
            alert.setMessage(message)
                    .setPositiveButton("Yes", (dialog, which) -> {
                        // An empty selection only shows a toast on Yes and leaves select mode
                        // open.
                        if (selectedItems.size() > 0) {
                            deleteMultipleImages(selectedItems);
                        } else {
                            AdUtility.showToast(requireContext(), "Please select image for delete");
                        }
                        dialog.dismiss();
                    })
                    .setNegativeButton("No", (dialog, which) -> {
                        dialog.dismiss();
                        dialog.cancel();
                    }).create().show();
        });
        ocrFragmentBinding.actionselectAll.setOnClickListener(view -> {
            // A second press clears every selection and resets the flag.
            if (isSelectAll) {
                myFilesAdapter.clearSelections();
                myFilesAdapter.notifyDataSetChanged();
                isSelectAll = false;
            } else {
                // The ad wait screen starts only when an interstitial is available; selection
                // proceeds regardless.
                if (MyApplication.isInterstitialAvailable(requireActivity())) {
                    startActivity(new Intent(requireActivity(), AdPleaseWaitActivity.class));
                }
                isSelectAll = true;
                // Clears, then hands every index 0..size-1 to the adapter; with 3 rows, that is 0,
                // 1 and 2.
                myFilesAdapter.clearSelections();
                for (int i = 0; i < objectList.size(); i++) {
                    myFilesAdapter.toggleSelectionAll(i);
                }
                myFilesAdapter.notifyDataSetChanged();
            }

        });
        ocrFragmentBinding.actionshare.setOnClickListener(view -> sharemultiplemedia());
    }

    /**
     * Undoes onLongClick: both flags reset, selections cleared, bar hidden, and the activity's
     * static button shown again. Called by the back action, after delete or share, and by the
     * view-model observers.
     */
    public void closeBottomAction() {
        // Close Bottom Action
        isSelectAll = false;
        isSelectMode = false;
        myFilesAdapter.clearSelections();
        ocrFragmentBinding.bottomoptionbar.setVisibility(View.GONE);
        if (WelcomeActivity.materialButton != null) {
            WelcomeActivity.materialButton.setVisibility(View.VISIBLE);
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private void deleteMultipleImages(List<Integer> selectedItemPositions) {
        try {
            // Delete images in descending order to maintain correct positions
            for (int i = selectedItemPositions.size() - 1; i >= 0; i--) {
                // Removing the highest selected index first leaves lower indices unchanged,
                // provided the selection list is ascending: for [0, 2], index 2 goes, then 0 still
                // names the same row.
                deleteSingleImage(selectedItemPositions.get(i));
            }
            // Shows the not-found layout once the last row is gone.
            if (objectList.size() == 0) {
                ocrFragmentBinding.layoutNotfound.setVisibility(View.VISIBLE);
            }
            myFilesAdapter.notifyDataSetChanged();
            closeBottomAction();
        } catch (Exception e) {
            // If an exception interrupts the loop, rows already removed stay removed and select
            // mode is not closed.
            Log.e("exception", String.valueOf(e.getMessage()));
        }

    }

    /**
     * Expects a valid index into objectList. The file is removed first, then the database row and
     * the list entry. A missing file still clears the row and entry. A delete that fails on an
     * existing file keeps both and shows a toast.
     */
    public void deleteSingleImage(int position) {
        File file = new File(objectList.get(position).getFilePath());

        if (file.exists()) {
            Log.d("deleteImage: ", file.getAbsolutePath());
            if (file.delete()) {
                database.getImageTranslateDao().deleteSingle(objectList.get(position).getId());
                objectList.remove(position);
                myFilesAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(requireContext(), "Image Not Deleted Successfully! ", Toast.LENGTH_SHORT).show();
            }

        } else {
            database.getImageTranslateDao().deleteSingle(objectList.get(position).getId());
            objectList.remove(position);
            myFilesAdapter.notifyDataSetChanged();
        }

    }

    @SuppressLint("Range")
    private void sharemultiplemedia() {
        ArrayList<Uri> uris = new ArrayList<>();
        List<Integer> selectedItems = myFilesAdapter.getSelectedItems();
        // Iterates the selection backwards, so the shared URIs are in reverse selection order.
        for (int i = selectedItems.size() - 1; i >= 0; i--) {
            File file = new File(objectList.get(selectedItems.get(i)).getFilePath());
            // Uses the FileProvider authority package name plus .provider; getUriForFile throws
            // for files outside its configured paths.
            Uri uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
            uris.add(uri);
        }
        // An empty selection still opens the chooser with no streams; select mode closes as soon
        // as the share starts.
        shareImage(uris);
        closeBottomAction();
    }

    private void shareImage(ArrayList<Uri> uris) {
        // All URIs travel in one ACTION_SEND_MULTIPLE intent as EXTRA_STREAM, and the chooser asks
        // for a target each time.
        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        shareIntent.setType("image/*");
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        startActivity(Intent.createChooser(shareIntent, "Share Image Using"));
    }

}
