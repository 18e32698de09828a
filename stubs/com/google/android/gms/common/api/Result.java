// Stand-in for play-services-base (common API).
package com.google.android.gms.common.api;

/** The result of an API call, with its status. */
public interface Result {
    Status getStatus();
}
