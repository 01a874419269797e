/*
 * Writes a given Application and Gson into a DepositModel's application and gson fields, one
 * static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class DepositModelInjector {
  public static void injectApplication(DepositModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(DepositModel instance, Gson gson) {
    instance.gson = gson;
  }
}
