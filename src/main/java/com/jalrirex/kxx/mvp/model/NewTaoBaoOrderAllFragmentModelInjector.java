/*
 * Writes a given Application and Gson into a NewTaoBaoOrderAllFragmentModel's application and gson
 * fields, one static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class NewTaoBaoOrderAllFragmentModelInjector {
  public static void injectApplication(NewTaoBaoOrderAllFragmentModel instance,
      Application application) {
    instance.application = application;
  }

  public static void injectGson(NewTaoBaoOrderAllFragmentModel instance, Gson gson) {
    instance.gson = gson;
  }
}
