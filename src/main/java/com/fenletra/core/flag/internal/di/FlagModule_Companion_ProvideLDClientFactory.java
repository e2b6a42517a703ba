/*
 * Obtains the LaunchDarkly client interface for injection. It takes an LDClientProvider from its
 * provider and hands it to FlagModule.Companion.provideLDClient, then checks the result for null
 * before returning it.
 */
package com.fenletra.core.flag.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.launchdarkly.sdk.android.LDClientInterface;

public final class FlagModule_Companion_ProvideLDClientFactory implements Factory<LDClientInterface> {
  private final Provider<LDClientProvider> ldClientProvider;

  public FlagModule_Companion_ProvideLDClientFactory(Provider<LDClientProvider> ldClientProvider) {
    this.ldClientProvider = ldClientProvider;
  }

  @Override
  public LDClientInterface get() {
    // The LDClientProvider is resolved at call time, not when the factory is constructed.
    return provideLDClient(ldClientProvider.get());
  }

  public static FlagModule_Companion_ProvideLDClientFactory create(
      Provider<LDClientProvider> ldClientProvider) {
    return new FlagModule_Companion_ProvideLDClientFactory(ldClientProvider);
  }

  public static LDClientInterface provideLDClient(LDClientProvider ldClientProvider) {
    // A null return from the module method makes this line throw instead of injecting null.
    return Preconditions.checkNotNullFromProvides(FlagModule.Companion.provideLDClient(ldClientProvider));
  }
}
