/*
 * Reads the device's shared media store when constructed and turns each image or video row into an
 * Image entry plus a path string, newest modification first. The constructor's type argument picks
 * the scan: "type_image" runs the image query and any other value runs the video query, so each
 * instance fills only one pair of lists. Both scans keep a row only when its size column is
 * non-null and its file still exists on disk. Both use convertDate to format the capture time as
 * dd/MM/yyyy. Callers read the results through the getters once the constructor returns.
 */
package com.vallerel.ocr.translator.docscanner.mediapicker;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;

import com.vallerel.ocr.translator.docscanner.mediapicker.model.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

public class ManagerGalary {

    private static final String TAG = "ManagerGalary";
    /**
     * Used only to reach the content resolver for the media store queries.
     */
    private Context mContext;
    /**
     * Within a fresh instance, paths and Image entries of the same kind are appended together
     * under the same condition, so index i of a path list matches index i of its Image list.
     */
    private ArrayList<String> imagePaths = new ArrayList<String>();
    private ArrayList<String> videoPaths = new ArrayList<String>();
    private ArrayList<Image> imagesarraylist = new ArrayList<Image>();
    private ArrayList<Image> videosarraylist = new ArrayList<Image>();

    /**
     * The query runs synchronously inside the constructor, so building this object blocks until
     * the whole cursor is read; the activity below builds it from a background task.
     */
    public ManagerGalary(Context context, String type) {
        mContext = context;
        if (type.equals("type_image")) {
            queryGalaryImages();
        } else queryGalaryVideo();
    }

    public ArrayList<Image> getVideosarraylist() {
        return videosarraylist;
    }

    public void setVideosarraylist(ArrayList<Image> videosarraylist) {
        this.videosarraylist = videosarraylist;
    }


    public ArrayList<String> getImagePaths() {
        return imagePaths;
    }

    /**
     * Raised for every row with a non-null size, including rows whose file is missing.
     */
    private int count = 0;


    public ArrayList<Image> getImagesarraylist() {
        return imagesarraylist;
    }

    public void setImagesarraylist(ArrayList<Image> imagesarraylist) {
        this.imagesarraylist = imagesarraylist;
    }


    public void queryGalaryImages() {
        imagePaths.clear();
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_TAKEN,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.HEIGHT};

        // Sorting by DATE_MODIFIED DESC puts the most recently changed files first in the lists.
        Cursor cursor = mContext.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");

        // When the resolver returns null nothing is added, and for an empty result moveToFirst is
        // false, which skips the loop.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Column indexes are looked up once, before the loop, rather than for each row.
                int columnDisplayName =
                        cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                int columnDatetaken =
                        cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN);
                int columnImagePath =
                        cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                int columnimagesize =
                        cursor.getColumnIndex(MediaStore.Images.Media.SIZE);
                int columnWidth =
                        cursor.getColumnIndex(MediaStore.Images.Media.WIDTH);
                int columnHeight =
                        cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT);
                do {
                    String bucketName =
                            cursor.getString(columnDisplayName);
                    String date =
                            cursor.getString(columnDatetaken);


                    String imageWidth =
                            cursor.getString(columnWidth);
                    String imageHeight =
                            cursor.getString(columnHeight);
                    String imagePath =
                            cursor.getString(columnImagePath);

                    String imageSize =
                            cursor.getString(columnimagesize);

                    // A row with a null size is skipped.
                    if (imageSize == null) {
                        continue;
                    } else {
                        // The date is formatted and the row counted before the existence check, so
                        // rows that point at deleted files still raise count.
                        String imagedate = convertDate(date);
                        count += 1;

                        // DATA holds the file path, and entries whose file is gone are dropped
                        // here.
                        File imageFile = new File(imagePath);
                        if (imageFile.exists()) {

                            imagePaths.add(imagePath);

                            // The trailing "0" fills the field that the video scan uses for its
                            // size in kilobytes.
                            imagesarraylist.add(new Image(imagedate, bucketName, imagePath, imageWidth, imageHeight, "0"));

                        }
                    }
                } while (cursor.moveToNext());

                Log.e(TAG, "size image : " + imagesarraylist.size());
            }
            cursor.close();
        }
    }

    /**
     * Reads the text as milliseconds since the epoch and formats it as day/month/year in the
     * device's time zone. It returns null for null input, and also for text that isn't a whole
     * number: for "abc", parseLong throws, the catch prints it, and display stays null.
     */
    private String convertDate(String myDate) {

        if (myDate == null) {
            return null;
        } else {
            String display = null;
            try {
                long timestamp = Long.parseLong(
                        myDate);
                Date finaldate = new Date(timestamp);
                display = DateFormat.format("dd/MM/yyyy",
                        finaldate).toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return display;
        }
    }

    /**
     * Follows the same flow as the image scan, but against the video table; it also records each
     * file's size and runs inside a try that catches NumberFormatException.
     */
    public void queryGalaryVideo() {

        try{
            imagePaths.clear();
        String[] projection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.DATE_TAKEN,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.WIDTH,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.HEIGHT};


        Cursor cursor = mContext.getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                MediaStore.Video.Media.DATE_MODIFIED + " DESC");


            if (cursor.moveToFirst()) {

                int columnDisplayName =
                        cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
                int columnDatetaken =
                        cursor.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN);
                int columnImagePath =
                        cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                int columnvideosize =
                        cursor.getColumnIndex(MediaStore.Video.Media.SIZE);
                int columnWidth =
                        cursor.getColumnIndex(MediaStore.Video.Media.WIDTH);
                int columnHeight =
                        cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT);


                do {
                    String bucketName =
                            cursor.getString(columnDisplayName);
                    String datetaken =
                            cursor.getString(columnDatetaken);
                    String videoWidth =
                            cursor.getString(columnWidth);
                    String videoHeight =
                            cursor.getString(columnHeight);
                    String videoPath =
                            cursor.getString(columnImagePath);
                    String videosize =
                            cursor.getString(columnvideosize);

                    // As with images, a row with a null size is skipped.
                    if (videosize == null) {
                        continue;
                    } else {
                        // Converts bytes to whole kilobytes by integer division, e.g. "5000" gives
                        // 4. A value that isn't a whole number throws here and ends the scan at
                        // that row, and the entries added so far stay in place.
                        long size = Long.parseLong(videosize) / 1024;
                        String videoDate =
                                convertDate(datetaken);
                        count += 1;

                        File imageFile = new File(videoPath);
                        if (imageFile.exists()) {

                            videoPaths.add(videoPath);

                            // The kilobyte figure is stored as text in the last Image field.
                            videosarraylist.add(new Image(videoDate, bucketName, videoPath, videoWidth, videoHeight, "" + size));

                        }
                    }
                } while (cursor.moveToNext());

                // Logs how many videos survived the null-size and existence checks.
                Log.e(TAG, "size image : " + videosarraylist.size());
            }
            cursor.close();
        }

    catch(
    NumberFormatException e)

    {
        e.printStackTrace();
    }}


}
