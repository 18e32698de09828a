// Stand-in for firebase-common internals.
package com.google.firebase.platforminfo;

/** Publishes the user-agent string: the name/version of each library in use. */
public interface UserAgentPublisher {
    String getUserAgent();
}
