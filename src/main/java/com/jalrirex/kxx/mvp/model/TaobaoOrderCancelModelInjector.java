/*
 * Writes a given Application and Gson into a TaobaoOrderCancelModel's application and gson fields,
 * one static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class TaobaoOrderCancelModelInjector {
  public static void injectApplication(TaobaoOrderCancelModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(TaobaoOrderCancelModel instance, Gson gson) {
    instance.gson = gson;
  }
}
