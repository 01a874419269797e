/*
 * Writes a given Application and Gson into a DealSucceedAcyivityModel's application and gson
 * fields, one static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class DealSucceedActivityModelInjector {
  public static void injectApplication(DealSucceedAcyivityModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(DealSucceedAcyivityModel instance, Gson gson) {
    instance.gson = gson;
  }
}
