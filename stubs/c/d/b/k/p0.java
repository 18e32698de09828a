// Stand-in for Firebase instance-id's token store (obfuscated c.d.b.k.p0) and its stored token (a_2).
package c.d.b.k;

public class p0 {

    /** Store.Token: the token and when it was stored. */
    public static class a_2 {
        public final String token;
        public final long timestamp;

        public a_2(String token, long timestamp) {
            this.token = token;
            this.timestamp = timestamp;
        }

        /** The token of a stored entry, or null when none is stored. */
        public static String b(a_2 entry) {
            return entry == null ? null : entry.token;
        }
    }
}
