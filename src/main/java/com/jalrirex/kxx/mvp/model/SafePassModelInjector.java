/*
 * Writes a given Application and Gson into a SafePassModel's application and gson fields, one
 * static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SafePassModelInjector {
  public static void injectApplication(SafePassModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(SafePassModel instance, Gson gson) {
    instance.gson = gson;
  }
}
