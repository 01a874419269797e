/*
 * Writes a given Application and Gson into an AccountModel's mApplication and mGson fields, one
 * static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AccountModelInjector {
  public static void injectApplication(AccountModel instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectGson(AccountModel instance, Gson gson) {
    instance.mGson = gson;
  }
}
