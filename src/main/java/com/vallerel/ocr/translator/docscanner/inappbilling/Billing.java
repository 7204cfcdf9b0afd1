/*
 * Wraps the anjlab BillingProcessor to launch subscription purchases and store premium status in
 * SharedPrefs. The constructor initializes the processor only when the billing service is
 * available and the device has a Wi-Fi or mobile connection. Otherwise bp exists but is not
 * initialized. applyForSubscription records a flag, and onProductPurchased later saves that flag
 * as the package before notifying the CallBack.
 */
package com.vallerel.ocr.translator.docscanner.inappbilling;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.SkuDetails;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.utilities.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class Billing implements BillingProcessor.IBillingHandler {
    private BillingProcessor bp;
    private SkuDetails subscriptionDetail;
    private Context context;
    private CallBack listner;
    /**
     * This field is set only by the constructor and chooses the branch taken in the initialization
     * and restore callbacks.
     */
    private boolean isSplash;
    /**
     * The flag stays empty if a purchase completes on this instance without applyForSubscription
     * having been called first.
     */
    private String flag = "";
    private SharedPrefs prefs;

    public Billing(Context context, CallBack listner, boolean isSplash) {
        try {
            this.context = context;
            this.listner = listner;
            this.isSplash = isSplash;
            prefs = new SharedPrefs(context);
            // If the license key string is missing, NotFoundException is caught below and bp stays
            // null, which is why other methods check bp for null.
            bp = new BillingProcessor(context, context.getResources().getString(R.string.license_key), this);
            if (BillingProcessor.isIabServiceAvailable(context))
                if (checkConnection())
                    if (bp != null)
                        bp.initialize();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    public BillingProcessor getBilling() {
        return bp;
    }

    /**
     * The flag must be stored before the purchase flow starts so onProductPurchased can save it.
     * Exceptions from launching are printed and not rethrown.
     */
    public void applyForSubscription(Activity activity, String flag, String productId) {

        try {
            this.flag = flag;
            if (bp != null)
                bp.subscribe(activity, productId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {

        try {
            // Premium is saved first, then the package, then the listener is called. A null
            // listner throws inside the try and is only printed, after both preferences are
            // already written.
            prefs.setpremium(true);
            prefs.setPackage(flag);
            listner.purchasedSuccess();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onPurchaseHistoryRestored() {
        if (isSplash) {
            new Runnable() {
                @Override
                public void run() {
                    List<String> entitlementIds = new ArrayList<String>();
                    entitlementIds.add(context.getString(R.string.one_year_id));
                    entitlementIds.add(context.getString(R.string.one_month_id));
                    entitlementIds.add(context.getString(R.string.six_month_id));
                    if (bp != null) {
                        subscriptionDetail = bp.getPurchaseListingDetails(String.valueOf(entitlementIds));
                        if (subscriptionDetail != null) {
                            prefs.setpremium(true);
                        } else {
                            subscriptionDetail = bp.getSubscriptionListingDetails(entitlementIds.toString());
                            prefs.setpremium((subscriptionDetail != null));
                        }
                    }

                }
            };
        }
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        // Errors are only logged, and the CallBack is not told.
        Log.e("errorcode", "Error while purchasing app " + errorCode);
    }

    @Override
    public void onBillingInitialized() {

        if (!isSplash) {
            new Runnable() {
                @Override
                public void run() {
                    List<String> entitlementIds = new ArrayList<>();
                    entitlementIds.add(context.getString(R.string.one_year_id));
                    entitlementIds.add(context.getString(R.string.one_month_id));
                    entitlementIds.add(context.getString(R.string.six_month_id));
                    if (bp != null) {
                        subscriptionDetail = bp.getSubscriptionListingDetails(String.valueOf(entitlementIds));
                        if (subscriptionDetail != null) {
                            Toast.makeText(context, "Premium version", Toast.LENGTH_SHORT).show();
                            prefs.setpremium(true);
                            listner.purchasedSuccess();
                        } else {
                            prefs.setpremium(false);
                        }

                    }

                }
            };
        } else {
            if (bp != null) {
                new Runnable() {
                    @Override
                    public void run() {
                        bp.loadOwnedPurchasesFromGoogle();
                    }
                };
            }
        }

    }

    /**
     * This returns true only when the active network is Wi-Fi or mobile. No network, or any other
     * type such as Ethernet, gives false.
     */
    public boolean checkConnection() {


        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null) {
                if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                    return true;
                } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Callers implement this to react after a purchase is recorded as premium.
     */
    public interface CallBack {
        void purchasedSuccess();
    }
}
