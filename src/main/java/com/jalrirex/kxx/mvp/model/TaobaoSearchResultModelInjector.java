/*
 * Writes a given Application and Gson into a TaobaoSearchResultModel's application and gson
 * fields, one static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class TaobaoSearchResultModelInjector {
  public static void injectApplication(TaobaoSearchResultModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(TaobaoSearchResultModel instance, Gson gson) {
    instance.gson = gson;
  }
}
