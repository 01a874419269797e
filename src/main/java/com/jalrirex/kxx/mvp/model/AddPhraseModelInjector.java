/*
 * Writes a given Application and Gson into an AddPhraseModel's mApplication and mGson fields, one
 * static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AddPhraseModelInjector {
  public static void injectApplication(AddPhraseModel instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectGson(AddPhraseModel instance, Gson gson) {
    instance.mGson = gson;
  }
}
