/*
 * Implements IInAppBillingService so that every call answers with response code 0. pay adds a sku
 * to owned and returns the intent the purchase screen would send back; getPurchases then lists
 * every owned sku with its JSON and signature, so pay must run first for a purchase to show up.
 * getSkuDetails hands its arguments on to InAppBillingService.
 */
package com.branovex.practico;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.android.vending.billing.IInAppBillingService;
import com.android.vending.billing.InAppBillingService;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * Test code only: a store that sells. Its purchase screen is a plain intent; what the user pays
 * for (pay) stays owned.
 */
public class PaidBillingService implements IInAppBillingService {

    /**
     * Public so a test can read it or fill it in itself; paying twice for a sku lists it twice.
     */
    public final ArrayList<String> owned = new ArrayList<>();

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return 0;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        // Returns whatever InAppBillingService answers for the same arguments.
        return new InAppBillingService().getSkuDetails(apiVersion, packageName, type, skusBundle);
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 0);
        // The buy intent is a PendingIntent for the billing PURCHASE action; FLAG_IMMUTABLE is
        // required for PendingIntents on recent Android versions.
        answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent("com.android.vending.billing.PURCHASE"), PendingIntent.FLAG_IMMUTABLE));
        return answer;
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        // The data and signature lists are filled in the same order as owned, so index i of all
        // three refers to the same sku.
        for (String sku : owned) {
            data.add(purchaseJson(sku));
            signatures.add("signature");
        }
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 0);
        // Copies owned, so a later pay does not change a bundle that has already been returned.
        answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>(owned));
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return answer;
    }

    /** The purchase screen's result when the user pays for sku. */
    public Intent pay(String sku) {
        owned.add(sku);
        return new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", purchaseJson(sku))
                .putExtra("INAPP_DATA_SIGNATURE", "signature");
    }

    private static String purchaseJson(String sku) {
        try {
            // Builds {"productId": sku, "purchaseState": 0}; JSONException is checked, so it is
            // rethrown unchecked.
            return new JSONObject().put("productId", sku).put("purchaseState", 0).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
