/*
 * Shows a splash screen whose root view starts hidden and is revealed once layout has run, then
 * leaves through a shrinking circular reveal. Clicking the next image records that the app has
 * been launched before, opens GameLauncherActivity and runs the exit animation. The privacy and
 * terms images open LegalActivity with an extra naming which page to load. The back key takes the
 * same animated exit path, using centerX and centerY set in onCreate as the reveal center.
 */
package com.branovex.practico;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;

import app.game.FullscreenActivity;
import app.game.SplashLayoutListener;
import c.d.a.c.i.j.j8;

import com.bumptech.glide.Glide;
import com.branovex.practico.application.AppController;

public class SplashActivity extends FullscreenActivity implements View.OnClickListener {
  /** Root layout wrapping splash views. */
  public View rootLayout;

  /** Splash UI components. */
  public AppCompatImageView logoImage, tosImage, privacyImage, nextImage;

  /** Center of the screen. */
  public int centerX, centerY;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Dithering plus a 32-bit window format reduce color banding in the window background.
    getWindow().getDecorView().getBackground().setDither(true);
    getWindow().setFormat(PixelFormat.RGBA_8888);

    setContentView(R.layout.activity_splash);

    rootLayout = findViewById(R.id.root_layout);
    logoImage = findViewById(R.id.img_logo);
    tosImage = findViewById(R.id.img_tos);
    privacyImage = findViewById(R.id.img_privacy);
    nextImage = findViewById(R.id.img_next);

    // Set up views and OnClickListener.
    Glide.with(this).load(R.drawable.ic_logo_splash).into(logoImage);

    logoImage.setVisibility(View.GONE);
    // INVISIBLE rather than GONE keeps the root in layout, so its size is measured before the
    // layout listener runs.
    rootLayout.setVisibility(View.INVISIBLE);
    nextImage.setOnClickListener(this);

    tosImage.setOnClickListener(this);
    privacyImage.setOnClickListener(this);

    // Center of the screen.
    this.centerX = j8.k(this).a / 2;
    // Halves of the two fields returned by j8.k give the point that exitWithReveal uses as the
    // reveal origin.
    this.centerY = j8.k(this).b / 2;

    // Show the root layout using the circular reveal animation.
    ViewTreeObserver viewTreeObserver = rootLayout.getViewTreeObserver();
    if (viewTreeObserver.isAlive()) {
      viewTreeObserver.addOnGlobalLayoutListener(new SplashLayoutListener(this));
    } else {
      // If the observer is no longer alive, no layout callback will arrive, so the root is shown
      // at once instead of staying invisible.
      rootLayout.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void onBackPressed() {
    // super is not called, so Back does not finish at once. exitWithReveal calls finish() after
    // its animation ends.
    exitWithReveal();
  }

  @Override
  public void onClick(View v) {
    // Handles the next, privacy policy and terms of service buttons.

    switch (v.getId()) {
      case R.id.img_next:
        // Set Home Launched Flag as 'true'
        AppController
            .from(this)
            .preferences.put("is_previously_launched", Boolean.TRUE);

        Intent intent = new Intent(SplashActivity.this, GameLauncherActivity.class);
        startActivity(intent);
        exitWithReveal();
        break;

      case R.id.img_privacy:
        Intent privacy = new Intent(SplashActivity.this, LegalActivity.class);
        // SINGLE_TOP reuses a LegalActivity already at the top of the stack instead of stacking a
        // second one. The "which url" extra is the only thing that tells the privacy and terms
        // requests apart.
        privacy.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        privacy.putExtra("which url", "load privacy");
        startActivity(privacy);
        break;
      case R.id.img_tos:
        Intent tos = new Intent(SplashActivity.this, LegalActivity.class);
        tos.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        tos.putExtra("which url", "load tos");
        startActivity(tos);
        break;
    }
  }

  /** To make exit animation. */
  public void exitWithReveal() {
    // createCircularReveal exists only from API 21, so older devices finish without any animation.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      finish();
    } else {
      // Make the circular reveal exit animation.
      Animator animator =
          ViewAnimationUtils.createCircularReveal(
              rootLayout,
              centerX,
              centerY,
              (float) (Math.max(rootLayout.getWidth(), rootLayout.getHeight()) * 1.1),
              0);

      animator.setDuration(1000);
      animator.addListener(
          new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
              // When a circular reveal ends, its clip is removed, so the view is hidden first to
              // keep it from flashing back at full size before finish() takes effect.
              rootLayout.setVisibility(View.INVISIBLE);
              finish();
            }
          });

      animator.start();
    }
  }
}
