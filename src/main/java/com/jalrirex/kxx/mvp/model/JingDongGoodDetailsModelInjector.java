/*
 * Writes a given Application and Gson into a JingDongGoodDetailsModel's application and gson
 * fields, one static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class JingDongGoodDetailsModelInjector {
  public static void injectApplication(JingDongGoodDetailsModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(JingDongGoodDetailsModel instance, Gson gson) {
    instance.gson = gson;
  }
}
