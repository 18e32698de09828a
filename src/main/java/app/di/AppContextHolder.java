/*
 * Keeps one Android Context, set once in the constructor and exposed as a final field.
 */
package app.di;

import android.content.Context;

import c.d.a.c.i.j.j8;

public class AppContextHolder {

    public final Context context;

    public AppContextHolder(Context context) {
        j8.f(context, "context cannot be null");
        this.context = context;
    }
}
