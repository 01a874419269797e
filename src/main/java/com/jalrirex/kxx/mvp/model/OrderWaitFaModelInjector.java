/*
 * Writes a given Application and Gson into an OrderWaitFaModel's application and gson fields, one
 * static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class OrderWaitFaModelInjector {
  public static void injectApplication(OrderWaitFaModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(OrderWaitFaModel instance, Gson gson) {
    instance.gson = gson;
  }
}
