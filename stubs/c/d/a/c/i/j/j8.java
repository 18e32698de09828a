// Stand-in for an R8-merged class of static helpers (Play services Preconditions and small app utilities).
package c.d.a.c.i.j;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public final class j8 {

    /** Screen size in pixels: a is the width, b the height. */
    public static final class Size {
        public final int a;
        public final int b;

        Size(int a, int b) {
            this.a = a;
            this.b = b;
        }
    }

    private j8() {
    }

    /** checkNotNull(reference, message). */
    public static Object f(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** The display's width and height in pixels. */
    public static Size k(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }

    /** dp to pixels (int dp). */
    public static float m(Resources resources, int dp) {
        return O(resources, dp);
    }

    /** dp to pixels. */
    public static float O(Resources resources, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    /** Tasks.forResult: a task already completed with the value. */
    public static <T> com.google.android.gms.tasks.Task<T> o(T value) {
        com.google.android.gms.tasks.TaskImpl<T> task = new com.google.android.gms.tasks.TaskImpl<>();
        task.setResult(value);
        return task;
    }

    /** Tasks.forException: a task already failed with the exception. */
    public static <T> com.google.android.gms.tasks.Task<T> n(Exception e) {
        com.google.android.gms.tasks.TaskImpl<T> task = new com.google.android.gms.tasks.TaskImpl<>();
        task.setException(e);
        return task;
    }

    /** The object in Java serialization form. */
    public static byte[] E(Object object) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(object);
        out.close();
        return bytes.toByteArray();
    }
}
