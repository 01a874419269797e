/*
 * Same pattern for Splash2Model: each static setter assigns one field directly, overwriting any
 * value already there, with no null check.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Fills Splash2Model's @Inject fields, which are package-private.
 */
public final class Splash2ModelInjector {
  public static void injectGson(Splash2Model instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(Splash2Model instance, Application application) {
    instance.application = application;
  }
}
