package com.branovex.practico.util.iab;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An owned product, as the billing service reports it in JSON.
 */
public class Purchase {
    public final String sku;

    public Purchase(String jsonPurchaseInfo) throws JSONException {
        this.sku = new JSONObject(jsonPurchaseInfo).optString("productId");
    }
}
