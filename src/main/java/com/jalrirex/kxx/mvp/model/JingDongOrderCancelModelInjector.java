/*
 * Writes a given Application and Gson into a JingDongOrderCancelModel's application and gson
 * fields, one static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class JingDongOrderCancelModelInjector {
  public static void injectApplication(JingDongOrderCancelModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(JingDongOrderCancelModel instance, Gson gson) {
    instance.gson = gson;
  }
}
