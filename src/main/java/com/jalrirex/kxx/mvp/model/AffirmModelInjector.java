/*
 * Writes a given Application and Gson into an AffirmModel's mApplication and mGson fields, one
 * static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AffirmModelInjector {
  public static void injectApplication(AffirmModel instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectGson(AffirmModel instance, Gson gson) {
    instance.mGson = gson;
  }
}
