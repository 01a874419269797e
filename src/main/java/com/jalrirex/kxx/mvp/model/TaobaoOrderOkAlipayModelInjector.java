/*
 * Writes a given Application and Gson into a TaobaoOrderOkAlipayModel's application and gson
 * fields, one static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class TaobaoOrderOkAlipayModelInjector {
  public static void injectApplication(TaobaoOrderOkAlipayModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(TaobaoOrderOkAlipayModel instance, Gson gson) {
    instance.gson = gson;
  }
}
