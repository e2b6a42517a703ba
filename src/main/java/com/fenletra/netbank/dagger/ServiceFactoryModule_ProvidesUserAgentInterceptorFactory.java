/*
 * Wraps ServiceFactoryModule.providesUserAgentInterceptor as a Dagger factory that needs nothing
 * but the module. get() calls the module method and turns a null result into a
 * NullPointerException through Preconditions; the static method does the same for a caller that
 * holds the module.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.helix.UserAgentInterceptor;

public final class ServiceFactoryModule_ProvidesUserAgentInterceptorFactory
    implements Factory<UserAgentInterceptor> {
  private final ServiceFactoryModule module;

  public ServiceFactoryModule_ProvidesUserAgentInterceptorFactory(ServiceFactoryModule module) {
    this.module = module;
  }

  @Override
  public UserAgentInterceptor get() {
    // No value is cached here, so every get() invokes the module method again.
    return Preconditions.checkNotNullFromProvides(
        module.providesUserAgentInterceptor());
  }

  public static ServiceFactoryModule_ProvidesUserAgentInterceptorFactory create(ServiceFactoryModule module) {
    return new ServiceFactoryModule_ProvidesUserAgentInterceptorFactory(module);
  }

  /** Proxies {@link ServiceFactoryModule#providesUserAgentInterceptor}. */
  public static UserAgentInterceptor providesUserAgentInterceptor(ServiceFactoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserAgentInterceptor());
  }
}
