package c.e.a.w0.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An owned product, as the billing service reports it in JSON with its signature.
 */
public class Purchase {
    public final String itemType;
    public final String originalJson;
    public final String signature;
    public final String sku;

    public Purchase(String itemType, String jsonPurchaseInfo, String signature) throws JSONException {
        this.itemType = itemType;
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.sku = new JSONObject(jsonPurchaseInfo).optString("productId");
    }

    @Override
    public String toString() {
        return "PurchaseInfo(type:" + itemType + "):" + originalJson;
    }
}
