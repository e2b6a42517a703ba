package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import okhttp3.OkHttpClient;

/**
 * Factory for the OkHttpClient from provideReleaseOkHttpClient. It is distinct from the
 * provideOkHttpClient factory, though both take a builder.
 */
public final class ReleaseAppModule_ProvideReleaseOkHttpClientFactory implements d_2<OkHttpClient> {
  private final ReleaseAppModule module;

  private final h_2<OkHttpClient.Builder> builderProvider;

  public ReleaseAppModule_ProvideReleaseOkHttpClientFactory(ReleaseAppModule module,
      h_2<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideReleaseOkHttpClient(module, builderProvider.get());
  }

  public static ReleaseAppModule_ProvideReleaseOkHttpClientFactory create(ReleaseAppModule module,
      h_2<OkHttpClient.Builder> builderProvider) {
    return new ReleaseAppModule_ProvideReleaseOkHttpClientFactory(module, builderProvider);
  }

  /**
   * Static form given a builder directly. The module's client is passed through g_2.f.
   */
  public static OkHttpClient provideReleaseOkHttpClient(ReleaseAppModule instance,
      OkHttpClient.Builder builder) {
    return g_2.f(instance.provideReleaseOkHttpClient(builder));
  }
}
