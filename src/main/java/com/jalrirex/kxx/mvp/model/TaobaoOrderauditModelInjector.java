/*
 * Writes a given Application and Gson into a TaobaoOrderauditModel's application and gson fields,
 * one static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class TaobaoOrderauditModelInjector {
  public static void injectApplication(TaobaoOrderauditModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(TaobaoOrderauditModel instance, Gson gson) {
    instance.gson = gson;
  }
}
