/*
 * Writes a given Application and Gson into a JingDongOrderAlipayModel's application and gson
 * fields, one static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class JingDongOrderAlipayModelInjector {
  public static void injectApplication(JingDongOrderAlipayModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(JingDongOrderAlipayModel instance, Gson gson) {
    instance.gson = gson;
  }
}
