/*
 * Offers three choices (new account, sign in, or just play) as circle buttons tinted blue, orange
 * and pink, each with a translucent pressed look. A new account opens LevelsActivity with a fresh
 * GameInfo; the other two both open GameLauncherActivity.
 */
package com.branovex.practico;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.StateSet;
import android.view.View;

import com.branovex.practico.customViews.FontButton;

import app.model.GameInfo;
import androidx.core.content.ContextCompat;

public class PlaySetupActivity extends BaseActivity implements View.OnClickListener {

    public FontButton newAccountButton;
    public FontButton signInButton;
    public FontButton justPlayButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_setup);

        // Window.setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPlaySetupBg));
        }

        newAccountButton = findViewById(R.id.new_account_button);
        signInButton = findViewById(R.id.sign_in_button);
        justPlayButton = findViewById(R.id.just_play_button);

        newAccountButton.setOnClickListener(this);
        signInButton.setOnClickListener(this);
        justPlayButton.setOnClickListener(this);

        // mutate() gives each drawable its own state, so the alpha and color filter set on one
        // copy of bg_circle don't leak into the other copies or other users of the resource.
        Drawable[] normal = {
                ContextCompat.getDrawable(this, R.drawable.bg_circle).mutate(),
                ContextCompat.getDrawable(this, R.drawable.bg_circle).mutate(),
                ContextCompat.getDrawable(this, R.drawable.bg_circle).mutate(),
        };
        Drawable[] pressed = {
                ContextCompat.getDrawable(this, R.drawable.bg_circle).mutate(),
                ContextCompat.getDrawable(this, R.drawable.bg_circle).mutate(),
                ContextCompat.getDrawable(this, R.drawable.bg_circle).mutate(),
        };

        // Alpha 140 of 255 leaves the pressed background about 55% opaque.
        pressed[0].setAlpha(140);
        pressed[1].setAlpha(140);
        pressed[2].setAlpha(140);

        normal[0].setColorFilter(ContextCompat.getColor(this, R.color.colorPlaySetupBlue), PorterDuff.Mode.SRC_ATOP);
        pressed[0].setColorFilter(ContextCompat.getColor(this, R.color.colorPlaySetupBlue), PorterDuff.Mode.SRC_ATOP);

        StateListDrawable sldN = new StateListDrawable();
        // Pressed must be added before WILD_CARD. A StateListDrawable uses the first entry that
        // matches, and WILD_CARD matches every state, so the reverse order would never show the
        // pressed look.
        sldN.addState(new int[]{android.R.attr.state_pressed}, pressed[0]);
        sldN.addState(StateSet.WILD_CARD, normal[0]);
        newAccountButton.setBackgroundDrawable(sldN);

        normal[1].setColorFilter(ContextCompat.getColor(this, R.color.colorPlaySetupOrange), PorterDuff.Mode.SRC_ATOP);
        pressed[1].setColorFilter(ContextCompat.getColor(this, R.color.colorPlaySetupOrange), PorterDuff.Mode.SRC_ATOP);

        StateListDrawable sldS = new StateListDrawable();
        sldS.addState(new int[]{android.R.attr.state_pressed}, pressed[1]);
        sldS.addState(StateSet.WILD_CARD, normal[1]);
        signInButton.setBackgroundDrawable(sldS);

        normal[2].setColorFilter(ContextCompat.getColor(this, R.color.colorPlaySetupPink), PorterDuff.Mode.SRC_ATOP);
        pressed[2].setColorFilter(ContextCompat.getColor(this, R.color.colorPlaySetupPink), PorterDuff.Mode.SRC_ATOP);

        StateListDrawable sldJ = new StateListDrawable();
        sldJ.addState(new int[]{android.R.attr.state_pressed}, pressed[2]);
        sldJ.addState(StateSet.WILD_CARD, normal[2]);
        justPlayButton.setBackgroundDrawable(sldJ);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Only new_account_button has its own case; sign in and just play both fall to default and
        // open GameLauncherActivity with no extras.
        switch (v.getId()) {
            case R.id.new_account_button:
                intent.setClass(this, LevelsActivity.class);
                // No "purchase ad free product" extra is added, so LevelsActivity reads it as
                // false and takes its native ad path.
                intent.putExtra("game_info", new GameInfo());
                startActivity(intent);
                break;
            default:
                intent.setClass(this, GameLauncherActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Only forwards to super; this activity holds nothing to release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
