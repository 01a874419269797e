/*
 * Writes a given Application and Gson into a ConsumerFailModel's application and gson fields, one
 * static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ConsumerFailModelInjector {
  public static void injectApplication(ConsumerFailModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(ConsumerFailModel instance, Gson gson) {
    instance.gson = gson;
  }
}
