/*
 * Turns an OkHttpClient.Builder from its provider into an OkHttpClient through
 * ReleaseAppModule.provideOkHttpClient. The builder is resolved on every get call and the module
 * method runs each time, so this class does not itself keep one shared client.
 * ReleaseAppModule_ProvideReleaseOkHttpClientFactory takes the same builder type but calls
 * provideReleaseOkHttpClient instead.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ReleaseAppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ReleaseAppModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public ReleaseAppModule_ProvideOkHttpClientFactory(ReleaseAppModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, builderProvider.get());
  }

  public static ReleaseAppModule_ProvideOkHttpClientFactory create(ReleaseAppModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new ReleaseAppModule_ProvideOkHttpClientFactory(module, builderProvider);
  }

  public static OkHttpClient provideOkHttpClient(ReleaseAppModule instance,
      OkHttpClient.Builder builder) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(builder));
  }
}
