/*
 * Holds three shared concurrent maps keyed by string, plus a helper that turns request parameters
 * into a string key.
 */
package com.facebook.ads.q.a0;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdRequestKeys {

  public static Map<String, Long> a = new ConcurrentHashMap<>();
  public static Map<String, Long> b = new ConcurrentHashMap<>();
  public static Map<String, String> c = new ConcurrentHashMap<>();

  // Builds a key identifying a request from its parameters.
  public static String a(AdRequestParams params) {
    // Fields are joined with colons, and a missing size becomes 0:0. For example, with no size and
    // k of 3 the key ends in ":0:0:3".
    return String.format(
        "%s:%s:%s:%d:%d:%d",
        params.a,
        params.b,
        params.g,
        (params.l == null) ? 0 : params.l.a,
        (params.l == null) ? 0 : params.l.b,
        params.k);
  }
}
