/*
 * Runs in-app billing for one ad-free product. setup creates an IabHelper and starts its async
 * setup. On success a receiver is registered for store purchase broadcasts and inventory is
 * queried. Each successful query, and each successful purchase of the SKU, reports ownership to
 * listener. dispose unregisters the receiver and releases the helper; after that, the three helper
 * callbacks return early because iabHelper is null.
 */
package app.ui.misc;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.branovex.practico.util.iab.IabHelper;

import java.util.Collections;

import com.branovex.practico.util.iab.IabResult;
import com.branovex.practico.util.iab.Inventory;
import com.branovex.practico.util.iab.InventoryReceiver;
import com.branovex.practico.util.iab.Purchase;

/**
 * The remove-ads purchase: sets up billing, tells the listener whether "lifetime_ad_free.01" is
 * owned after each inventory query, and reports the purchase flow's outcome to the user.
 */
public class BillingManager implements IabHelper.OnIabSetupFinishedListener,
        IabHelper.QueryInventoryFinishedListener, InventoryReceiver.Listener {

    /**
     * The only SKU queried, and the only one whose purchase or ownership reaches the listener.
     */
    public static final String SKU_AD_FREE = "lifetime_ad_free.01";

    public final Context context;
    public IabHelper iabHelper;
    /** "Billing Unavailable" until setup succeeds, and when it fails. */
    public String statusMessage = "Billing Unavailable";
    /**
     * May be null. Each report checks it at call time, so results that arrive before it is set are
     * dropped.
     */
    public Listener listener;
    public InventoryReceiver inventoryReceiver;

    public IabHelper.OnIabPurchaseFinishedListener purchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        @Override
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            if (iabHelper == null) {
                return;
            }
            if (result.response != IabHelper.BILLING_RESPONSE_RESULT_OK) {
                showMessage("Purchase not completed: " + result.message);
                return;
            }
            // A successful purchase of any other SKU shows no message and reports nothing.
            if (SKU_AD_FREE.equals(purchase.sku)) {
                showMessage("Thank you! Ads are removed.");
                if (listener != null) {
                    listener.onAdFreeStatus(true);
                }
            }
        }
    };

    /**
     * Only the context is kept here. refreshInventory dereferences iabHelper, so setup must run
     * first.
     */
    public BillingManager(Activity activity) {
        this.context = activity;
    }

    public void setup(Activity activity) {
        iabHelper = new IabHelper(activity);
        iabHelper.startSetup(this);
    }

    @Override
    public void onIabSetupFinished(IabResult result) {
        if (iabHelper == null) {
            return;
        }
        // On failure no receiver is registered, so dispose has nothing to unregister.
        if (result.response != IabHelper.BILLING_RESPONSE_RESULT_OK) {
            Log.d("InAppPurchase", "Problem setting up in-app billing: " + result);
            statusMessage = "Billing Unavailable";
            return;
        }
        statusMessage = "Billing Available";
        // The store announces purchases made outside the app with this broadcast.
        inventoryReceiver = new InventoryReceiver(this);
        IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        // From API 33, a runtime receiver must be registered as exported or not. EXPORTED lets the
        // broadcast from another app reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(inventoryReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(inventoryReceiver, filter);
        }
        // If another async operation is running, queryInventoryAsync throws. This is only logged,
        // and no ownership is reported until a later refresh.
        try {
            refreshInventory();
        } catch (IabHelper.IabAsyncInProgressException e) {
            Log.d("InAppPurchase", "Error querying inventory. Another async operation in progress.");
        }
    }

    @Override
    public void refreshInventory() throws IabHelper.IabAsyncInProgressException {
        // Results arrive asynchronously in onQueryInventoryFinished, since this object is passed
        // as the listener.
        iabHelper.queryInventoryAsync(true, Collections.singletonList(SKU_AD_FREE), null, this);
    }

    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
        if (iabHelper == null) {
            return;
        }
        if (result.response != IabHelper.BILLING_RESPONSE_RESULT_OK) {
            Log.d("InAppPurchase", "Failed to query inventory: " + result);
            return;
        }
        if (listener != null) {
            // Ownership is decided by whether the purchase map holds the SKU key. A failed query
            // reports nothing, so the listener's last status stands.
            listener.onAdFreeStatus(inventory.purchaseMap.containsKey(SKU_AD_FREE));
        }
    }

    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Unregisters the receiver before disposing the helper and nulls both fields, so a second call
     * does nothing.
     */
    public void dispose() {
        if (inventoryReceiver != null) {
            context.unregisterReceiver(inventoryReceiver);
            inventoryReceiver = null;
        }
        if (iabHelper != null) {
            iabHelper.dispose();
            iabHelper = null;
        }
    }

    public interface Listener {
        /** Whether the ad-free product is owned, after each inventory query and a purchase. */
        void onAdFreeStatus(boolean purchased);
    }
}
