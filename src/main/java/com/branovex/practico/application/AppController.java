/*
 * Application subclass that holds two process-wide objects: a PreferenceStore created as soon as
 * the base context attaches, and a dependency graph built later in onCreate.
 */
package com.branovex.practico.application;

import android.app.Application;
import android.content.Context;

import app.game.core.component.AppComponent;
import app.game.core.component.DaggerAppComponent;
import app.di.AppContextHolder;
import app.di.ApplicationModule;
import app.ui.misc.PreferenceStore;

public class AppController extends Application {

  /** Dependency graph of the application. */
  public AppComponent component;

  public PreferenceStore preferences;

  public static AppController from(Context context) {
    // The cast works only while the manifest names this class as the application; otherwise it
    // throws ClassCastException.
    return (AppController) context.getApplicationContext();
  }

  @Override
  public void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // The same store is also assigned to the static PreferenceStore.instance, so both references
    // point to one object.
    preferences = PreferenceStore.instance = new PreferenceStore(this);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    initComponent();
  }

  /**
   * Constructs dependency graph.
   */
  public final void initComponent() {
    this.component = DaggerAppComponent
        .builder()
        .appContext(new AppContextHolder(this))
        .applicationModule(new ApplicationModule())
        .build();
  }
}
