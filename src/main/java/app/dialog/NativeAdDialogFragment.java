/*
 * Shows a cancelable dialog that lays out the native ad held in the nativeAd field. That field
 * must be assigned before the view is created, because onCreateView dereferences it throughout.
 * The view fills in title, social context, body and call-to-action text, loads the icon and media,
 * adds an AdChoices view, and registers the title and call-to-action button as clickable.
 * AdDialogWindowTask applies the window styling 50 ms later. On destroy, the host activity is
 * told, if it implements NativeAdListener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.branovex.practico.R;

import java.util.ArrayList;

public class NativeAdDialogFragment extends DialogFragment {
    /**
     * Stays null when the host does not implement NativeAdListener.
     */
    public NativeAdListener listener;
    public LinearLayout adUnit;
    /**
     * Assigned by the caller after construction and not kept in arguments, so a fragment recreated
     * by the system has it null.
     */
    public NativeAd nativeAd;

    public interface NativeAdListener {
        void onAdClosed();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof NativeAdListener) {
            listener = (NativeAdListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_native_ad, container, false);

        adUnit = v.findViewById(R.id.native_ad_unit);

        // Unlike the score and retry dialogs, back presses and outside taps close this one.
        setCancelable(true);

        Dialog dialog = getDialog();

        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

        // Styling, including a 0.7 dim behind the dialog, is applied 50 ms later through
        // AdDialogWindowTask.
        new Handler().postDelayed(new AdDialogWindowTask(this, params, dialog), 50);

        View view = dialog.getWindow().getDecorView();
        view.setBackgroundResource(R.drawable.bg_dialog);

        if (nativeAd != null) {
            nativeAd.c.b();
        }

        String adTitle;
        String adBody;
        String adCallToAction;
        String adSocialContext;
        NativeAd.Image adIcon;
        com.facebook.ads.q.z.g_2 mAdChoicesInfo;

        // Each value below is read from nativeAd.c.i behind the same nativeAd.c.f() conditional
        // and is null when that conditional is false. setText(null) then leaves the view empty.
        adTitle = nativeAd.c.f() ? nativeAd.c.i.B() : null;

        nativeAd.c();

        // The icon value is read twice, once for the null test and once for wrapping, so adIcon is
        // null whenever the first read is null.
        adIcon = (nativeAd.c.f() ? nativeAd.c.i.z() : null) == null
                ? null
                : new NativeAd.Image(nativeAd.c.f() ? nativeAd.c.i.z() : null);

        adSocialContext = nativeAd.c.f() ? nativeAd.c.i.E() : null;

        adCallToAction = nativeAd.c.f() ? nativeAd.c.i.D() : null;

        adBody = nativeAd.c.f() ? nativeAd.c.i.C() : null;

        mAdChoicesInfo = nativeAd.c.f() ? nativeAd.c.i.F() : null;
        if (mAdChoicesInfo != null && nativeAd.c.f()) {
            nativeAd.c.i.F();
        }

        ImageView nativeAdIcon = adUnit.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adUnit.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adUnit.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adUnit.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adUnit.findViewById(R.id.native_ad_body);
        Button nativeAdCallToAction = adUnit.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text
        nativeAdTitle.setText(adTitle);
        nativeAdSocialContext.setText(adSocialContext);
        nativeAdBody.setText(adBody);
        nativeAdCallToAction.setText(adCallToAction);

        // Downloading and setting the ad icon.
        if (adIcon != null && nativeAdIcon != null) {
            com.facebook.ads.q.z.c_2.d(adIcon.a, nativeAdIcon);
        }

        // Download and setting the cover image.
        nativeAdMedia.setNativeAd(nativeAd);

        // Add adChoices icon
        LinearLayout adChoicesContainer = adUnit.findViewById(R.id.ad_choices_container);
        com.facebook.ads.AdChoicesView adChoicesView = new com.facebook.ads.AdChoicesView(getActivity(), nativeAd, true);
        adChoicesContainer.addView(adChoicesView);

        // Registering a touch listener to count clicks.
        ArrayList<View> clickableViews = new ArrayList<>();

        // Only the title and the call-to-action button are passed as clickable. The body, icon and
        // media are left out of the list.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Runs last, after every view in adUnit is filled, with adUnit as the ad container.
        nativeAd.c.c(adUnit, clickableViews);

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fires on every destroy, whether the user closed the dialog or the fragment was destroyed
        // for another reason.
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
