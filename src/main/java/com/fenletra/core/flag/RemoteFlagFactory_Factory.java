/*
 * Wraps a provider of the LaunchDarkly client so a RemoteFlagFactory can be built on demand.
 */
package com.fenletra.core.flag;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.launchdarkly.sdk.android.LDClientInterface;

/**
 * Dagger factory for RemoteFlagFactory, taking an LDClientInterface client from its provider.
 */
public final class RemoteFlagFactory_Factory implements Factory<RemoteFlagFactory> {
  private final Provider<LDClientInterface> launchDarklyClientProvider;

  public RemoteFlagFactory_Factory(Provider<LDClientInterface> launchDarklyClientProvider) {
    this.launchDarklyClientProvider = launchDarklyClientProvider;
  }

  @Override
  public RemoteFlagFactory get() {
    // The provider is read on every call, so each RemoteFlagFactory gets whatever client the
    // provider returns at that moment.
    return newInstance(launchDarklyClientProvider.get());
  }

  public static RemoteFlagFactory_Factory create(
      Provider<LDClientInterface> launchDarklyClientProvider) {
    return new RemoteFlagFactory_Factory(launchDarklyClientProvider);
  }

  /**
   * Builds directly from a client already in hand, bypassing the provider.
   */
  public static RemoteFlagFactory newInstance(LDClientInterface launchDarklyClient) {
    return new RemoteFlagFactory(launchDarklyClient);
  }
}
