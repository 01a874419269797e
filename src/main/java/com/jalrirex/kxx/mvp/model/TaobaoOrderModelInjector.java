/*
 * Writes a given Application and Gson into a TaobaoOrderModel's application and gson fields, one
 * static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class TaobaoOrderModelInjector {
  public static void injectApplication(TaobaoOrderModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(TaobaoOrderModel instance, Gson gson) {
    instance.gson = gson;
  }
}
