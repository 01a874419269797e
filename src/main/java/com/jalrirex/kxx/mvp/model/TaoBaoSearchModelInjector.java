/*
 * Writes a given Application and Gson into a TaoBaoSearchModel's application and gson fields, one
 * static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class TaoBaoSearchModelInjector {
  public static void injectApplication(TaoBaoSearchModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(TaoBaoSearchModel instance, Gson gson) {
    instance.gson = gson;
  }
}
