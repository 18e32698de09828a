// Stand-in for com.bumptech.glide.Glide under its obfuscated name c.b.a.b_2: hands on to the real name.
package c.b.a;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;

public class b_2 extends Glide {

    /** with(Activity) */
    public static RequestManager e(Activity activity) {
        return with(activity);
    }

    /** getRetriever(Context) */
    public static RequestManagerRetriever c(Context context) {
        return new RequestManagerRetriever();
    }
}
