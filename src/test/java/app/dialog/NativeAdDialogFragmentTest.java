package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.branovex.practico.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.protocol.f_2;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import b.b.k.h;

/**
 * The native ad popup: the ad the ad service gives is shown in NativeAdDialogFragment and a click on
 * the ad closes it. Until LevelsActivity builds, the test hosts the dialog in the activity base and
 * does what LevelsActivity.onCreate (load) and AdLoadListener (show on load, close on click) do;
 * the plain Application stands in for AppController, which does not build yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeAdDialogFragmentTest {

    @Test
    public void showsTheLoadedAdAndClosesOnAdClick() {
        final h activity = Robolectric.buildActivity(h.class).setup().get();
        final NativeAd nativeAd = new NativeAd(activity, "YOUR_PLACEMENT_ID");
        nativeAd.c.e = new com.facebook.ads.n(nativeAd, new com.facebook.ads.a_2() {
            @Override
            public void b(com.facebook.ads.b_2 ad) {
                NativeAdDialogFragment dialog = new NativeAdDialogFragment();
                dialog.nativeAd = nativeAd;
                dialog.c0(new Bundle());
                dialog.n0(activity.p(), "ad_dialog");
            }

            @Override
            public void c(com.facebook.ads.b_2 ad) {
                b.l.a.c_2 dialog = (b.l.a.c_2) activity.p().b("ad_dialog");
                if (dialog != null && !dialog.D()) {
                    dialog.k0(false, false);
                }
            }
        });
        com.facebook.ads.q.z.c_2 adController = nativeAd.c;
        adController.h = true;
        (adController.g = new com.facebook.ads.q.f_2(adController.a, adController.b, f_2.NATIVE_UNKNOWN,
                AdPlacementType.NATIVE, null, com.facebook.ads.q.z.c_2.D, 1, true)).a_5 =
                new com.facebook.ads.q.z.b_2(adController, NativeAd.MediaCacheFlag.f(NativeAd.MediaCacheFlag.ALL));
        adController.g.j(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        NativeAdDialogFragment fragment = (NativeAdDialogFragment) activity.p().b("ad_dialog");
        Dialog dialog = fragment.getDialog();
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(R.id.native_ad_title);
        assertEquals(nativeAd.c.i.B(), title.getText().toString());
        assertEquals(nativeAd.c.i.C(), ((TextView) dialog.findViewById(R.id.native_ad_body)).getText().toString());
        assertEquals(nativeAd.c.i.D(),
                ((TextView) dialog.findViewById(R.id.native_ad_call_to_action)).getText().toString());
        assertEquals(nativeAd.c.i.E(),
                ((TextView) dialog.findViewById(R.id.native_ad_social_context)).getText().toString());

        title.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.p().b("ad_dialog"));
        assertTrue(!dialog.isShowing());
    }
}
