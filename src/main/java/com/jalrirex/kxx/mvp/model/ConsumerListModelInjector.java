/*
 * Writes a given Application and Gson into a ConsumerListModel's application and gson fields, one
 * static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ConsumerListModelInjector {
  public static void injectApplication(ConsumerListModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(ConsumerListModel instance, Gson gson) {
    instance.gson = gson;
  }
}
