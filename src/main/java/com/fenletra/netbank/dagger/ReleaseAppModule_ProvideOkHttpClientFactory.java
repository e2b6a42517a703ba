package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import okhttp3.OkHttpClient;

/**
 * Factory for an OkHttpClient that the release module builds from a provided OkHttpClient.Builder.
 */
public final class ReleaseAppModule_ProvideOkHttpClientFactory implements d_2<OkHttpClient> {
  private final ReleaseAppModule module;

  private final h_2<OkHttpClient.Builder> builderProvider;

  public ReleaseAppModule_ProvideOkHttpClientFactory(ReleaseAppModule module,
      h_2<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, builderProvider.get());
  }

  public static ReleaseAppModule_ProvideOkHttpClientFactory create(ReleaseAppModule module,
      h_2<OkHttpClient.Builder> builderProvider) {
    return new ReleaseAppModule_ProvideOkHttpClientFactory(module, builderProvider);
  }

  /**
   * Static form given a builder. The module's client goes through g_2.f.
   */
  public static OkHttpClient provideOkHttpClient(ReleaseAppModule instance,
      OkHttpClient.Builder builder) {
    return g_2.f(instance.provideOkHttpClient(builder));
  }
}
