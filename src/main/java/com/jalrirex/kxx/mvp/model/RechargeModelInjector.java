/*
 * Writes a given Application and Gson into a RechargeModel's application and gson fields, one
 * static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class RechargeModelInjector {
  public static void injectApplication(RechargeModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(RechargeModel instance, Gson gson) {
    instance.gson = gson;
  }
}
