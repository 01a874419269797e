/*
 * Writes a given Application and Gson into a CouponsModel's application and gson fields, one
 * static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CouponsModelInjector {
  public static void injectApplication(CouponsModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(CouponsModel instance, Gson gson) {
    instance.gson = gson;
  }
}
