// Stand-in for the Facebook Audience Network SDK: the events database (obfuscated com.facebook.ads.q.q.d_2).
package com.facebook.ads.q.q;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class d_2 extends SQLiteOpenHelper {

    /** Guards writes. */
    public static final Lock n = new ReentrantLock();

    private static final String EVENTS = "SELECT " + c_2.b.b + ", " + c_2.c.b + ", " + c_2.e.b + ", " + c_2.f.b + ", "
            + c_2.g.b + ", " + c_2.h.b + ", " + c_2.i.b + ", " + c_2.j.b + " FROM events";

    public d_2(Context context) {
        super(context, "ad_events.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE tokens (token_id TEXT PRIMARY KEY, token TEXT)");
        db.execSQL("CREATE TABLE events (" + c_2.b.b + " TEXT PRIMARY KEY, " + c_2.c.b + " TEXT, " + c_2.e.b + " TEXT, "
                + c_2.f.b + " REAL, " + c_2.g.b + " REAL, " + c_2.h.b + " TEXT, " + c_2.i.b + " TEXT, "
                + c_2.j.b + " INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The database. */
    public SQLiteDatabase b() {
        return getWritableDatabase();
    }

    /** The tokens. */
    public Cursor e() {
        return b().rawQuery("SELECT token_id, token FROM tokens", null);
    }

    /** The tokens. */
    public Cursor g() {
        return e();
    }

    /** The events. */
    public Cursor f() {
        return b().rawQuery(EVENTS, null);
    }

    /** The oldest events with their tokens: token id, token, then the event's columns. */
    public Cursor a(int limit) {
        return b().rawQuery("SELECT tokens.token_id, tokens.token, e.* FROM (" + EVENTS + ") e JOIN tokens ON e."
                + c_2.c.b + " = tokens.token_id ORDER BY e." + c_2.f.b + " LIMIT ?", new String[]{String.valueOf(limit)});
    }

    /** Deletes an event; whether it was there. */
    public boolean c(String id) {
        n.lock();
        try {
            return b().delete("events", c_2.b.b + " = ?", new String[]{id}) > 0;
        } finally {
            n.unlock();
        }
    }
}
