/*
 * Declares an empty interface named a_2 with no members.
 */
package com.facebook.ads.q.z;

public interface a_2 {
}
