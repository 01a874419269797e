/*
 * Writes a given Application and Gson into a JingDongAllOrderModel's application and gson fields,
 * one static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class JingDongAllOrderModelInjector {
  public static void injectApplication(JingDongAllOrderModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(JingDongAllOrderModel instance, Gson gson) {
    instance.gson = gson;
  }
}
