/*
 * Writes a given Application and Gson into a RechargeExplainModel's application and gson fields,
 * one static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class RechargeExplainModelInjector {
  public static void injectApplication(RechargeExplainModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(RechargeExplainModel instance, Gson gson) {
    instance.gson = gson;
  }
}
