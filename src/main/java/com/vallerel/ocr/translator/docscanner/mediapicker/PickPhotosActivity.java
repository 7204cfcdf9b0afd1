/*
 * Lets the user pick a single image from the device gallery and hands its path back to the calling
 * activity as a result. While a background task builds a ManagerGalary of images, a progress
 * indicator shows. When the task ends, an album list and an image grid are placed in two fragment
 * containers, with this activity registered as their click listener. A tap on the grid adds to
 * imagesPicked, shown in a horizontal strip whose items can be cancelled, and raises that Image's
 * count, which cancel and clear undo. Done returns the picked paths together with the incoming
 * "type" extra.
 */
package com.vallerel.ocr.translator.docscanner.mediapicker;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.activities.AdPleaseWaitActivity;
import com.vallerel.ocr.translator.docscanner.admanager.MyApplication;
import com.vallerel.ocr.translator.docscanner.mediapicker.adapter.AlbumAdapter;
import com.vallerel.ocr.translator.docscanner.mediapicker.adapter.ImageAdapter;
import com.vallerel.ocr.translator.docscanner.mediapicker.adapter.PickedImageAdapter;
import com.vallerel.ocr.translator.docscanner.mediapicker.fragment.AlbumFragments;
import com.vallerel.ocr.translator.docscanner.mediapicker.fragment.ImageFragments;
import com.vallerel.ocr.translator.docscanner.mediapicker.model.Image;

import java.util.ArrayList;

