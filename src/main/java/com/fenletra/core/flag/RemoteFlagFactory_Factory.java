package com.fenletra.core.flag;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.launchdarkly.sdk.android.X_2;

/**
 * Dagger factory for RemoteFlagFactory, taking an X_2 client from its provider.
 */
public final class RemoteFlagFactory_Factory implements Factory<RemoteFlagFactory> {
  private final Provider<X_2> launchDarklyClientProvider;

  public RemoteFlagFactory_Factory(Provider<X_2> launchDarklyClientProvider) {
    this.launchDarklyClientProvider = launchDarklyClientProvider;
  }

  @Override
  public RemoteFlagFactory get() {
    // Builds a new RemoteFlagFactory on every call with the provided client.
    return newInstance(launchDarklyClientProvider.get());
  }

  public static RemoteFlagFactory_Factory create(
      Provider<X_2> launchDarklyClientProvider) {
    return new RemoteFlagFactory_Factory(launchDarklyClientProvider);
  }

  public static RemoteFlagFactory newInstance(X_2 launchDarklyClient) {
    return new RemoteFlagFactory(launchDarklyClient);
  }
}
