/*
 * Writes a given Application and Gson into a JingDongGoodListModel's application and gson fields,
 * one static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class JingDongGoodListModelInjector {
  public static void injectApplication(JingDongGoodListModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(JingDongGoodListModel instance, Gson gson) {
    instance.gson = gson;
  }
}
