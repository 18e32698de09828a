/*
 * Lets the player toggle music and sound, buy ad removal, send feedback, share the app and open
 * the about screen. Each toggle flips a flag, animates two icon paths, stores the flag under
 * "music_disabled" or "sound_disabled" in AppController preferences and relabels its button;
 * onCreate reads the same keys. BillingManager is set up in onCreate, receives results through
 * onActivityResult and is disposed in onDestroy. Most controls act in onTouch on finger lift,
 * while the done button closes the screen through onClick.
 */
package com.branovex.practico;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;

import app.anim.PathAnimationBuilder;
import app.anim.PathAnimator;
import app.ui.misc.BillingManager;

import com.branovex.practico.application.AppController;
import com.branovex.practico.util.iab.IabHelper;
import com.richpath.RichPath;
import com.richpath.RichPathView;

public class SettingsActivity extends BaseActivity implements android.view.View.OnTouchListener, android.view.View.OnClickListener {

    public BillingManager billingManager;

    public Button musicButton;
    public Button speakerButton;
    public Button doneButton;

    /**
     * Boxed flags loaded from preferences in onCreate; true means the setting is off, and each
     * toggle flips and stores the new value.
     */
    public Boolean musicDisabled;
    public Boolean soundDisabled;

    public RichPathView musicView;
    public RichPathView speakerView;

    /**
     * Two paths per icon that animatePaths moves together; while a setting is on, they are trimmed
     * away with trimPathEnd 0.
     */
    public RichPath musicPathOne;
    public RichPath musicPathTwo;
    public RichPath speakerPathOne;
    public RichPath speakerPathTwo;

    public Button removeAdsButton;
    public Button feedbackButton;
    public Button shareButton;
    public Button aboutButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        musicButton = findViewById(R.id.btn_music);
        speakerButton = findViewById(R.id.btn_speaker);
        doneButton = findViewById(R.id.btn_done);
        musicView = findViewById(R.id.music_view);
        speakerView = findViewById(R.id.speaker_view);
        removeAdsButton = findViewById(R.id.btn_removeAds);
        feedbackButton = findViewById(R.id.btn_feedback);
        shareButton = findViewById(R.id.btn_share);
        aboutButton = findViewById(R.id.btn_about);

        musicPathOne = musicView.b(3);
        musicPathTwo = musicView.b(4);
        speakerPathOne = speakerView.b(11);
        speakerPathTwo = speakerView.b(12);

        musicButton.setOnTouchListener(this);
        speakerButton.setOnTouchListener(this);
        musicView.setOnTouchListener(this);
        speakerView.setOnTouchListener(this);
        removeAdsButton.setOnTouchListener(this);
        feedbackButton.setOnTouchListener(this);
        shareButton.setOnTouchListener(this);
        aboutButton.setOnTouchListener(this);

        doneButton.setOnClickListener(this);

        musicDisabled = (Boolean) AppController.from(this)
                .preferences.get("music_disabled", boolean.class);
        soundDisabled = (Boolean) ((AppController) getApplicationContext())
                .preferences.get("sound_disabled", boolean.class);

        // When a setting is on, its paths are trimmed to nothing at once. This is the same end
        // state animatePaths reaches when enabling, so no animation plays when the screen opens.
        if (!musicDisabled) {
            musicPathOne.setTrimPathEnd(0f);
            musicPathTwo.setTrimPathEnd(0f);
        }

        if (!soundDisabled) {
            speakerPathOne.setTrimPathEnd(0f);
            speakerPathTwo.setTrimPathEnd(0f);
        }

        musicButton.setText(musicDisabled ? "Enable Music" : "Disable Music");
        speakerButton.setText(soundDisabled ? "Enable Sound" : "Disable Sound");

        /* setting up the billingManager for processing payments */
        billingManager = new BillingManager(this);
        // setup gets this activity; the resulting iabHelper and statusMessage are read later by
        // the remove-ads handler and onActivityResult.
        billingManager.setup(this);

