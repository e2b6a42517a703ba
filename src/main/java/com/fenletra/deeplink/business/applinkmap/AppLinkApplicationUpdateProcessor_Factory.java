/*
 * Builds an AppLinkApplicationUpdateProcessor by resolving an AppLinkMapModel from its provider
 * and passing it to the processor's constructor.
 */
package com.fenletra.deeplink.business.applinkmap;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppLinkApplicationUpdateProcessor_Factory implements Factory<AppLinkApplicationUpdateProcessor> {
  private final Provider<AppLinkMapModel> appLinkMapModelProvider;

  public AppLinkApplicationUpdateProcessor_Factory(Provider<AppLinkMapModel> appLinkMapModelProvider) {
    this.appLinkMapModelProvider = appLinkMapModelProvider;
  }

  @Override
  public AppLinkApplicationUpdateProcessor get() {
    // Each call resolves the model again and constructs a fresh processor, because this factory
    // keeps no instance of its own.
    return newInstance(appLinkMapModelProvider.get());
  }

  public static AppLinkApplicationUpdateProcessor_Factory create(
      Provider<AppLinkMapModel> appLinkMapModelProvider) {
    return new AppLinkApplicationUpdateProcessor_Factory(appLinkMapModelProvider);
  }

  /**
   * Lets callers that already hold a model build a processor without a provider.
   */
  public static AppLinkApplicationUpdateProcessor newInstance(AppLinkMapModel appLinkMapModel) {
    return new AppLinkApplicationUpdateProcessor(appLinkMapModel);
  }
}
