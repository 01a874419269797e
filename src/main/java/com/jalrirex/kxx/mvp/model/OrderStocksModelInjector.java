/*
 * Writes a given Application and Gson into an OrderStocksModel's application and gson fields, one
 * static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class OrderStocksModelInjector {
  public static void injectApplication(OrderStocksModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(OrderStocksModel instance, Gson gson) {
    instance.gson = gson;
  }
}
