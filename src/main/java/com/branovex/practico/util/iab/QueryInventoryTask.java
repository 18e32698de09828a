/*
 * Runnable that queries the inventory through IabHelper and hands the result to the listener
 * through the given Handler. In run(), an IabException becomes that exception's result with a null
 * inventory. flagEndAsync() is called after either outcome, and delivery is skipped if the helper
 * is disposed or there is no listener.
 */
package com.branovex.practico.util.iab;

import android.os.Handler;

import java.util.List;

public class QueryInventoryTask implements Runnable {
    public final IabHelper helper;
    public final boolean querySkuDetails;
    public final List skus;
    public final List extraSkus;
    public final IabHelper.QueryInventoryFinishedListener listener;
    public final Handler handler;

    public QueryInventoryTask(IabHelper helper, boolean querySkuDetails, List skus, List extraSkus, IabHelper.QueryInventoryFinishedListener listener, Handler handler) {
        this.helper = helper;
        this.querySkuDetails = querySkuDetails;
        this.skus = skus;
        this.extraSkus = extraSkus;
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void run() {
        Inventory inventory;
        IabResult result = new IabResult(0, "Inventory refresh successful.");
        try {
            inventory = helper.queryInventory(querySkuDetails, skus, extraSkus);
        } catch (IabException e) {
            result = e.getResult();
            inventory = null;
        }
        // This runs on success and on failure alike, so it is called before the listener gets its
        // result.
        helper.flagEndAsync();
        if (!helper.disposed && listener != null) {
            // The copies are final because the anonymous Runnable can only capture effectively
            // final locals, and result and inventory are both assigned more than once above.
            final IabResult capturedResult = result;
            final Inventory capturedInventory = inventory;
            handler.post(new Runnable() {
                public void run() {
                    listener.onQueryInventoryFinished(capturedResult, capturedInventory);
                }
            });
        }
    }
}
