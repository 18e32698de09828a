/*
 * Runnable that builds and sends one ad request. It first refreshes the attribution ID and
 * advertising ID held in static fields of com.facebook.ads.q.o.a_2, combining cached preferences,
 * the attribution provider, a debug override and the advertising ID lookup, and writes the result
 * back to preferences. A CREATIVE bid skips the network and hands its stored data to the request
 * context. Any other request turns the AdRequestParams into a string map and stores it on the
 * context. It adds any pending client events and sends the map with a response handler bound to
 * the same context.
 */
package com.facebook.ads.q.a0;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.facebook.ads.internal.protocol.AdErrorType;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.q.b0.b.j;
import com.facebook.ads.q.d0.a.i;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import support.ads.common.util.AttributionProvider;

public class AdRequestTask implements Runnable {
  public final AdRequestParams c;
  public final AdRequestContext d;

  public AdRequestTask(AdRequestContext requestContext, AdRequestParams params) {
    this.d = requestContext;
    this.c = params;
  }

  @Override
  public void run() {
    // cache advertising ID and attribution ID in shared preferences
    Context context = d.a_5;
    // The whole ID refresh sits in one try block, so a failure only prints a stack trace and the
    // request still goes out with whatever IDs were already set.
    try {
      SharedPreferences prefs = context.getSharedPreferences("SDKIDFA", 0);

      // Cached values are loaded first. If the live lookups below fail or return nothing, the IDs
      // from an earlier run remain.
      if (prefs.contains("attributionId")) {
        com.facebook.ads.q.o.a_2.a = prefs.getString("attributionId", "");
      }

      if (prefs.contains("advertisingId")) {
        com.facebook.ads.q.o.a_2.b = prefs.getString("advertisingId", "");
        com.facebook.ads.q.o.a_2.c =
            prefs.getBoolean("limitAdTracking", com.facebook.ads.q.o.a_2.c);
        // Cached IDs mark d with the literal "a". A fresh lookup at 282 replaces it with the name
        // of c_4.
        com.facebook.ads.q.o.a_2.d = "a";
      }

      com.facebook.ads.q.o.b_2 attributionInfo = null;
      try {
        // Attribution lookup failures are recorded as client events. They are not rethrown, so
        // attributionInfo stays null.
        attributionInfo = AttributionProvider.fetch(context.getContentResolver());
      } catch (Exception e) {
        com.facebook.ads.q.v.a_2.a(
            com.facebook.ads.internal.j.a_2.b(e, "Error retrieving attribution id from fb4a"));
      }

      if (attributionInfo != null && attributionInfo.a != null) {
        com.facebook.ads.q.o.a_2.a = attributionInfo.a;
      }

      // The override replaces any attribution ID found above, but only when a_2 reports b() as
      // true and has the key.
      if (com.facebook.ads.q.d0.a.a_2.b() && com.facebook.ads.q.d0.a.a_2.c("aid_override")) {
        com.facebook.ads.q.o.a_2.a = com.facebook.ads.q.d0.a.a_2.a("aid_override");
      }

      com.facebook.ads.internal.c.a_2 advertisingIdInfo = null;
      try {
        // attributionInfo may still be null here.
        advertisingIdInfo = com.facebook.ads.internal.c.a_2.a(context, attributionInfo);
      } catch (Exception e) {
        com.facebook.ads.q.v.a_2.a(
            com.facebook.ads.internal.j.a_2.b(
                e, "Error retrieving advertising id from Google Play Services"));
      }

      if (advertisingIdInfo != null) {
        String advertisingId = advertisingIdInfo.a_5;
        Boolean limitAdTracking = advertisingIdInfo.b;
        // A lookup that returns no ID leaves the cached ID and flag in place.
        if (advertisingId != null) {
          com.facebook.ads.q.o.a_2.b = advertisingId;
          com.facebook.ads.q.o.a_2.c = limitAdTracking;
          com.facebook.ads.q.o.a_2.d = advertisingIdInfo.c_4.name();
        }
      }

      // Writing the values back lets the next run start from the current IDs. apply() saves them
      // in the background.
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("attributionId", com.facebook.ads.q.o.a_2.a);
      editor.putString("advertisingId", com.facebook.ads.q.o.a_2.b);
      editor.putBoolean("limitAdTracking", com.facebook.ads.q.o.a_2.c);
      editor.apply();
    } catch (Exception e) {
      e.printStackTrace();
    }

    // A CREATIVE bid is valid only for the advertising ID it was made for. A mismatch is reported
    // through AdRequestContext.b. Whatever the outcome, the bid's c is passed to d.c and the
    // method returns without a network request.
    if (c.n.a == com.facebook.ads.internal.protocol.h.a_2.CREATIVE) {
      try {
        com.facebook.ads.internal.protocol.h bid = c.n;
        String advertisingId = com.facebook.ads.q.o.a_2.b;
        if (!bid.d.equals(advertisingId)) {
          throw new com.facebook.ads.internal.protocol.b_2(
              AdErrorType.BID_IMPRESSION_MISMATCH,
              String.format(
                  "Bid %d for IDFA %s being used on IDFA %s", bid.b_4, bid.d, advertisingId));
        }
      } catch (com.facebook.ads.internal.protocol.b_2 e) {
        AdRequestContext.b(d, new com.facebook.ads.q.c0.a_2(e.a, e.b));
      }

      d.c(c.n.c);
      return;
    }

    // The map is copied, so the parameter map held by c is not changed by the entries added below.
    Map<String, String> requestParams = new HashMap<>(c.m);
    requestParams.put("IDFA", com.facebook.ads.q.o.a_2.b);
    // The flag is inverted. When limitAdTracking is true, IDFA_FLAG is "0".
    requestParams.put("IDFA_FLAG", com.facebook.ads.q.o.a_2.c ? "0" : "1");
    requestParams.put("COPPA", String.valueOf(c.j));
    requestParams.put("PLACEMENT_ID", c.a);
    // Entries at 318, 321, 326, 329, 332 and 335 are added only when their value is present. An
    // UNKNOWN placement type sends no PLACEMENT_TYPE.
    if (c.c != AdPlacementType.UNKNOWN) {
      requestParams.put("PLACEMENT_TYPE", c.c.a.toLowerCase());
    }
    if (c.l != null) {
      // WIDTH is taken from l.b and HEIGHT from l.a. This matches the order used in AdRequestKeys.
      requestParams.put("WIDTH", String.valueOf(c.l.b));
      requestParams.put("HEIGHT", String.valueOf(c.l.a));
    }
    requestParams.put("ADAPTERS", c.e);
    if (c.g != null) {
      requestParams.put("TEMPLATE_ID", String.valueOf(c.g.n));
    }
    if (c.h != null) {
      requestParams.put("REQUEST_TYPE", String.valueOf(c.h.c));
    }
    if (c.i) {
      requestParams.put("TEST_MODE", "1");
    }
    if (c.d != null) {
      requestParams.put("DEMO_AD_ID", c.d);
    }
    // A count of 0 sends no NUM_ADS_REQUESTED entry.
    if (c.k != 0) {
      requestParams.put("NUM_ADS_REQUESTED", String.valueOf(c.k));
    }

    // take the pending client events and send them along as a JSON array
    List<com.facebook.ads.internal.j.a_2> pendingEvents = null;
    // The shared event list is copied and cleared under its own lock, so each pending event is
    // sent with exactly one request. Events added after this point wait for the next request.
    synchronized (com.facebook.ads.q.v.a_2.a) {
      if (!com.facebook.ads.q.v.a_2.a.isEmpty()) {
        pendingEvents = new ArrayList<>(com.facebook.ads.q.v.a_2.a);
        com.facebook.ads.q.v.a_2.a.clear();
      }
    }
    String clientEvents;
    // With no pending events, CLIENT_EVENTS is an empty string, not "[]".
    if (pendingEvents == null) {
      clientEvents = "";
    } else {
      JSONArray events = new JSONArray();
      for (com.facebook.ads.internal.j.a_2 event : pendingEvents) {
        JSONObject eventJson = new JSONObject();
        // If one field fails, the partly filled object is still added to the array.
        try {
          eventJson.put("name", event.a);
          eventJson.put("data", new JSONObject(event.b));
          eventJson.put("time", event.c);
          eventJson.put("request_id", event.d);
        } catch (JSONException e) {
          e.printStackTrace();
        }
        events.put(eventJson);
      }
      clientEvents = events.toString();
    }
    requestParams.put("CLIENT_EVENTS", clientEvents);
    requestParams.put("KG_RESTRICTED", String.valueOf(i.a(c.f)));
    // The time is sent in seconds with a fraction. For example, 1234567 ms becomes 1234.567 before
    // j.e formats it.
    requestParams.put("REQUEST_TIME", j.e(System.currentTimeMillis() / 1000.0));
    // BID_ID is sent for any bid type other than NONE. A null bid ID puts a null value into the
    // HashMap.
    if (c.n.a != com.facebook.ads.internal.protocol.h.a_2.NONE) {
      Long bidId = c.n.b_4;
      requestParams.put("BID_ID", bidId == null ? null : bidId.toString());
    }
    if (c.o != null) {
      requestParams.put("STACK_TRACE", c.o);
    }
    // Each run gets a fresh random request ID, so a retried request gets a different ID.
    requestParams.put("CLIENT_REQUEST_ID", UUID.randomUUID().toString());
    // The map is stored on the context before the key below is added through d.d, so both the
    // context and the request body include it.
    d.d = requestParams;

    try {
      // The key joins the package name and installer name with a space and encodes them as Base64
      // without line breaks. With no known installer, the text is "x.y null" for package x.y. Any
      // failure here only leaves the key out.
      d.d.put(
          "M_BANNER_KEY",
          new String(
              Base64.encode(
                  (d.a_5.getPackageName()
                          + " "
                          + d.a_5.getPackageManager()
                              .getInstallerPackageName(d.a_5.getPackageName()))
                      .getBytes(),
                  Base64.NO_WRAP)));
    } catch (Exception ignored) {
    }

    try {
      boolean nativeTemplate = false;
      // A missing template counts as native, the same as NATIVE_250 and NATIVE_UNKNOWN. The flag
      // is passed to d_2.d, which chooses the request client.
      if (c.g == com.facebook.ads.internal.protocol.f_2.NATIVE_250
          || c.g == com.facebook.ads.internal.protocol.f_2.NATIVE_UNKNOWN
          || c.g == null) {
        nativeTemplate = true;
      }

      d.g = com.facebook.ads.internal.q.c.d_2.d(d.a_5, nativeTemplate);
      com.facebook.ads.q.b0.a.a_2 requestClient = d.g;
      String url = d.h;
      com.facebook.ads.q.b0.a.j requestBody = new com.facebook.ads.q.b0.a.j();
      // The body copies d.d only after M_BANNER_KEY has been added, so moving the block at 383
      // below this line would drop that key.
      requestBody.c.putAll(d.d);
      AdResponseHandler responseHandler = new AdResponseHandler(d);
      com.facebook.ads.q.b0.a.g_2 request = new com.facebook.ads.q.b0.a.g_2(url, requestBody);
      new com.facebook.ads.q.b0.a.f_2(requestClient, responseHandler).a(request);
    } catch (Exception e) {
      // Any exception while building or sending the request becomes an AD_REQUEST_FAILED error
      // carrying the exception message.
      AdRequestContext.b(d, new com.facebook.ads.q.c0.a_2(AdErrorType.AD_REQUEST_FAILED, e.getMessage()));
    }
  }
}
