/*
 * Writes a given Application and Gson into an AdvertisingModel's mApplication and mGson fields,
 * one static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AdvertisingModelInjector {
  public static void injectApplication(AdvertisingModel instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectGson(AdvertisingModel instance, Gson gson) {
    instance.mGson = gson;
  }
}
