/*
 * Writes a given Application and Gson into an InviteFriendsModel's application and gson fields,
 * one static method per field.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class InviteFriendsModelInjector {
  public static void injectApplication(InviteFriendsModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(InviteFriendsModel instance, Gson gson) {
    instance.gson = gson;
  }
}
