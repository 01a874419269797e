/*
 * Writes a given Application and Gson into a TaobaoOrderAlipayModel's application and gson fields,
 * one static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class TaobaoOrderAlipayModelInjector {
  public static void injectApplication(TaobaoOrderAlipayModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(TaobaoOrderAlipayModel instance, Gson gson) {
    instance.gson = gson;
  }
}
