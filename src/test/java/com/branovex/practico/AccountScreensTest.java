/*
 * Opens the sign-in, sign-up and play-setup screens through Robolectric. It checks their
 * typefaces, the pressed look of their round buttons, and the screen each button starts, read from
 * the shadow's queue of started intents. The sign-up test then follows its intent into
 * ClockCrushActivity, running AsyncTasks inline and idling the main looper so the first question
 * is built before the level number is read. The play-setup test follows its intent into the levels
 * screen the same way, and finishing setup without an exception is the check.
 */
package com.branovex.practico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Looper;
import android.widget.TextView;

import com.branovex.practico.customViews.FontButton;
import com.branovex.practico.model.GameObject;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /** The field and its layout carry the screen's one Montserrat typeface. */
    private static void assertFont(android.app.Activity activity, TextView field, int layoutId) {
        assertNotNull(field.getTypeface());
        // The layout must hold the very same Typeface object as its field, not just an equal one.
        assertSame(((TextInputLayout) activity.findViewById(layoutId)).getTypeface(), field.getTypeface());
    }

    private static void assertButtonFont(FontButton button) {
        assertSame(button.fontProvider.getMontserratBold(), button.getTypeface());
    }

    /** The pressed background is drawn at alpha 140, the normal one keeps its own alpha. */
    private static void assertPressStates(FontButton button) {
        // Index 0 of the StateListDrawable is the pressed state and index 1 the normal state; the
        // helpers here rely on that order.
        assertEquals(140, ((StateListDrawable) button.getBackground()).getStateDrawable(0).getAlpha());
        assertNotEquals(140, normal(button).getAlpha());
    }

    private static Drawable normal(FontButton button) {
        return ((StateListDrawable) button.getBackground()).getStateDrawable(1);
    }

    @Test
    public void signInOpensWithFieldsAndFontsAndItsSignUpButtonOpensSignUp() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        assertFont(activity, activity.emailField, R.id.email_textInputLayout);
        assertFont(activity, activity.passwordField, R.id.password_textInputLayout);
        assertSame(activity.emailField.getTypeface(), activity.passwordField.getTypeface());
        assertButtonFont(activity.signInButton);
        assertPressStates(activity.signInButton);
        assertPressStates(activity.signUpButton);

        activity.signInButton.performClick();
        activity.forgotPasswordButton.performClick();
        // getNextStartedActivity takes the intent off the queue. A null here shows that neither
        // sign-in nor forgot-password started anything, and the next call sees only the sign-up
        // start.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.signUpButton.performClick();
        assertEquals(SignUpActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signUpOpensWithFieldsAndFontsAndItsButtonStartsClockCrushLevelOne() {
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        assertFont(activity, activity.emailField, R.id.email_textInputLayout);
        assertFont(activity, activity.passwordField, R.id.password_textInputLayout);
        assertFont(activity, activity.firstNameField, R.id.fName_textInputLayout);
        assertFont(activity, activity.lastNameField, R.id.lName_textInputLayout);
        assertFont(activity, activity.genderField, R.id.gender_textInputLayout);
        assertFont(activity, activity.dobField, R.id.dob_textInputLayout);
        assertSame(activity.emailField.getTypeface(), activity.dobField.getTypeface());
        assertButtonFont(activity.signInButton);

        activity.signInButton.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClockCrushActivity.class.getName(), started.getComponent().getClassName());
        // The level reaches the game as a serializable IndividualLevelInfo under the "GameObject"
        // extra.
        assertEquals(1, ((GameObject.IndividualLevelInfo) started.getSerializableExtra("GameObject")).getLevelNo());

        // The game opens from that intent and builds its first question.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // AsyncTasks were set to run inline on the calling thread just above. The question's
        // background work therefore finishes during setup, and the idle below runs whatever it
        // posts.
        ClockCrushActivity game = Robolectric.buildActivity(ClockCrushActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, game.levelNo);
    }

    @Test
    public void playSetupOpensWithItsButtonsAndEachStartsTheScreenItsCodeNames() {
        PlaySetupActivity activity = Robolectric.buildActivity(PlaySetupActivity.class).setup().get();
        assertButtonFont(activity.newAccountButton);
        assertPressStates(activity.newAccountButton);
        // Each circle keeps its own colour.
        assertNotSame(normal(activity.newAccountButton).getColorFilter(), normal(activity.justPlayButton).getColorFilter());

        // Both sign-in and just-play lead to GameLauncherActivity. Each call below pops its own
        // intent, so the two are checked one at a time.
        activity.signInButton.performClick();
        assertEquals(GameLauncherActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.justPlayButton.performClick();
        assertEquals(GameLauncherActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.newAccountButton.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LevelsActivity.class.getName(), started.getComponent().getClassName());
        // The levels screen opens from that intent.
        Robolectric.buildActivity(LevelsActivity.class, started).setup();
        // Work posted during the levels screen's setup runs here; the test passes as long as
        // neither step throws.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
