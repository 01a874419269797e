/*
 * Writes a given Application and Gson into an AddAddressModel's mApplication and mGson fields, one
 * static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AddAddressModelInjector {
  public static void injectApplication(AddAddressModel instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectGson(AddAddressModel instance, Gson gson) {
    instance.mGson = gson;
  }
}
