// Stand-in for the Play Store's in-app billing service interface (IInAppBillingService, billing API 3) that IabHelper talks to.
package com.android.vending.billing;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * The store's answers are Bundles: "RESPONSE_CODE" (0 is OK), and per call "DETAILS_LIST",
 * "BUY_INTENT", or "INAPP_PURCHASE_ITEM_LIST", "INAPP_PURCHASE_DATA_LIST",
 * "INAPP_DATA_SIGNATURE_LIST" and "INAPP_CONTINUATION_TOKEN".
 */
public interface IInAppBillingService {

    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;
}
