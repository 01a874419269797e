/*
 * Writes a given Application and Gson into a SearchModel's application and gson fields, one static
 * method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SearchModelInjector {
  public static void injectApplication(SearchModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(SearchModel instance, Gson gson) {
    instance.gson = gson;
  }
}
