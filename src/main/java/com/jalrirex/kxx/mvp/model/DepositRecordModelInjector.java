/*
 * Writes a given Application and Gson into a DepositRecordModel's application and gson fields, one
 * static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class DepositRecordModelInjector {
  public static void injectApplication(DepositRecordModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(DepositRecordModel instance, Gson gson) {
    instance.gson = gson;
  }
}
