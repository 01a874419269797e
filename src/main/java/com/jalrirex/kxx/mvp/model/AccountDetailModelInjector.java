/*
 * Writes a given Application and Gson into an AccountDetailModel's mApplication and mGson fields,
 * one static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AccountDetailModelInjector {
  public static void injectApplication(AccountDetailModel instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectGson(AccountDetailModel instance, Gson gson) {
    instance.mGson = gson;
  }
}
