/*
 * Holds queried billing data: SKU details and purchases, each in a map keyed by string.
 */
package com.branovex.practico.util.iab;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
    public Map<String, SkuDetails> skuDetailsMap = new HashMap();
    public Map<String, Purchase> purchaseMap = new HashMap();
}
