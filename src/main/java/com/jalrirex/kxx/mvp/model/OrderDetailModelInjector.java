/*
 * Writes a given Application and Gson into an OrderDetailModel's application and gson fields, one
 * static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class OrderDetailModelInjector {
  public static void injectApplication(OrderDetailModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(OrderDetailModel instance, Gson gson) {
    instance.gson = gson;
  }
}
