/*
 * Writes a given Application and Gson into a JingDongOrderModel's application and gson fields, one
 * static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class JingDongOrderModelInjector {
  public static void injectApplication(JingDongOrderModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(JingDongOrderModel instance, Gson gson) {
    instance.gson = gson;
  }
}
