/*
 * Parses one product's JSON into productId and keeps the raw string, which toString() prints.
 * Malformed JSON makes the constructor throw JSONException, and a missing productId yields an
 * empty string.
 */
package com.branovex.practico.util.iab;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public final String json;
    public final String productId;

    public SkuDetails(String itemType, String jsonStr) throws JSONException {
        this.json = jsonStr;
        JSONObject o = new JSONObject(this.json);
        this.productId = o.optString("productId");
        o.optString("type");
        o.optString("price");
       o.optLong("price_amount_micros");
        o.optString("price_currency_code");
       o.optString("title");
       o.optString("description");
    }

    @Override
    public String toString() {
        return "SkuDetails:" + this.json;
    }

}
