/*
 * Collects pending logging events and their tokens from the database d_2 and, when a_2.f reports
 * true for the context, also from the static store in com.facebook.ads.q.r.d_2, merging both by
 * "time" into one JSON payload holding "tokens" and "events". b() builds that payload through the
 * cursor readers and the merge. e() then applies per-event response codes from the server. g() and
 * d() raise an event's attempt count, either in the static map c of com.facebook.ads.q.r.d_2 or in
 * the events table.
 */
package com.facebook.ads.q.y;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import com.facebook.ads.q.b0.b.j;
import com.facebook.ads.q.q.c_2;
import com.facebook.ads.q.q.d_2;
import com.facebook.ads.q.x.a_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DatabaseEventSource implements b_2.b_3 {

    public Context a;
    /**
     * Source of the event and token cursors; its static lock n guards the attempt-count update in
     * d.
     */
    public d_2 b;

    public DatabaseEventSource(Context context, d_2 database) {
        this.a = context;
        this.b = database;
    }

    /**
     * Merges two event arrays in ascending "time" order, keeping at most limit events; a null
     * array yields the other one unchanged, e.g. times [1,3] and [2] with limit 5 give [1,2,3],
     * and with limit 2 give [1,2].
     */
    public static JSONArray a(JSONArray first, JSONArray second, int limit) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        int firstLength = first.length();
        int secondLength = second.length();
        JSONArray merged = new JSONArray();
        int firstIndex = 0;
        int secondIndex = 0;
        JSONObject firstEvent = null;
        double firstTime = Double.MAX_VALUE;
        JSONObject secondEvent = null;
        double secondTime = Double.MAX_VALUE;
        // Each pass emits at most one event, so after any pass at most one held event remains;
        // that one is flushed after the loop.
        while ((firstIndex < firstLength || secondIndex < secondLength) && limit > 0) {
            // An entry that is not an object or lacks a numeric "time" is dropped without using up
            // limit.
            if (firstIndex < firstLength && firstEvent == null) {
                firstTime = Double.MAX_VALUE;
                try {
                    firstEvent = first.getJSONObject(firstIndex);
                    firstTime = firstEvent.getDouble("time");
                } catch (JSONException e) {
                    firstEvent = null;
                }
                firstIndex++;
            }
            if (secondIndex < secondLength && secondEvent == null) {
                secondTime = Double.MAX_VALUE;
                try {
                    secondEvent = second.getJSONObject(secondIndex);
                    secondTime = secondEvent.getDouble("time");
                } catch (JSONException e) {
                    secondEvent = null;
                }
                secondIndex++;
            }
            if (firstEvent != null || secondEvent != null) {
                // Equal times favour the first array because the comparison is strict.
                if (firstEvent == null || secondTime < firstTime) {
                    merged.put(secondEvent);
                    secondEvent = null;
                    secondTime = Double.MAX_VALUE;
                } else {
                    merged.put(firstEvent);
                    firstEvent = null;
                    firstTime = Double.MAX_VALUE;
                }
                limit--;
            }
        }
        // Emits the one event still held when both arrays were read to the end.
        if (limit > 0) {
            if (firstEvent != null) {
                merged.put(firstEvent);
            } else if (secondEvent != null) {
                merged.put(secondEvent);
            }
        }
        return merged;
    }

    /**
     * Reads columns 0 and 1 as name and value from the cursor's current position to its end; a
     * repeated name keeps the later value, and the cursor is left past its last row, so callers
     * reading rows again must rewind.
     */
    public final JSONObject c(Cursor cursor) throws JSONException {
        JSONObject tokens = new JSONObject();
        while (cursor.moveToNext()) {
            tokens.put(cursor.getString(0), cursor.getString(1));
        }
        return tokens;
    }

    public final JSONArray f(Cursor cursor) throws JSONException {
        JSONArray events = new JSONArray();
        // Rewinds so that rows already consumed by c are read again.
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            JSONObject event = new JSONObject();
            event.put("id", cursor.getString(c_2.b.a));
            event.put("token_id", cursor.getString(c_2.c.a));
            event.put("type", cursor.getString(c_2.e.a));
            event.put("time", j.e(cursor.getDouble(c_2.f.a)));
            event.put("session_time", j.e(cursor.getDouble(c_2.g.a)));
            event.put("session_id", cursor.getString(c_2.h.a));
            String data = cursor.getString(c_2.i.a);
            // A malformed data string throws JSONException, which b catches and turns into a null
            // result.
            event.put("data", data != null ? new JSONObject(data) : new JSONObject());
            event.put("attempt", cursor.getString(c_2.j.a));
            events.put(event);
        }
        return events;
    }

    /**
     * Same mapping as f, but with fixed column positions for the cursor returned by the limited
     * query a(limit).
     */
    public final JSONArray h(Cursor cursor) throws JSONException {
        JSONArray events = new JSONArray();
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            JSONObject event = new JSONObject();
            event.put("id", cursor.getString(2));
            event.put("token_id", cursor.getString(0));
            event.put("type", cursor.getString(4));
            event.put("time", j.e(cursor.getDouble(5)));
            event.put("session_time", j.e(cursor.getDouble(6)));
            event.put("session_id", cursor.getString(7));
            String data = cursor.getString(8);
            event.put("data", data != null ? new JSONObject(data) : new JSONObject());
            event.put("attempt", cursor.getString(9));
            events.put(event);
        }
        return events;
    }

    public JSONObject b() {
        // The default of -1, like any value of zero or below, selects the unlimited branch.
        int limit = a_2.g(this.a).a("unified_logging_event_limit", -1);
        JSONObject result = null;
        Cursor tokensCursor = null;
        Cursor eventsCursor = null;
        try {
            JSONObject tokens;
            JSONArray events;
            if (limit > 0) {
                tokensCursor = this.b.e();
                eventsCursor = this.b.a(limit);
                if (eventsCursor.getCount() > 0) {
                    // tokens are read from the same cursor as the limited events
                    tokens = c(eventsCursor);
                    // Works after c has drained the cursor only because h rewinds it first.
                    events = h(eventsCursor);
                } else {
                    tokens = null;
                    events = null;
                }
                if (a_2.f(this.a)) {
                    JSONArray stored = com.facebook.ads.q.r.d_2.b(this.a, limit);
                    if (stored.length() > 0) {
                        // Stored events go in as the first array, so they win ties on time; the
                        // merge is capped at limit again, so the total never exceeds it.
                        events = a(stored, events, limit);
                    }
                }
            } else {
                tokensCursor = this.b.g();
                eventsCursor = this.b.f();
                // Both cursors need rows; if either is empty, tokens and events stay null.
                if (tokensCursor.getCount() > 0 && eventsCursor.getCount() > 0) {
                    tokens = c(tokensCursor);
                    events = f(eventsCursor);
                } else {
                    tokens = null;
                    events = null;
                }
                if (a_2.f(this.a)) {
                    JSONArray stored = com.facebook.ads.q.r.d_2.b(this.a, -1);
                    if (stored.length() > 0) {
                        int total = stored.length();
                        // The cap is the combined length so the merge drops nothing, e.g. 3 stored
                        // and 4 database events give a limit of 7.
                        events = a(stored, events, events != null ? total + events.length() : total);
                    }
                }
            }
            // Without events the method returns null; tokens are added only when present.
            if (events != null) {
                JSONObject payload = new JSONObject();
                if (tokens != null) {
                    payload.put("tokens", tokens);
                }
                payload.put("events", events);
                result = payload;
            }
        } catch (JSONException e) {
        } finally {
            // Both cursors are closed even when JSON building fails.
            if (tokensCursor != null) {
                tokensCursor.close();
            }
            if (eventsCursor != null) {
                eventsCursor.close();
            }
        }
        return result;
    }

    /**
     * Applies each response's code to its event id; returns false if any code was in 1000–1999,
     * and skips responses without a readable id or code.
     */
    public boolean e(JSONArray responses) {
        boolean success = true;
        boolean keepInMemory = a_2.f(this.a);
        for (int i = 0; i < responses.length(); i++) {
            try {
                JSONObject response = responses.getJSONObject(i);
                String id = response.getString("id");
                int code = response.getInt("code");
                // Code 1 and codes 2000–2999 get the same handling; codes 1000–1999 count as a
                // failed attempt, and all other codes are ignored.
                if (code == 1) {
                    if (!this.b.c(id) && keepInMemory) {
                        if (com.facebook.ads.q.r.d_2.c.containsKey(id)) {
                            com.facebook.ads.q.r.d_2.c.remove(id);
                        }
                        com.facebook.ads.q.r.d_2.b.add(id);
                    }
                } else if (code < 1000 || code >= 2000) {
                    if (code >= 2000 && code < 3000 && !this.b.c(id) && keepInMemory) {
                        if (com.facebook.ads.q.r.d_2.c.containsKey(id)) {
                            com.facebook.ads.q.r.d_2.c.remove(id);
                        }
                        com.facebook.ads.q.r.d_2.b.add(id);
                    }
                } else {
                    // A code in 1000–1999 counts one more attempt for that event.
                    d(id);
                    success = false;
                }
            } catch (JSONException e) {
            }
        }
        return success;
    }

    /**
     * Raises the attempt count of every event in the array; entries without an "id" are skipped.
     */
    public void g(JSONArray events) {
        for (int i = 0; i < events.length(); i++) {
            try {
                d(events.getJSONObject(i).getString("id"));
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Ids known to the static collections of com.facebook.ads.q.r.d_2 get their count in map c
     * raised, starting at 1; all other ids are updated in the events table instead.
     */
    public final void d(String id) {
        if (com.facebook.ads.q.r.d_2.b.contains(id) || com.facebook.ads.q.r.d_2.c.containsKey(id)) {
            Integer attempts = com.facebook.ads.q.r.d_2.c.get(id);
            if (attempts == null) {
                attempts = 0;
            } else {
                com.facebook.ads.q.r.d_2.c.remove(id);
            }
            com.facebook.ads.q.r.d_2.c.put(id, Integer.valueOf(attempts.intValue() + 1));
            return;
        }
        // bump the stored attempt count of the event
        d_2.n.lock();
        try {
            // The id is bound as a parameter, and a SQLite error leaves the count unchanged.
            this.b.b().execSQL("UPDATE events SET " + c_2.j.b + "=" + c_2.j.b + "+1 WHERE " + c_2.b.b + "=?", new String[]{id});
        } catch (SQLiteException e) {
        }
        d_2.n.unlock();
    }
}
