/*
 * The binding is a mutable OkHttpClient.Builder rather than a finished client. Each get() asks the
 * module for a builder, so this factory does not share one builder between callers. get() resolves
 * the three providers in field order and calls ServiceFactoryModule.provideOkHttpClientBuilder
 * through the static helper, which turns a null result into a NullPointerException.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.HelixCookieJar;
import com.fenletra.helix.UserAgentInterceptor;
import com.fenletra.netbank.business.meltatec.MeltaTecInterceptor;

import okhttp3.OkHttpClient;

/**
 * Factory for an OkHttpClient.Builder, built from the cookie jar, the user-agent interceptor and
 * the MeltaTec interceptor.
 */
public final class ServiceFactoryModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final ServiceFactoryModule module;

  /**
   * Holds the HelixCookieJar provider under this field name; it is resolved first in get().
   */
  private final Provider<HelixCookieJar> helixTokensCookieJarProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  /**
   * Resolved last, after the cookie jar and the user-agent interceptor.
   */
  private final Provider<MeltaTecInterceptor> meltaTecInterceptorProvider;

  public ServiceFactoryModule_ProvideOkHttpClientBuilderFactory(ServiceFactoryModule module,
      Provider<HelixCookieJar> helixTokensCookieJarProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<MeltaTecInterceptor> meltaTecInterceptorProvider) {
    this.module = module;
    this.helixTokensCookieJarProvider = helixTokensCookieJarProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.meltaTecInterceptorProvider = meltaTecInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Evaluation runs left to right; an exception from an earlier provider stops the later ones
    // from being resolved.
    return provideOkHttpClientBuilder(module, helixTokensCookieJarProvider.get(), userAgentInterceptorProvider.get(), meltaTecInterceptorProvider.get());
  }

  public static ServiceFactoryModule_ProvideOkHttpClientBuilderFactory create(
      ServiceFactoryModule module, Provider<HelixCookieJar> helixTokensCookieJarProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<MeltaTecInterceptor> meltaTecInterceptorProvider) {
    return new ServiceFactoryModule_ProvideOkHttpClientBuilderFactory(module, helixTokensCookieJarProvider, userAgentInterceptorProvider, meltaTecInterceptorProvider);
  }

  /**
   * Lets code holding concrete interceptors and cookie jar get a builder without providers; the
   * null check still applies.
   */
  public static OkHttpClient.Builder provideOkHttpClientBuilder(ServiceFactoryModule instance,
      HelixCookieJar helixTokensCookieJar, UserAgentInterceptor userAgentInterceptor,
      MeltaTecInterceptor meltaTecInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientBuilder(helixTokensCookieJar, userAgentInterceptor, meltaTecInterceptor));
  }
}
