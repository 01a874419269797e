/*
 * Two static setters that write straight into MainModel's fields; each overwrites any earlier
 * value, and a null argument simply clears the field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Fills MainModel's package-private gson and application fields.
 */
public final class MainModelInjector {
  public static void injectGson(MainModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MainModel instance, Application application) {
    instance.application = application;
  }
}