public class PickPhotosActivity extends AppCompatActivity implements
        AlbumAdapter.OnClickAlbum,
        View.OnClickListener, ImageAdapter.OnClickImage,
        PickedImageAdapter.OnClickCancel {

    /**
     * Assigned on the background thread and read by postExecutionOfProcess after the task ends.
     */
    private ManagerGalary managerGalary;
    /**
     * All scanned images; picks, cancels and clears change counts on entries looked up in this
     * list.
     */
    private ArrayList<Image> arrImagesAlbum;
    private AlbumFragments albumFragment;
    private ImageFragments imageFragment;
    /**
     * Picked images in tap order, shown by pickedImageAdapter; onClickImage keeps this list to at
     * most one entry.
     */
    private ArrayList<Image> imagesPicked;
    private PickedImageAdapter pickedImageAdapter;
    private RecyclerView rvPickedImage;
    private TextView tvSelected;
    TextView tvClear;
    /**
     * Images of the album last tapped; null until onClickAlbum runs.
     */
    private ArrayList<Image> imagesAlBum;
    ProgressBar progressBar;
    TextView progressText;
    /**
     * Copied from the starting intent and returned unchanged on done.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_photos);
        type = getIntent().getStringExtra("type");
        initcomponents();

        /*Ad manager code start*/
        FrameLayout frameLayout = findViewById(R.id.ad_view_container);
        // The ad containers are filled after initcomponents, apart from the gallery load.
        MyApplication.showOnlyFbBanner(frameLayout);

        LinearLayout linearLayout = findViewById(R.id.native_ad_layout);
        MyApplication.showNativeBanner(linearLayout);
        /*Ad manager code end*/
    }

    private void initcomponents() {
        tvSelected = findViewById(R.id.tv_count_selected_img);

        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.progressText);


        TextView tvdone = findViewById(R.id.tvdone);
        TextView tvback = findViewById(R.id.tvback);

        tvdone.setOnClickListener(this);
        tvback.setOnClickListener(this);


        tvClear = findViewById(R.id.btn_clear);
        tvClear.setVisibility(View.GONE);
        tvClear.setOnClickListener(this);

        rvPickedImage = findViewById(R.id.rv_picked_image);
        // Horizontal strip of picked thumbnails.
        rvPickedImage.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        imagesPicked = new ArrayList<>();
        pickedImageAdapter = new PickedImageAdapter(imagesPicked, this, this);
        // Stable ids tell the RecyclerView that each item's id stays tied to that item across
        // notifyDataSetChanged.
        pickedImageAdapter.setHasStableIds(true);
        rvPickedImage.setAdapter(pickedImageAdapter);
        // Starts the gallery scan off the main thread. It has to come after the views above are
        // found, because onPostExecute hides progressBar and progressText.
        new AsynLoadData().execute();
    }

    /**
     * Runs on the AsyncTask's worker thread, where the media store query happens inside the
     * ManagerGalary constructor.
     */
    public void executeBackgroundProcess() {
        managerGalary = new ManagerGalary(this, "type_image");
    }


    /**
     * doInBackground runs on a worker thread and onPostExecute on the main thread, so all view and
     * fragment work stays in onPostExecute; the empty string it returns carries nothing.
     */
    public class AsynLoadData extends AsyncTask<String, Void, String> {

        public AsynLoadData() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... param) {
            executeBackgroundProcess();
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            progressBar.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);

            // Any exception while building the fragments is printed and swallowed, which leaves
            // the screen without them.
            try {
                postExecutionOfProcess();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds both fragments, registers this activity as their listener and gives the album fragment
     * the full image list.
     */
    public void postExecutionOfProcess() {

        arrImagesAlbum = managerGalary.getImagesarraylist();

        albumFragment = new AlbumFragments();
        imageFragment = new ImageFragments();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.malbum_fragment, albumFragment);
        ft.add(R.id.mimage_fragment, imageFragment);

        // commit only schedules the transaction, so the setters after it still run before the
        // fragments build their views.
        ft.commit();
        albumFragment.setOnClickAlbum(this);
        imageFragment.setOnClickImage(this);
        albumFragment.setImagesAlbum(arrImagesAlbum);

        // With at least one image, the grid just added is replaced by a new grid showing every
        // scanned image; with none, the first grid stays and never receives a list.
        if (arrImagesAlbum.size() > 0) {
            imageFragment = new ImageFragments();
            imageFragment.setImagesAlbum(arrImagesAlbum);
            imageFragment.setOnClickImage(this);
            FragmentTransaction ftr = getSupportFragmentManager().beginTransaction();
            ftr.replace(R.id.mimage_fragment, imageFragment);
            ftr.commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvback) {
            try {
                // When the grid is visible, back removes it first, so a second tap, with no grid
                // showing, finishes the activity; any exception here also finishes it.
                if (imageFragment.isVisible() && imageFragment != null) {
                    FragmentTransaction ftr = getSupportFragmentManager().beginTransaction();
                    // Taking the grid away leaves the albums (already in malbum_fragment) in view.
                    ftr.remove(imageFragment);
                    ftr.commit();
                } else {
                    finish();
                }
            } catch (Exception e) {
                finish();
                e.printStackTrace();
            }
        } else if (id == R.id.tvdone) {
            try {
                ArrayList<String> paths = new ArrayList<>();
                // Paths follow pick order, and with the one-pick limit the list holds zero or one
                // entry; e.g. one picked image gives a one-path list under "IMAGE", while zero
                // picks still return RESULT_OK with an empty list.
                for (Image image : imagesPicked) {
                    paths.add(image.getPath());
                }
                Intent i = new Intent();
                i.putExtra("IMAGE", paths);
                i.putExtra("type", type);
                setResult(RESULT_OK, i);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v == tvClear) {
            showdialogbox();
        }
    }

    @Override
    public void onClickImage(Image image) {
        try {
            int countimg = image.getCount();
            if (imagesPicked.size() < 1) {
                imagesPicked.add(image);
                image.setCount(countimg + 1);
                tvClear.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(this, "only select one Image", Toast.LENGTH_SHORT).show();
            }
            imageFragment.notifiData(imagesAlBum);
            pickedImageAdapter.notifyDataSetChanged();

            tvSelected.setText(getString(R.string.selected) + " " + imagesPicked.size() + " " + getString(R.string.image));
            // Scrolls to the last picked item, which with a single pick is position 0.
            rvPickedImage.smoothScrollToPosition(imagesPicked.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickAlbum(int position) {
        try {
            imagesAlBum = albumFragment.getArrAlbum().get(position).getArrImage();
            imageFragment = new ImageFragments();
            imageFragment.setImagesAlbum(imagesAlBum);
            imageFragment.setOnClickImage(this);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.mimage_fragment, imageFragment);
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickCancel(int position) {
        try {
            int countimg = arrImagesAlbum.get(arrImagesAlbum.indexOf(imagesPicked.get(position))).getCount();
            countimg -= 1;
            arrImagesAlbum.get(arrImagesAlbum.indexOf(imagesPicked.get(position))).setCount(countimg);
            imageFragment.notifiData(imagesAlBum);
            imagesPicked.remove(imagesPicked.get(position));
            pickedImageAdapter.notifyDataSetChanged();
            tvSelected.setText(getString(R.string.selected) + " " + imagesPicked.size() + " " + getString(R.string.image));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Yes sets the count of every picked image back to 0 in the full list, empties imagesPicked,
     * hides the clear button and resets the label; No only closes the dialog.
     */
    public void showdialogbox() {
        View view = LayoutInflater.from(this).inflate(R.layout.clear_list_dialog, null);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .create();

        Button yesbutton = view.findViewById(R.id.yesbutton_clear);
        Button nobutton = view.findViewById(R.id.nobutton_clear);

        yesbutton.setOnClickListener(v -> {

            // When an interstitial is ready, the ad screen starts first, and the clearing below
            // still runs on the same tap.
            if (MyApplication.isInterstitialAvailable(this)) {
                startActivity(new Intent(this, AdPleaseWaitActivity.class));
            }
            try {
                for (int i = 0; i < imagesPicked.size(); i++) {
                    arrImagesAlbum.get(arrImagesAlbum.indexOf(imagesPicked.get(i))).setCount(0);
                }
                imageFragment.notifiData(imagesAlBum);
                imagesPicked.clear();
                tvClear.setVisibility(View.GONE);
                pickedImageAdapter.notifyDataSetChanged();

                tvSelected.setText(getString(R.string.selected_0_image_s));
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog.dismiss();
        });
        nobutton.setOnClickListener(v -> dialog.dismiss());


        // The inflated layout becomes the dialog's content before it is shown.
        dialog.setView(view);
        dialog.show();
    }

}
