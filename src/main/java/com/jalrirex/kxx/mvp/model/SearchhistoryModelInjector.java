/*
 * Writes a given Application and Gson into a SearchhistoryModel's application and gson fields, one
 * static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SearchhistoryModelInjector {
  public static void injectApplication(SearchhistoryModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(SearchhistoryModel instance, Gson gson) {
    instance.gson = gson;
  }
}
