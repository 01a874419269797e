/*
 * Writes a given Application and Gson into an OrderAllModel's application and gson fields, one
 * static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class OrderAllModelInjector {
  public static void injectApplication(OrderAllModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(OrderAllModel instance, Gson gson) {
    instance.gson = gson;
  }
}
