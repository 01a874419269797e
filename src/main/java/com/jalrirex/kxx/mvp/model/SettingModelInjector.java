/*
 * Writes a given Application and Gson into a SettingModel's application and gson fields, one
 * static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SettingModelInjector {
  public static void injectApplication(SettingModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(SettingModel instance, Gson gson) {
    instance.gson = gson;
  }
}
