/*
 * Writes a given Application and Gson into an AboutUsModel's mApplication and mGson fields, one
 * static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AboutUsModelInjector {
  public static void injectApplication(AboutUsModel instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectGson(AboutUsModel instance, Gson gson) {
    instance.mGson = gson;
  }
}
