/*
 * Builds an OkHttpClient through ReleaseAppModule.provideReleaseOkHttpClient from a builder taken
 * from its provider. It has the same shape as ReleaseAppModule_ProvideOkHttpClientFactory and only
 * the module method differs, so any difference between the two clients comes from that method.
 * Each get call resolves a builder and calls the module again.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ReleaseAppModule_ProvideReleaseOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ReleaseAppModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public ReleaseAppModule_ProvideReleaseOkHttpClientFactory(ReleaseAppModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideReleaseOkHttpClient(module, builderProvider.get());
  }

  public static ReleaseAppModule_ProvideReleaseOkHttpClientFactory create(ReleaseAppModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new ReleaseAppModule_ProvideReleaseOkHttpClientFactory(module, builderProvider);
  }

  public static OkHttpClient provideReleaseOkHttpClient(ReleaseAppModule instance,
      OkHttpClient.Builder builder) {
    // A null from the module method raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideReleaseOkHttpClient(builder));
  }
}
