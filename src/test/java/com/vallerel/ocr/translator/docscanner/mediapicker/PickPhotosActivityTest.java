/*
 * Tests the media picker against a fake MediaStore provider, with AsyncTask bodies run inline so
 * gallery loading finishes during setup. setUp writes three small files to the cache dir and four
 * provider rows, the last pointing at a file that does not exist, then starts the picker for
 * images. The tests cover grouping into albums by bucket name, the one-image limit, unpicking by
 * cancel or by clear, back navigation between the grid and the albums, a video size beyond int
 * range, and album naming below Android Q. Helpers find a list row by adapter position, click a
 * view in it and advance the main looper by 100 ms.
 */
package com.vallerel.ocr.translator.docscanner.mediapicker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.mediapicker.fragment.AlbumFragments;
import com.vallerel.ocr.translator.docscanner.mediapicker.model.Album;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PickPhotosActivityTest {

    /** The device's MediaStore: four picture rows, the last one's file deleted; a third value is a size. */
    public static class PicturesProvider extends ContentProvider {
        /**
         * Static so each test can set the rows before the provider is queried. Every query returns
         * all rows whatever the selection or sort order asked for.
         */
        static String[][] rows;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Built on the caller's projection: RowBuilder.add by column name drops any column
            // that is not in it, and requested columns not set here stay null.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : rows) {
                cursor.newRow().add(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, row[0])
                        .add(MediaStore.Images.Media.DATA, row[1]).add(MediaStore.Images.Media.SIZE, row.length > 2 ? row[2] : "3");
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private String a, b, c;
    private PickPhotosActivity activity;

    @Before
    public void setUp() throws IOException {
        a = picture("a.jpg");
        b = picture("b.jpg");
        c = picture("c.jpg");
        // Camera holds a, c and a path with no file behind it; Screenshots holds b.
        PicturesProvider.rows = new String[][]{{"Camera", a}, {"Screenshots", b}, {"Camera", c},
                {"Camera", c + ".gone"}};
        // Registering under MediaStore.AUTHORITY makes the activity's MediaStore queries reach
        // this provider.
        Robolectric.buildContentProvider(PicturesProvider.class).create(MediaStore.AUTHORITY);
        // AsyncTask bodies run on the calling thread, so loading finishes within the looper idle
        // instead of on a background pool.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(PickPhotosActivity.class,
                new Intent().putExtra("type", "type_image")).setup().get();
        idle();
    }

    @Test
    public void albumsGroupByBucketAndThePickedPathIsReturned() {
        ArrayList<Album> albums = albums().getArrAlbum();
        // Rows group by bucket name into two albums, with Camera listed first and holding a and c
        // in row order.
        assertEquals(2, albums.size());
        assertEquals("Camera", albums.get(0).getName());
        assertEquals(Arrays.asList(a, c), Arrays.asList(albums.get(0).getArrImage().get(0).getPath(),
                albums.get(0).getArrImage().get(1).getPath()));
        assertEquals("Screenshots", albums.get(1).getName());

        // Opening album 1 (Screenshots) shows its grid, so image 0 there is b, which the done
        // button returns.
        click(R.id.album_recycle, 1, R.id.card_view);
        click(R.id.image_recycle, 0, R.id.card_view);
        assertEquals(View.VISIBLE, item(R.id.image_recycle, 0).findViewById(R.id.iv_check).getVisibility());
        activity.findViewById(R.id.tvdone).performClick();

        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result carries the picked paths as a serializable ArrayList under 'IMAGE' and echoes
        // the 'type' extra.
        assertEquals(new ArrayList<>(Arrays.asList(b)), result.getSerializableExtra("IMAGE"));
        assertEquals("type_image", result.getStringExtra("type"));
    }

    @Test
    public void aSecondPickIsRefusedAndCancellingOrClearingEmptiesThePick() {
        TextView selected = activity.findViewById(R.id.tv_count_selected_img);
        // At start the image grid already shows, so its positions can be clicked without choosing
        // an album. The second pick is refused with a toast, and the count stays at one.
        click(R.id.image_recycle, 0, R.id.card_view);
        click(R.id.image_recycle, 1, R.id.card_view);
        assertEquals("only select one Image", ShadowToast.getTextOfLatestToast());
        assertEquals("Selected 1 image(s)", selected.getText().toString());

        // Cancelling the picked thumbnail in the strip empties the pick and clears the grid's
        // tick.
        click(R.id.rv_picked_image, 0, R.id.iv_cancel);
        assertEquals("Selected 0 image(s)", selected.getText().toString());
        assertEquals(View.GONE, item(R.id.image_recycle, 0).findViewById(R.id.iv_check).getVisibility());

        click(R.id.image_recycle, 1, R.id.card_view);
        // Clear asks for confirmation. After yes, the count drops to 0, the clear button hides and
        // the tick on image 1 clears.
        activity.findViewById(R.id.btn_clear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesbutton_clear).performClick();
        idle();
        assertEquals("Selected 0 image(s)", selected.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_clear).getVisibility());
        assertEquals(View.GONE, item(R.id.image_recycle, 1).findViewById(R.id.iv_check).getVisibility());

        activity.findViewById(R.id.tvdone).performClick();
        // Done with nothing picked still returns an empty list rather than leaving out the extra.
        assertEquals(new ArrayList<String>(), shadowOf(activity).getResultIntent().getSerializableExtra("IMAGE"));
    }

    @Test
    public void backFromTheGridShowsTheAlbumsAndBackFromTheAlbumsCloses() {
        // The first back leaves the grid: its fragment is removed and the albums fragment shows,
        // without finishing. The second back finishes the activity.
        activity.findViewById(R.id.tvback).performClick();
        idle();
        assertFalse(activity.isFinishing());
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.mimage_fragment));
        assertTrue(albums().isVisible());

        activity.findViewById(R.id.tvback).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVideoOverTwoGigabytesIsListedWithTheOthers() {
        // 3000000000 is above Integer.MAX_VALUE (2147483647) and fits only in a long. The video
        // list must still hold both rows.
        PicturesProvider.rows = new String[][]{{"Camera", a, "3000000000"}, {"Camera", b}};
        assertEquals(2, new ManagerGalary(activity, "type_video").getVideosarraylist().size());
    }

    @Test
    public void belowAndroidQTheAlbumNameIsTheBucket() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to P so the pre-Q branch runs. It is restored in finally so that later
        // tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            assertEquals("Camera", new ManagerGalary(activity, "type_image").getImagesarraylist().get(0).getName());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /**
     * Writes three bytes, so the file exists with the same size as the provider's default.
     */
    private String picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file.getPath();
    }

    private AlbumFragments albums() {
        return (AlbumFragments) activity.getSupportFragmentManager().findFragmentById(R.id.malbum_fragment);
    }

    private View item(int list, int position) {
        RecyclerView recyclerView = activity.findViewById(list);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which ends
        // the test with a NullPointerException here. Callers therefore idle before reading rows.
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private void click(int list, int position, int view) {
        item(list, position).findViewById(view).performClick();
        idle();
    }

    private void idle() {
        // Advances the paused main looper by 100 ms, so both posted tasks and short delayed tasks
        // run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
