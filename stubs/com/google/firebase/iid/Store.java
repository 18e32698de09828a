// Stand-in for Firebase instance-id's token store and its stored token.
package com.google.firebase.iid;

public class Store {

    /** The token and when it was stored. */
    public static class Token {
        public final String token;
        public final long timestamp;

        public Token(String token, long timestamp) {
            this.token = token;
            this.timestamp = timestamp;
        }

        /** The token of a stored entry, or null when none is stored. */
        public static String b(Token entry) {
            return entry == null ? null : entry.token;
        }
    }
}
