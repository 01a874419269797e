/*
 * Writes a given Application and Gson into a PropertyModel's application and gson fields, one
 * static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class PropertyModelInjector {
  public static void injectApplication(PropertyModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(PropertyModel instance, Gson gson) {
    instance.gson = gson;
  }
}
