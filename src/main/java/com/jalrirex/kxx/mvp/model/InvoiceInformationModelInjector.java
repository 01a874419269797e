/*
 * Writes a given Application and Gson into an InvoiceInformationModel's application and gson
 * fields, one static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class InvoiceInformationModelInjector {
  public static void injectApplication(InvoiceInformationModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(InvoiceInformationModel instance, Gson gson) {
    instance.gson = gson;
  }
}
