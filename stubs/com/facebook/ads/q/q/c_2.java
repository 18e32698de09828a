// Stand-in for the Facebook Audience Network SDK: the events table's columns (obfuscated com.facebook.ads.q.q.c_2).
package com.facebook.ads.q.q;

public class c_2 {

    public static final Column b = new Column(0, "event_id");
    public static final Column c = new Column(1, "token_id");
    public static final Column e = new Column(2, "type");
    public static final Column f = new Column(3, "time");
    public static final Column g = new Column(4, "session_time");
    public static final Column h = new Column(5, "session_id");
    public static final Column i = new Column(6, "data");
    public static final Column j = new Column(7, "attempt");

    public static class Column {

        /** Index. */
        public final int a;

        /** Name. */
        public final String b;

        Column(int index, String name) {
            this.a = index;
            this.b = name;
        }
    }
}
