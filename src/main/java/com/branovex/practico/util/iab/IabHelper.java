/*
 * Wraps the billing service in a small state machine. startSetup must succeed before
 * queryInventory, queryInventoryAsync or launchPurchaseFlow can run, and after dispose the calls
 * that check it throw IllegalStateException. queryInventory reads owned purchases page by page
 * into an Inventory and can add product details for them and for extra skus. launchPurchaseFlow
 * and queryInventoryAsync claim a single async slot through flagStartAsync; the purchase flow
 * holds it until handleActivityResult sees the stored requestCode and reports to the saved
 * listener. Failures become IabResult codes: service codes 0 to 8 or the helper's own negative
 * codes.
 */
package com.branovex.practico.util.iab;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.vending.billing.IInAppBillingService;
import com.android.vending.billing.InAppBillingService;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

/**
 * Talks to the store's in-app billing service (billing API 3, one-time products): setup, the
 * inventory query, and the purchase flow, whose result comes back through the activity's
 * onActivityResult to handleActivityResult. One asynchronous operation runs at a time.
 */
public class IabHelper {

    /**
     * Codes 0 and 3 are service codes; the negative ones belong to this helper and stay apart from
     * the service codes 0 to 8 listed in getResponseDesc.
     */
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    public static final int IABHELPER_BAD_RESPONSE = -1002;
    public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
    public static final int IABHELPER_USER_CANCELLED = -1005;
    public static final int IABHELPER_UNKNOWN_PURCHASE_RESPONSE = -1006;

    public static final String ITEM_TYPE_INAPP = "inapp";

    /**
     * This holds the application context, so no activity is kept; it supplies the package name
     * sent with each service call.
     */
    public final Context context;
    /**
     * Set from InAppBillingService.service in startSetup; null there means billing is unavailable.
     */
    public IInAppBillingService service;
    public boolean setupDone;
    public boolean disposed;
    /**
     * Together with asyncOperation, this marks the single async slot as taken; asyncOperation
     * names the running operation for the message flagStartAsync throws.
     */
    public boolean asyncInProgress;
    public String asyncOperation = "";
    /**
     * This is the request code of the purchase flow started last, and handleActivityResult answers
     * false for any other code; purchaseListener is saved with it.
     */
    public int requestCode;
    public OnIabPurchaseFinishedListener purchaseListener;

    public IabHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Gives "code:text", e.g. 7 gives "7:Item Already Owned" and -1002 gives "-1002:Bad response
     * received"; an unlisted code such as 9 gives "9:Unknown".
     */
    public static String getResponseDesc(int code) {
        switch (code) {
            case 0: return "0:OK";
            case 1: return "1:User Canceled";
            case 2: return "2:Service Unavailable";
            case 3: return "3:Billing Unavailable";
            case 4: return "4:Item unavailable";
            case 5: return "5:Developer Error";
            case 6: return "6:Error";
            case 7: return "7:Item Already Owned";
            case 8: return "8:Item not owned";
            case IABHELPER_REMOTE_EXCEPTION: return code + ":Remote exception";
            case IABHELPER_BAD_RESPONSE: return code + ":Bad response received";
            case IABHELPER_SEND_INTENT_FAILED: return code + ":Send intent failed";
            case IABHELPER_USER_CANCELLED: return code + ":User cancelled";
            case IABHELPER_UNKNOWN_PURCHASE_RESPONSE: return code + ":Unknown purchase response";
            default: return code + ":Unknown";
        }
    }

