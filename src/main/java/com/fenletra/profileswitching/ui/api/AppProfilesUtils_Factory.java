package com.fenletra.profileswitching.ui.api;

import di.Factory;
import di.Provider2;

import android.content.Context;

/**
 * Builds an AppProfilesUtils per get call from the Context the provider returns then; which
 * Context that is depends on the provider's binding.
 */
public final class AppProfilesUtils_Factory implements Factory<AppProfilesUtils> {
  private final Provider2<Context> contextProvider;

  public AppProfilesUtils_Factory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppProfilesUtils get() {
    return newInstance(contextProvider.get());
  }

  public static AppProfilesUtils_Factory create(Provider2<Context> contextProvider) {
    return new AppProfilesUtils_Factory(contextProvider);
  }

  /**
   * Constructs directly from a supplied Context, bypassing the provider.
   */
  public static AppProfilesUtils newInstance(Context context) {
    return new AppProfilesUtils(context);
  }
}
