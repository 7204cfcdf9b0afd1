/*
 * Lists the saved scanned documents in a two-column grid and lets the user open, multi-select,
 * delete or share them. Records come from the Room DAO, filtered by the scan-document category,
 * and are copied into objectList, which the adapter reads; each reload therefore clears and
 * refills that same list instead of replacing it. A long press enters select mode and shows the
 * bottom bar, taps then toggle selection, and closeBottomAction leaves the mode. The
 * activity-scoped SharedViewModel brings pager-change and back-press events in and sends the
 * exit-alert request out.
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
import com.vallerel.ocr.translator.docscanner.activities.PdfReaderActivity;
import com.vallerel.ocr.translator.docscanner.activities.PreviewActivity;
import com.vallerel.ocr.translator.docscanner.activities.WelcomeActivity;
import com.vallerel.ocr.translator.docscanner.adapter.MyFilesAdapter;
import com.vallerel.ocr.translator.docscanner.admanager.MyApplication;
import com.vallerel.ocr.translator.docscanner.databinding.FragmentDocScanBinding;
import com.vallerel.ocr.translator.docscanner.room.database.PhotoTranslatorDb;
import com.vallerel.ocr.translator.docscanner.room.entities.ImageTranslateModel;
import com.vallerel.ocr.translator.docscanner.utilities.AdUtility;
import com.vallerel.ocr.translator.docscanner.utilities.RecyclerTouchListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DocScanFragment extends Fragment {

    FragmentDocScanBinding fragmentDocScanBinding;
    private PhotoTranslatorDb database;
    /**
     * Backing list handed to MyFilesAdapter at construction, so its positions are the adapter's
     * positions; it must be changed in place and the adapter notified after each change.
     */
    private List<ImageTranslateModel> objectList;
    private MyFilesAdapter myFilesAdapter;
    /**
     * Records whether the last select-all press selected every row, so the next press clears the
     * selection instead.
     */
    private boolean isSelectAll = false;
    /**
     * Set by a long press and cleared by closeBottomAction; while it is set, a tap toggles the
     * row's selection instead of opening it, and a back press leaves select mode instead of
     * requesting the exit alert.
     */
    public boolean isSelectMode = false;
    boolean isShowInter = true;

    @SuppressLint("NotifyDataSetChanged")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentDocScanBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_doc_scan, container, false);
        database = AdUtility.getDatabase(getActivity());
        objectList = new ArrayList<>();
        myFilesAdapter = new MyFilesAdapter(getActivity(), objectList, fragmentDocScanBinding.layoutNotfound);
        fragmentDocScanBinding.rvTextHistory.setAdapter(myFilesAdapter);
        fragmentDocScanBinding.rvTextHistory.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        // RecyclerTouchListener turns touches into row positions; on tap, NO_POSITION is ignored
        // because it cannot index objectList.
        fragmentDocScanBinding.rvTextHistory.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), fragmentDocScanBinding.rvTextHistory, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                if (objectList != null && position != RecyclerView.NO_POSITION) {
                    if (isSelectMode) {
                        myFilesAdapter.toggleSelection(position);
                    } else {
                        startPreview(position);
                    }
                }

            }

            @Override
            public void onLongClick(View view, int position) {
                // A long press always enters select mode, even when already in it, and toggles the
                // pressed row, so a second long press on a selected row deselects it.
                fragmentDocScanBinding.bottomoptionbar.setVisibility(View.VISIBLE);
                if (WelcomeActivity.materialButton != null) {
                    WelcomeActivity.materialButton.setVisibility(View.GONE);
                }
                isSelectMode = true;
                myFilesAdapter.toggleSelection(position);
            }
        }));

        getScanDocuments();
        bottomOptionOnClick();

        // Scoped to the activity, so every fragment of that activity gets the same instance and
        // sees the same events.
        SharedViewModel sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        // Bound to the view's lifecycle, so the observer goes with the view it acts on.
        sharedViewModel.isChangePager().observe(getViewLifecycleOwner(), changed -> {
            // A page change leaves select mode only if the bar is showing; the event's Boolean
            // value is ignored.
            if (fragmentDocScanBinding.bottomoptionbar.getVisibility() == View.VISIBLE) {
                closeBottomAction();
            }
        });

        sharedViewModel.getIsBackpresed().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Select mode consumes the back press first; only when nothing is being selected
                // is the activity asked to show its exit alert.
                if (isSelectMode) {
                    closeBottomAction();
                } else {
                    sharedViewModel.setisShowExitAlert(true);
                }

            }
        });

        return fragmentDocScanBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so records saved or changed while another activity was in front
        // appear on return.
        getScanDocuments();
    }

    /**
     * Public hook that lets the host force the same reload that onResume performs.
     */
    public void refreshViewPager() {
        getScanDocuments();
    }


    @SuppressLint("NotifyDataSetChanged")
    private void getScanDocuments() {
        // Clearing and notifying first makes the adapter see an empty list even when the query
        // below returns nothing.
        objectList.clear();
        myFilesAdapter.notifyDataSetChanged();
        // The query result is copied into objectList, so the adapter keeps the same list
        // reference.
        objectList.addAll(database.getImageTranslateDao().getByCategory(AdUtility.SCAN_DOCUMENT));
        // An empty result hides the grid and shows the not-found layout in its place.
        if (objectList.size() > 0) {
            myFilesAdapter.notifyDataSetChanged();
            fragmentDocScanBinding.rvTextHistory.setVisibility(View.VISIBLE);
            fragmentDocScanBinding.layoutNotfound.setVisibility(View.GONE);
        } else {
            fragmentDocScanBinding.rvTextHistory.setVisibility(View.GONE);
            fragmentDocScanBinding.layoutNotfound.setVisibility(View.VISIBLE);
        }
    }


    private void startPreview(int position) {
        Intent intent;
        // Filetype 1 opens the image previewer, and any other value opens the PDF reader; both
        // receive the path, the record id and the fromhome flag.
        if (objectList.get(position).getFiletype() == 1) {
            intent = new Intent(getActivity(), PreviewActivity.class);
        } else {
            intent = new Intent(getActivity(), PdfReaderActivity.class);
        }
        intent.putExtra("imagePath", objectList.get(position).getFilePath());
        intent.putExtra("id", objectList.get(position).getId());
        intent.putExtra("fromhome", true);
        startActivity(intent);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void bottomOptionOnClick() {
        fragmentDocScanBinding.actionback.setOnClickListener(view -> closeBottomAction());
        fragmentDocScanBinding.actiondelete.setOnClickListener(view -> {
            // Positions are captured when delete is pressed, not when Yes is tapped; the count
            // decides between the singular and plural message.
            List<Integer> selectedItems = myFilesAdapter.getSelectedItems();
            String message = selectedItems.size() > 1 ? "Are you sure you want to delete these images?" : "Are you sure you want to delete this image?";
            AlertDialog.Builder alert = new AlertDialog.Builder(requireContext());
            alert.setMessage(message)
                    .setPositiveButton("Yes", (dialog, which) -> {
                        // With nothing selected, Yes only shows a toast, and select mode stays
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
        fragmentDocScanBinding.actionselectAll.setOnClickListener(view -> {
            // Select-all alternates: a second press clears every selection and resets the flag.
            if (isSelectAll) {
                myFilesAdapter.clearSelections();
                myFilesAdapter.notifyDataSetChanged();
                isSelectAll = false;
            } else {
                // When an interstitial is ready, the ad wait screen is started first; the
                // selection below runs either way.
                if (MyApplication.isInterstitialAvailable(requireActivity())) {
                    startActivity(new Intent(requireActivity(), AdPleaseWaitActivity.class));
                }
                isSelectAll = true;
                // Starts from no selection, then passes each index from 0 to size-1 to the
                // adapter; for example, 5 rows give calls for 0 through 4.
                myFilesAdapter.clearSelections();
                for (int i = 0; i < objectList.size(); i++) {
                    myFilesAdapter.toggleSelectionAll(i);
                }
                myFilesAdapter.notifyDataSetChanged();
            }

        });
        fragmentDocScanBinding.actionshare.setOnClickListener(view -> sharemultiplemedia());

    }

    /**
     * Leaves select mode, undoing onLongClick: resets both flags, clears the adapter's selections,
     * hides the bar and shows the activity's static button again. It runs from the back button,
     * after delete or share, and from the view-model observers.
     */
    public void closeBottomAction() {
        // Close Bottom Action
        isSelectAll = false;
        isSelectMode = false;
        myFilesAdapter.clearSelections();
        fragmentDocScanBinding.bottomoptionbar.setVisibility(View.GONE);
        if (WelcomeActivity.materialButton != null) {
            WelcomeActivity.materialButton.setVisibility(View.VISIBLE);
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    private void deleteMultipleImages(List<Integer> selectedItemPositions) {
        try {
            // Delete images in descending order to maintain correct positions
            for (int i = selectedItemPositions.size() - 1; i >= 0; i--) {
                // Walking from the last entry to the first keeps indices valid only if the
                // selection list is ascending. For [1, 3], row 3 is removed first, so row 1 is
                // still at index 1; in the other order, old row 3 would shift to index 2.
                deleteSingleImage(selectedItemPositions.get(i));
            }
            // Only the empty case is handled here: the not-found layout is shown, but the grid
            // keeps its visibility until the next reload.
            if (objectList.size() == 0) {
                fragmentDocScanBinding.layoutNotfound.setVisibility(View.VISIBLE);
            }
            myFilesAdapter.notifyDataSetChanged();
            closeBottomAction();
        } catch (Exception e) {
            // An exception partway through leaves the rows already handled gone from disk,
            // database and list, and skips closeBottomAction, so select mode stays open.
            Log.e("exception", String.valueOf(e.getMessage()));
        }

    }

    /**
     * Expects a valid index into objectList. The file is deleted first, then the database row,
     * then the list entry. A missing file still drops the row and the entry, so stale records
     * clear. A file that exists but cannot be deleted keeps both and shows a toast.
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
        // Positions are read in reverse, so the URIs come out in the opposite order to the
        // selection list.
        for (int i = selectedItems.size() - 1; i >= 0; i--) {
            File file = new File(objectList.get(selectedItems.get(i)).getFilePath());
            // The authority must match a FileProvider declared as the package name plus .provider;
            // getUriForFile throws if the file lies outside that provider's configured paths.
            Uri uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
            uris.add(uri);
        }


        // With no selection the URI list is empty and the chooser still opens; select mode closes
        // as soon as the chooser starts, without waiting for the share.
        shareImage(uris);
        closeBottomAction();
    }

    private void shareImage(ArrayList<Uri> uris) {
        // ACTION_SEND_MULTIPLE with EXTRA_STREAM carries every URI in one intent, and the chooser
        // asks for a target app each time.
        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        shareIntent.setType("image/*");
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        startActivity(Intent.createChooser(shareIntent, "Share Image Using"));

    }


}
