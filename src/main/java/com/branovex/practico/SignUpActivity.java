/*
 * Collects a sign-up screen's six text fields and a sign-in button, applies one asset font to
 * every field and its wrapping layout, and styles the button with press-dependent text and
 * background colors. onCreate finds every view, styles it and registers the activity as the
 * button's click listener. A click starts ClockCrushActivity carrying level info set to level 1.
 * The entered field values are not read or passed along.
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

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.branovex.practico.customViews.FontButton;
import com.branovex.practico.model.GameObject;

/**
 * An Activity for taking in the details of the User.
 */
public class SignUpActivity extends BaseActivity implements View.OnClickListener {

    /** Button that moves on to the next screen. */
    public FontButton signInButton;

    public TextInputEditText emailField, passwordField, firstNameField, lastNameField, genderField, dobField;

    @Override
    public void onClick(View v) {
        // Only the sign-in button is registered with this listener, so clicks from any other id
        // fall through with no effect.
        if(v.getId() == R.id.sign_in_button){
            Intent intent = new Intent(SignUpActivity.this, ClockCrushActivity.class);
            GameObject.IndividualLevelInfo levelInfo = new GameObject.IndividualLevelInfo();
            levelInfo.setLevelNo(1);
            // The level object travels as an Intent extra under the key "GameObject", and the
            // receiving activity must read that same key to get it.
            intent.putExtra("GameObject", levelInfo);

            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

        /* sign in button. */
        signInButton = findViewById(R.id.sign_in_button);

        /* EditTexts */
        emailField = findViewById(R.id.email_editText);
        passwordField = findViewById(R.id.password_editText);
        firstNameField = findViewById(R.id.fName_editText);
        lastNameField = findViewById(R.id.lName_editText);
        genderField = findViewById(R.id.gender_editText);
        dobField = findViewById(R.id.dob_editText);

        // One Typeface is built from the asset and shared by all twelve setTypeface calls below,
        // six on layouts and six on fields. createFromAsset throws if the file is not in the
        // assets.
        Typeface fontM700 = Typeface.createFromAsset(getAssets(), "fonts/Montserrat 700.ttf");

        /* setting font-typefaces to the TextInputLayouts */
        ((TextInputLayout) findViewById(R.id.email_textInputLayout)).setTypeface(fontM700);
        ((TextInputLayout) findViewById(R.id.password_textInputLayout)).setTypeface(fontM700);
        ((TextInputLayout) findViewById(R.id.lName_textInputLayout)).setTypeface(fontM700);
        ((TextInputLayout) findViewById(R.id.fName_textInputLayout)).setTypeface(fontM700);
        ((TextInputLayout) findViewById(R.id.gender_textInputLayout)).setTypeface(fontM700);
        ((TextInputLayout) findViewById(R.id.dob_textInputLayout)).setTypeface(fontM700);

        /* setting font-typeface to the EditTexts. */
        emailField.setTypeface(fontM700);
        passwordField.setTypeface(fontM700);
        firstNameField.setTypeface(fontM700);
        lastNameField.setTypeface(fontM700);
        genderField.setTypeface(fontM700);
        dobField.setTypeface(fontM700);

        /*Button Customisation*/
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{}
                },
                new int[]{
                        Color.parseColor("#8C1494d4"),//pressed
                        Color.parseColor("#1494d4") //not pressed
                }
        );

        // Two separate mutated copies are needed because drawables loaded from one resource share
        // state. Without mutate(), the second color filter would also recolor the first copy and
        // every other user of bg_circle.
        Drawable[] normalDrawables = {
                ContextCompat.getDrawable(SignUpActivity.this, R.drawable.bg_circle).mutate()
        };
        Drawable[] pressedDrawables = {
                ContextCompat.getDrawable(SignUpActivity.this, R.drawable.bg_circle).mutate()
        };

        // SRC_ATOP tints only the drawable's opaque pixels, so the circle keeps its shape and only
        // its color changes.
        normalDrawables[0].setColorFilter(ContextCompat.getColor(SignUpActivity.this,R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);
        pressedDrawables[0].setColorFilter(ContextCompat.getColor(SignUpActivity.this,R.color.colorWhiteTransparent), PorterDuff.Mode.SRC_ATOP);

        StateListDrawable drawable = new StateListDrawable();

        // The pressed state is added before the WILD_CARD entry because StateListDrawable uses the
        // first entry that matches, and the wildcard matches every state.
        drawable.addState(new int[]{android.R.attr.state_pressed},pressedDrawables[0]);
        drawable.addState(StateSet.WILD_CARD,normalDrawables[0]);


        signInButton.setBackgroundDrawable(drawable);
        signInButton.setTextColor(colorStateList);

        signInButton.setOnClickListener(this);
    }
}