    /** Connects to the billing service and checks that it sells one-time products. */
    public void startSetup(OnIabSetupFinishedListener listener) {
        checkNotDisposed();
        service = InAppBillingService.service;
        IabResult result;
        if (service == null) {
            result = new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device.");
        } else {
            try {
                int response = service.isBillingSupported(3, context.getPackageName(), ITEM_TYPE_INAPP);
                // Setup counts as done only when the service answers OK for API 3 with one-time
                // products; any other code leaves setupDone false, so later checked calls throw.
                setupDone = response == BILLING_RESPONSE_RESULT_OK;
                result = new IabResult(response, setupDone ? "Setup successful." : "Error checking for billing v3 support.");
            } catch (RemoteException e) {
                result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "RemoteException while setting up in-app billing.");
            }
        }
        // The listener runs on the calling thread before startSetup returns.
        if (listener != null) {
            listener.onIabSetupFinished(result);
        }
    }

    /** The owned products and, with querySkuDetails, the details of them and of moreItemSkus. */
    public Inventory queryInventory(boolean querySkuDetails, List moreItemSkus, List moreSubsSkus) throws IabException {
        checkNotDisposed();
        checkSetupDone("queryInventory");
        try {
            Inventory inventory = new Inventory();
            // Owned purchases load first because querySkuDetails asks for the details of their
            // skus as well as of moreItemSkus.
            int response = queryPurchases(inventory);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                throw new IabException(response, "Error refreshing inventory (querying owned items).");
            }
            if (querySkuDetails) {
                response = querySkuDetails(inventory, moreItemSkus);
                if (response != BILLING_RESPONSE_RESULT_OK) {
                    throw new IabException(response, "Error refreshing inventory (querying prices of items).");
                }
            }
            return inventory;
        } catch (RemoteException e) {
            // A service or JSON failure in either query becomes an IabException with code -1001 or
            // -1002 and keeps the cause.
            throw new IabException(IABHELPER_REMOTE_EXCEPTION, "Remote exception while refreshing inventory.", e);
        } catch (JSONException e) {
            throw new IabException(IABHELPER_BAD_RESPONSE, "Error parsing JSON response while refreshing inventory.", e);
        }
    }

    /** Runs queryInventory on the io scheduler; the listener is called on this thread's looper. */
    public void queryInventoryAsync(boolean querySkuDetails, List moreItemSkus, List moreSubsSkus,
                                    QueryInventoryFinishedListener listener) throws IabAsyncInProgressException {
        // new Handler() binds to the calling thread's looper, so the caller needs a thread with
        // one, such as the main thread; it is made here, before the work moves to an io thread.
        Handler handler = new Handler();
        checkNotDisposed();
        checkSetupDone("queryInventory");
        // The slot is claimed before the task is scheduled, so a second async call made meanwhile
        // throws IabAsyncInProgressException.
        flagStartAsync("refresh inventory");
        Schedulers.io().scheduleDirect(new QueryInventoryTask(this, querySkuDetails, moreItemSkus, moreSubsSkus, listener, handler));
    }

    /**
     * Asks the store for the purchase screen of sku and starts it for requestCode. The listener
     * hears at once when the store refuses, otherwise from handleActivityResult.
     */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener) throws IabAsyncInProgressException {
        checkNotDisposed();
        checkSetupDone("launchPurchaseFlow");
        // Claiming the slot first makes a second purchase or inventory query throw until
        // handleActivityResult or the failure path below frees it.
        flagStartAsync("launchPurchaseFlow");
        IabResult result;
        try {
            // The last argument is the developer payload, sent empty.
            Bundle buyIntentBundle = service.getBuyIntent(3, context.getPackageName(), sku, ITEM_TYPE_INAPP, "");
            int response = getResponseCode(buyIntentBundle);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                result = new IabResult(response, "Unable to buy item");
            } else {
                PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                // requestCode and the listener are stored only when the buy intent is about to
                // start, so a refused request leaves the earlier ones in place.
                this.requestCode = requestCode;
                purchaseListener = listener;
                activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
                // Returning here keeps the async slot taken; the outcome arrives later through the
                // activity's onActivityResult.
                return;
            }
        } catch (IntentSender.SendIntentException e) {
            result = new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent.");
        } catch (RemoteException e) {
            result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while starting purchase flow");
        }
        // Each failure path frees the slot before the listener hears, with a null purchase, so the
        // listener can start a new operation.
        flagEndAsync();
        if (listener != null) {
            listener.onIabPurchaseFinished(result, null);
        }
    }

    /** Ends the purchase flow of requestCode; false when the result is not the purchase's. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The code is compared before the disposed and setup checks, so results for other requests
        // come back false without throwing.
        if (requestCode != this.requestCode) {
            return false;
        }
        checkNotDisposed();
        checkSetupDone("handleActivityResult");
        // The slot is freed for every matching result, whatever its outcome.
        flagEndAsync();
        IabResult result;
        Purchase purchase = null;
        if (data == null) {
            result = new IabResult(IABHELPER_BAD_RESPONSE, "Null data in IAB result");
        } else {
            // An intent without a response code is taken as OK.
            int response = data.getIntExtra("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
            // RESULT_OK with service code 0 parses a Purchase; RESULT_OK with another code passes
            // that code on; RESULT_CANCELED gives -1005; any other resultCode gives -1006. The
            // purchase stays null unless parsing succeeds.
            if (resultCode == Activity.RESULT_OK && response == BILLING_RESPONSE_RESULT_OK) {
                if (purchaseData == null || dataSignature == null) {
                    result = new IabResult(IABHELPER_BAD_RESPONSE, "IAB returned null purchaseData or dataSignature");
                } else {
                    try {
                        purchase = new Purchase(purchaseData);
                        result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Success");
                    } catch (JSONException e) {
                        result = new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data.");
                    }
                }
            } else if (resultCode == Activity.RESULT_OK) {
                result = new IabResult(response, "Problem purchasing item.");
            } else if (resultCode == Activity.RESULT_CANCELED) {
                result = new IabResult(IABHELPER_USER_CANCELLED, "User canceled.");
            } else {
                result = new IabResult(IABHELPER_UNKNOWN_PURCHASE_RESPONSE, "Unknown purchase response.");
            }
        }
        if (purchaseListener != null) {
            purchaseListener.onIabPurchaseFinished(result, purchase);
        }
        return true;
    }

    /**
     * Public, so the slot can also be freed from outside this class.
     */
    public void flagEndAsync() {
        asyncOperation = "";
        asyncInProgress = false;
    }

    /** An inventory query still running keeps the service and ends without calling back. */
    public void dispose() {
        // Only flags change here and the purchase listener is dropped; with setupDone false and
        // disposed true, every later call that checks them throws IllegalStateException.
        setupDone = false;
        disposed = true;
        purchaseListener = null;
    }

    /**
     * A taken slot throws at once instead of waiting; the message names both the requested and the
     * running operation.
     */
    private void flagStartAsync(String operation) throws IabAsyncInProgressException {
        if (asyncInProgress) {
            throw new IabAsyncInProgressException("Can't start async operation (" + operation
                    + ") because another async operation (" + asyncOperation + ") is in progress.");
        }
        asyncOperation = operation;
        asyncInProgress = true;
    }

    private void checkNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
        }
    }

    private void checkSetupDone(String operation) {
        if (!setupDone) {
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
        }
    }

    /**
     * Each page's INAPP_CONTINUATION_TOKEN is sent with the next request, and the loop stops when
     * the token is null or empty. A page with a non-OK code returns that code at once.
     */
    private int queryPurchases(Inventory inventory) throws RemoteException, JSONException {
        String continuationToken = null;
        do {
            Bundle owned = service.getPurchases(3, context.getPackageName(), ITEM_TYPE_INAPP, continuationToken);
            int response = getResponseCode(owned);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                return response;
            }
            ArrayList<String> purchaseData = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatures = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            // Both lists must be present and equally long, otherwise the result is -1002.
            if (purchaseData == null || signatures == null || signatures.size() != purchaseData.size()) {
                return IABHELPER_BAD_RESPONSE;
            }
            for (int i = 0; i < purchaseData.size(); i++) {
                Purchase purchase = new Purchase(purchaseData.get(i));
                // Purchases are keyed by sku, so a later entry for the same sku replaces an
                // earlier one.
                inventory.purchaseMap.put(purchase.sku, purchase);
            }
            continuationToken = owned.getString("INAPP_CONTINUATION_TOKEN");
        } while (!TextUtils.isEmpty(continuationToken));
        return BILLING_RESPONSE_RESULT_OK;
    }

    private int querySkuDetails(Inventory inventory, List moreItemSkus) throws RemoteException, JSONException {
        // Owned skus plus moreItemSkus without duplicates, e.g. owned [a] and extra [a, b] ask for
        // [a, b]; every extra entry is cast to String.
        ArrayList<String> skus = new ArrayList<>(inventory.purchaseMap.keySet());
        if (moreItemSkus != null) {
            for (Object sku : moreItemSkus) {
                if (!skus.contains(sku)) {
                    skus.add((String) sku);
                }
            }
        }
        // With nothing to ask for, no service call is made and the result is OK.
        if (skus.isEmpty()) {
            return BILLING_RESPONSE_RESULT_OK;
        }
        Bundle query = new Bundle();
        query.putStringArrayList("ITEM_ID_LIST", skus);
        Bundle details = service.getSkuDetails(3, context.getPackageName(), ITEM_TYPE_INAPP, query);
        ArrayList<String> detailsList = details.getStringArrayList("DETAILS_LIST");
        if (detailsList == null) {
            int response = getResponseCode(details);
            // A missing DETAILS_LIST returns the service's code, or -1002 when that code is OK or
            // absent, so an answer without a list never counts as success.
            return response != BILLING_RESPONSE_RESULT_OK ? response : IABHELPER_BAD_RESPONSE;
        }
        for (String json : detailsList) {
            SkuDetails skuDetails = new SkuDetails(ITEM_TYPE_INAPP, json);
            // Details are keyed by the productId read from their JSON, so a repeated id keeps the
            // last entry.
            inventory.skuDetailsMap.put(skuDetails.productId, skuDetails);
        }
        return BILLING_RESPONSE_RESULT_OK;
    }

    private static int getResponseCode(Bundle bundle) {
        // A bundle without RESPONSE_CODE reads as 0, meaning OK.
        return bundle.getInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
    }

    /**
     * Thrown by flagStartAsync when another async operation holds the slot.
     */
    public static class IabAsyncInProgressException extends Exception {
        public IabAsyncInProgressException(String message) {
            super(message);
        }
    }

    /**
     * Called once per startSetup, with the unavailable, OK, error or remote-exception result.
     */
    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    /**
     * Called from launchPurchaseFlow when the store refuses, or from handleActivityResult with the
     * outcome; the purchase is null unless it succeeded.
     */
    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }
}