        /* checking if this intent is to get statement to share our app with a friend */
        if (getIntent().getBundleExtra("intentData") != null
                && getIntent().getBundleExtra("intentData").containsKey("shareApp")) {
            // A caller can open this screen straight into the share chooser with a bundle extra
            // "intentData" containing the key "shareApp"; only the key's presence is checked.
            shareApp();
        }

    }

    @Override
    public void onDestroy() {
        billingManager.dispose();
        super.onDestroy();
    }

    /**
     * The lint suppression covers an onTouch that consumes touches without calling performClick.
     * Only ACTION_UP triggers an action, and true is returned for every event, so these views
     * never get their own default touch handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            switch (v.getId()) {
                case R.id.music_view:
                case R.id.btn_music:
                    toggleMusic();
                    break;
                case R.id.speaker_view:
                case R.id.btn_speaker:
                    toggleSound();
                    break;
                case R.id.btn_removeAds:
                    /*buy lifetime ad free license*/
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the main thread 1000 ms after the tap. With no iabHelper
                            // nothing happens; when statusMessage is "Billing Unavailable", that
                            // message is shown instead of starting a purchase.
                            BillingManager manager = SettingsActivity.this.billingManager;
                            if (manager.iabHelper != null) {
                                if (manager.statusMessage.equals("Billing Unavailable")) {
                                    manager.showMessage(manager.statusMessage);
                                } else {
                                    try {
                                        // Request code 56468 is what onActivityResult later hands
                                        // to iabHelper.handleActivityResult. An async operation
                                        // already in progress raises IabAsyncInProgressException,
                                        // which is reported as a message.
                                        manager.iabHelper.launchPurchaseFlow((Activity) manager.context,
                                                "lifetime_ad_free.01", 56468, manager.purchaseFinishedListener);
                                    } catch (IabHelper.IabAsyncInProgressException e) {
                                        manager.showMessage("Error launching purchase flow. Another async operation in progress.");
                                    }
                                }
                            }
                        }
                    }, 1000);
                    break;
                case R.id.btn_feedback:
                    String[] TO = {getResources().getString(R.string.support_mail)};

                    // The app name and the fixed version text fill the feedback_title format's two
                    // arguments.
                    String subject = String.format(getResources().getString(R.string.feedback_title),
                            getResources().getString(R.string.app_name), "0.2.0");

                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    // ACTION_SENDTO with a mailto: URI limits handlers to email apps.
                    // resolveActivity is checked first because startActivity throws
                    // ActivityNotFoundException when nothing can handle the intent.
                    emailIntent.setData(Uri.parse("mailto:"));
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

                    if (emailIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(emailIntent);
                    }
                    break;
                case R.id.btn_share:
                    shareApp();
                    break;
                case R.id.btn_about:
                    startActivity(new Intent(SettingsActivity.this, AboutActivity.class));
                    break;
            }
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Done is the only view given this click listener, so this just closes the screen.
        if (v.equals(doneButton)) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // With no helper, the result is dropped. A result the helper doesn't claim, or one
            // that makes it throw, goes to super instead.
            if (billingManager.iabHelper == null) {
                return;
            }
            // Pass on the activity result to the helper for handling
            if (!billingManager.iabHelper.handleActivityResult(requestCode, resultCode, data)) {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Builds plain text from the app name (%1$s) and the uri_playstore link (%2$s), and lets the
     * user pick a target through a chooser titled "Share via".
     */
    public void shareApp() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        String link = getString(R.string.uri_playstore);
        String subject = String.format("A nice puzzle game \"%1$s\". Click this link to get it.\n%2$s",
                getResources().getString(R.string.app_name), link);

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, " - Brain Trainer");
        shareIntent.putExtra(Intent.EXTRA_TEXT, subject);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    public final void toggleMusic() {
        // The flag flips first because animatePaths picks its direction from the new value; the
        // stored preference and button text follow the same value.
        musicDisabled = !musicDisabled;
        animatePaths(musicDisabled, musicPathOne, musicPathTwo);
        AppController.from(SettingsActivity.this).preferences.put("music_disabled", musicDisabled);
        musicButton.setText(musicDisabled ? "Enable Music" : "Disable Music");
    }

    public final void toggleSound() {
        soundDisabled = !soundDisabled;
        animatePaths(soundDisabled, speakerPathOne, speakerPathTwo);
        AppController.from(SettingsActivity.this).preferences.put("sound_disabled", soundDisabled);
        speakerButton.setText(soundDisabled ? "Enable Sound" : "Disable Sound");
    }

    /**
     * Enabling (disabled false) runs trimPathEnd from 1 to 0, wiping the paths away while
     * trimPathOffset moves from -0.04 to 0.44. Disabling runs trimPathEnd from 0 to 1, with offset
     * 0.44 to -0.034. Both use duration 333 and an accelerate-decelerate curve, and exactly one
     * branch runs per call.
     */
    public final void animatePaths(boolean disabled, RichPath... paths) {

        if (!disabled) {
            PathAnimationBuilder drawAnim = PathAnimator.animate(paths);
            drawAnim.property("trimPathEnd", 1f, 0f);
            drawAnim.property("trimPathOffset", -0.04f, 0.44f);
            drawAnim.duration(333);
            drawAnim.interpolator(new AccelerateDecelerateInterpolator());
            drawAnim.start();
        }

        if (disabled) {
            PathAnimationBuilder drawAnim = PathAnimator.animate(paths);
            drawAnim.property("trimPathEnd", 0f, 1f);
            drawAnim.property("trimPathOffset", 0.44f, -0.034f);
            drawAnim.interpolator(new AccelerateDecelerateInterpolator());
            drawAnim.duration(333);
            drawAnim.start();
        }
    }

}
