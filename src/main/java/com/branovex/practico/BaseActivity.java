/*
 * Gives subclass activities one shared window setup. It applies a fixed pair of transition
 * animations when the activity is created, finished and destroyed, hides the status and navigation
 * bars in sticky immersive mode, locks the screen to portrait and keeps the screen on. The same
 * set of system UI flags is applied again each time the window regains focus, so the bars are
 * hidden again after focus returns.
 */
package com.branovex.practico;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity{
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
        // The same open/close animation pair is used again in finish and onDestroy.
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_translate);

		final View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
		setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The display stays on for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

    @Override
    public void onDestroy(){
        super.onDestroy();
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_translate);
    }

    @Override
    public void finish(){
        // The animations are set right after super.finish so that the closing transition uses
        // them.
        super.finish();
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_translate);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        if(hasFocus){
            final View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }

        super.onWindowFocusChanged(true);
    }
}
