// Stand-in for the Play Store's in-app billing service on the device: billing available, nothing owned, purchase not completed.
package com.android.vending.billing;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * There is no store here, so nothing is ever bought: the app stays unpaid. Only tests put
 * another service in {@link #service}.
 */
public class InAppBillingService implements IInAppBillingService {

    /** The billing service IabHelper connects to; null when the device has none. */
    public static IInAppBillingService service = new InAppBillingService();

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return apiVersion == 3 ? 0 : 3;
    }

    /** Names each asked product; prices are unknown here. */
    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        ArrayList<String> details = new ArrayList<>();
        ArrayList<String> skus = skusBundle.getStringArrayList("ITEM_ID_LIST");
        if (skus != null) {
            for (String sku : skus) {
                try {
                    details.add(new JSONObject().put("productId", sku).put("type", type).toString());
                } catch (JSONException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }
        Bundle answer = response(0);
        answer.putStringArrayList("DETAILS_LIST", details);
        return answer;
    }

    /** 1 (user canceled): the purchase is not completed. */
    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        return response(1);
    }

    /** Nothing is owned. */
    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        Bundle answer = response(0);
        answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>());
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>());
        answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<String>());
        return answer;
    }

    private static Bundle response(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        return bundle;
    }
}
