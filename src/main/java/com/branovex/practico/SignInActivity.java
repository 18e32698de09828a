/*
 * Styles the sign-in screen. Both input fields and their layouts get a bold Montserrat font from
 * assets, and each of the three buttons gets a text color and a white background that both fade
 * while pressed. Clicks come back to this activity, and only the sign-up button acts, opening
 * SignUpActivity.
 */
package com.branovex.practico;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.StateSet;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.branovex.practico.customViews.FontButton;

import androidx.core.content.ContextCompat;

public class SignInActivity extends BaseActivity implements View.OnClickListener {

    public FontButton signUpButton;
    public FontButton forgotPasswordButton;
    public FontButton signInButton;

    public TextInputEditText emailField;
    public TextInputEditText passwordField;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);

        signUpButton = findViewById(R.id.sign_up_button);
        signInButton = findViewById(R.id.sign_in_button);
        forgotPasswordButton = findViewById(R.id.forgot_password_button);

        // Only the typeface of these fields is set in this class.
        emailField = findViewById(R.id.email_editText);
        passwordField = findViewById(R.id.password_editText);

        signUpButton.setOnClickListener(this);
        signInButton.setOnClickListener(this);
        forgotPasswordButton.setOnClickListener(this);

        // createFromAsset throws if the font file can't be loaded, so this asset path must match
        // the file name exactly, space included.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Montserrat 700.ttf");

        TextInputLayout emailInputLayout = findViewById(R.id.email_textInputLayout);
        TextInputLayout passwordInputLayout = findViewById(R.id.password_textInputLayout);

        // The typeface goes on both the TextInputLayout, which draws the floating hint, and the
        // edit text, which draws the typed text.
        emailInputLayout.setTypeface(typeface);
        passwordInputLayout.setTypeface(typeface);

        emailField.setTypeface(typeface);
        passwordField.setTypeface(typeface);

        // Each ColorStateList lists pressed first and the empty state set last; the empty set
        // matches any state, so it must come last to act as the default. The pressed colors add
        // alpha 8C (140 of 255), the same alpha the pressed backgrounds get below.
        ColorStateList sign_up_text_color = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{}
                },
                new int[]{
                        Color.parseColor("#8Caa0707"),//pressed
                        Color.parseColor("#aa0707")//default
                }
        );

        ColorStateList forgot_password_text_color = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{}
                },
                new int[]{
                        Color.parseColor("#8C604848"),//pressed
                        Color.parseColor("#604848")//default
                }
        );

        ColorStateList sign_in_text_color = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{}
                },
                new int[]{
                        Color.parseColor("#8Cff1d1d"),//pressed
                        Color.parseColor("#ff1d1d")//default
                }
        );

        /*create the backgrounds and their pressed counterparts*/
        Drawable[] normal = {
                ContextCompat.getDrawable(this, R.drawable.bg_circle).mutate(),
                ContextCompat.getDrawable(this, R.drawable.bg_rounded_rectangle).mutate(),
                ContextCompat.getDrawable(this, R.drawable.bg_rounded_rectangle).mutate(),
        };
        // Index 0 is a circle and 1 and 2 are rounded rectangles; mutate() keeps each copy's alpha
        // and tint from reaching the others.
        Drawable[] pressed = {
                ContextCompat.getDrawable(this, R.drawable.bg_circle).mutate(),
                ContextCompat.getDrawable(this, R.drawable.bg_rounded_rectangle).mutate(),
                ContextCompat.getDrawable(this, R.drawable.bg_rounded_rectangle).mutate(),
        };

        /*style them accordingly*/
        pressed[0].setAlpha(140);
        pressed[1].setAlpha(140);
        pressed[2].setAlpha(140);

        // Text colors are set per button, apart from the backgrounds, so text and background both
        // fade while a button is pressed.
        signUpButton.setTextColor(sign_up_text_color);
        forgotPasswordButton.setTextColor(forgot_password_text_color);
        signInButton.setTextColor(sign_in_text_color);


        // Index 1 backs signUpButton, 2 forgotPasswordButton and 0 signInButton, so the circle
        // shape is the sign-in button's background.
        normal[1].setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);
        pressed[1].setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);

        // As in the color lists, the pressed entry precedes WILD_CARD because the first matching
        // entry wins.
        StateListDrawable sldN = new StateListDrawable();
        sldN.addState(new int[]{android.R.attr.state_pressed}, pressed[1]);
        sldN.addState(StateSet.WILD_CARD, normal[1]);
        signUpButton.setBackgroundDrawable(sldN);

        normal[2].setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);
        pressed[2].setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);

        StateListDrawable sldS = new StateListDrawable();
        sldS.addState(new int[]{android.R.attr.state_pressed}, pressed[2]);
        sldS.addState(StateSet.WILD_CARD, normal[2]);
        forgotPasswordButton.setBackgroundDrawable(sldS);

        normal[0].setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);
        pressed[0].setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);

        StateListDrawable sldJ = new StateListDrawable();
        sldJ.addState(new int[]{android.R.attr.state_pressed}, pressed[0]);
        sldJ.addState(StateSet.WILD_CARD, normal[0]);
        signInButton.setBackgroundDrawable(sldJ);

    }

    @Override
    public void onClick(View v) {
        // Only sign_up_button has a case; sign-in and forgot-password clicks reach the empty
        // default.
        switch (v.getId()) {
            case R.id.sign_up_button:
                startActivity(new Intent(SignInActivity.this, SignUpActivity.class));
                break;
            default:
                break;
        }
    }
}
