package com.vallerel.ocr.translator.docscanner.utilities;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley request queue, built on the application context so that no activity is
 * kept alive by it.
 */
public class VolleySingleton {
    private static VolleySingleton instance;
    private final RequestQueue requestQueue;

    private VolleySingleton(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * Synchronized so two threads cannot build two queues. The first caller's context is used;
     * later ones are ignored.
     */
    public static synchronized VolleySingleton getInstance(Context context) {
        if (instance == null) {
            instance = new VolleySingleton(context);
        }
        return instance;
    }

    /**
     * Tags the request, so that it can be found or cancelled with the others of its kind, and
     * queues it.
     */
    public <T> void addToRequestQueue(Request<T> request, String tag) {
        // Replaces any tag the request already had.
        request.setTag(tag);
        requestQueue.add(request);
    }
}
