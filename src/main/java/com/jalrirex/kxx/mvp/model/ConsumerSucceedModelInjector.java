/*
 * Writes a given Application and Gson into a ConsumerSucceedModel's application and gson fields,
 * one static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ConsumerSucceedModelInjector {
  public static void injectApplication(ConsumerSucceedModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(ConsumerSucceedModel instance, Gson gson) {
    instance.gson = gson;
  }
}
