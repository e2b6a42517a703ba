/*
 * Lets Dagger create AppProfilesUtils from an Android Context held behind a provider.
 * DeleteProfileViewModel_Factory requests AppProfilesUtils as one of its four dependencies.
 */
package com.fenletra.profileswitching.ui.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class AppProfilesUtils_Factory implements Factory<AppProfilesUtils> {
  private final Provider<Context> contextProvider;

  public AppProfilesUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppProfilesUtils get() {
    // The Context is fetched on each call, so every AppProfilesUtils gets whatever Context the
    // provider currently supplies.
    return newInstance(contextProvider.get());
  }

  public static AppProfilesUtils_Factory create(Provider<Context> contextProvider) {
    return new AppProfilesUtils_Factory(contextProvider);
  }

  public static AppProfilesUtils newInstance(Context context) {
    return new AppProfilesUtils(context);
  }
}
