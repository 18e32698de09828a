/*
 * Broadcast receiver that asks its Listener to refresh the inventory whenever a broadcast it is
 * registered for arrives; with a null listener it does nothing.
 */
package com.branovex.practico.util.iab;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class InventoryReceiver extends BroadcastReceiver {
    public final Listener listener;

    public InventoryReceiver(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null) {
            Log.d("InAppPurchase", "Received broadcast notification. Querying inventory.");
            try {
                listener.refreshInventory();
            } catch (IabHelper.IabAsyncInProgressException e) {
                e.printStackTrace();
            }
        }
    }

    public interface Listener {
        void refreshInventory() throws IabHelper.IabAsyncInProgressException;
    }
}
