/*
 * Writes a given Application and Gson into an OrderWaitPayModel's application and gson fields, one
 * static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class OrderWaitPayModelInjector {
  public static void injectApplication(OrderWaitPayModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(OrderWaitPayModel instance, Gson gson) {
    instance.gson = gson;
  }
}
