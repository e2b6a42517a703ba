/*
 * Supplies an X509TrustManager to Dagger by passing the Application, the SelectedEnvironment and a
 * UserAgentInterceptor to ServiceFactoryModule.provideTrustManager. The constructor stores the
 * three providers unresolved. Each get() resolves them in that order and calls the module through
 * the static helper, which throws NullPointerException on a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.helix.UserAgentInterceptor;
import com.fenletra.tools.environments.config.SelectedEnvironment;

import javax.net.ssl.X509TrustManager;

public final class ServiceFactoryModule_ProvideTrustManagerFactory implements Factory<X509TrustManager> {
  private final ServiceFactoryModule module;

  /**
   * Resolved first on each get(), before the environment and the interceptor.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Looked up at get() time, so the module sees whatever environment the provider returns at that
   * moment.
   */
  private final Provider<SelectedEnvironment> selectedEnvironmentProvider;

  /**
   * Passed to the module as is; this factory does not use it itself.
   */
  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public ServiceFactoryModule_ProvideTrustManagerFactory(ServiceFactoryModule module,
      Provider<Application> applicationProvider,
      Provider<SelectedEnvironment> selectedEnvironmentProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.selectedEnvironmentProvider = selectedEnvironmentProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public X509TrustManager get() {
    // If an earlier provider throws, the later providers are not asked and no X509TrustManager is
    // built.
    return provideTrustManager(module, applicationProvider.get(), selectedEnvironmentProvider.get(), userAgentInterceptorProvider.get());
  }

  public static ServiceFactoryModule_ProvideTrustManagerFactory create(ServiceFactoryModule module,
      Provider<Application> applicationProvider,
      Provider<SelectedEnvironment> selectedEnvironmentProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    return new ServiceFactoryModule_ProvideTrustManagerFactory(module, applicationProvider, selectedEnvironmentProvider, userAgentInterceptorProvider);
  }

  /**
   * Callable directly with concrete values; the module instance must be non-null because
   * provideTrustManager is an instance method.
   */
  public static X509TrustManager provideTrustManager(ServiceFactoryModule instance,
      Application application, SelectedEnvironment selectedEnvironment,
      UserAgentInterceptor userAgentInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrustManager(application, selectedEnvironment, userAgentInterceptor));
  }
}
