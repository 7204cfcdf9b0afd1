/*
 * Fetches a remote JSON record holding a minimum version, a title and a message, publishes it
 * through LiveData, and can show a blocking dialog that sends the user to the app's Play Store
 * listing. getInstance must run first: each call stores the given activity as the static context
 * and error callback and creates a new LiveData. latestVersionRequest then queues a Volley
 * request. A good response is parsed into an ApiResponseModel and set on that LiveData. A network
 * error or a parse failure calls errorVolley instead. updateVersionDialog is static and builds its
 * dialog from whatever context the last getInstance call stored.
 */
package com.vallerel.ocr.translator.docscanner.appversioncheckmodule;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.toolbox.StringRequest;
import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.utilities.VolleySingleton;

import org.json.JSONObject;

public class AppUpdationHandling {
    /**
     * Shared by the request queue lookup and by the dialog, so it must be an AppCompatActivity
     * that is still alive when updateVersionDialog runs.
     */
    private static Context context;
    private static MutableLiveData<ApiResponseModel> responseModelMutableLiveData;
    /**
     * Only the instance is kept across calls; the context, callback and LiveData are replaced each
     * time getInstance runs.
     */
    public static AppUpdationHandling appUpdationHandling;
    public static OnErrorCallBack onErrorCallBack;

    private AppUpdationHandling() {
    }

    public static AppUpdationHandling getInstance(Context cntx) {
        if (appUpdationHandling == null) {
            appUpdationHandling = new AppUpdationHandling();
        }
        // Throws ClassCastException unless cntx is an AppCompatActivity that also implements
        // OnErrorCallBack.
        onErrorCallBack = (OnErrorCallBack) (AppCompatActivity) cntx;
        // A fresh LiveData on every call means observers attached to an earlier one get no later
        // results, so call getResponseModelMutableLiveData after getInstance.
        responseModelMutableLiveData = new MutableLiveData<>();
        context = cntx;
        return appUpdationHandling;
    }

    public void latestVersionRequest() {
        // Volley delivers this listener on the main thread, which setValue requires.
        StringRequest stringRequest = new StringRequest("http://appupdates.example/fastscanupdate.php", response -> {
            try {
                JSONObject mainObject = new JSONObject(response);
                // Any missing key or wrong value type throws JSONException, which the catch below
                // turns into the same errorVolley callback used for network errors.
                JSONObject object = mainObject.getJSONObject("data");
                int minversion = object.getInt("minversion");
                String title = object.getString("title");
                String message = object.getString("message");
                ApiResponseModel apiResponseModel = new ApiResponseModel();
                apiResponseModel.setMesasge(message);
                apiResponseModel.setMinversion(minversion);
                apiResponseModel.setTitle(title);
                responseModelMutableLiveData.setValue(apiResponseModel);
            } catch (Exception e) {
                e.printStackTrace();
                onErrorCallBack.errorVolley();
            }
        }, error -> onErrorCallBack.errorVolley());
        // The tag lets pending requests be cancelled by name through the queue.
        VolleySingleton.getInstance(context).addToRequestQueue(stringRequest, "gv.check.latestversion");
    }

    /**
     * Must follow getInstance, since it reads the static context and casts it to
     * AppCompatActivity.
     */
    public static void updateVersionDialog(String title, String message) {
        AlertDialog.Builder dialog;
        dialog = new AlertDialog.Builder(context);
        View dialogView = ((AppCompatActivity) context).getLayoutInflater().inflate(R.layout.layout_update_app_dialog, null);
        dialog.setView(dialogView);
        dialog.setTitle(title).setMessage(message);
        // Launches the store page, then finishes the current activity so the user does not return
        // to the outdated screen.
        dialog.setPositiveButton("Update", (DialogInterface.OnClickListener) (dialog1, id) -> {
            dialog1.dismiss();
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
            ((AppCompatActivity) context).finish();
        });
        AlertDialog alertDialog = dialog.create();
        // Together with the key listener, this leaves only two ways out: the Update button, or
        // Back, which closes every activity in the task.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnKeyListener((dialog12, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                alertDialog.dismiss();
                ((AppCompatActivity) context).finishAffinity();
            }
            // Returning true for every key consumes all key events, not just Back, so no other key
            // can dismiss the dialog.
            return true;
        });
        alertDialog.show();
    }


    public static MutableLiveData<ApiResponseModel> getResponseModelMutableLiveData() {
        return responseModelMutableLiveData;
    }

    /**
     * Implemented by the activity passed to getInstance; called on both network failure and
     * response parse failure.
     */
    public interface OnErrorCallBack {
        void errorVolley();
    }

}
