package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;

import com.fenletra.helix.UserAgentInterceptor;

/**
 * Factory whose module method takes no inputs, so it holds only the module.
 */
public final class ServiceFactoryModule_ProvidesUserAgentInterceptorFactory
    implements d_2<UserAgentInterceptor> {
  private final ServiceFactoryModule module;

  public ServiceFactoryModule_ProvidesUserAgentInterceptorFactory(ServiceFactoryModule module) {
    this.module = module;
  }

  @Override
  public UserAgentInterceptor get() {
    // Calls the module again on every get(). This class keeps no instance of its own.
    return g_2.f(
        module.providesUserAgentInterceptor());
  }

  public static ServiceFactoryModule_ProvidesUserAgentInterceptorFactory create(ServiceFactoryModule module) {
    return new ServiceFactoryModule_ProvidesUserAgentInterceptorFactory(module);
  }

  /** Proxies {@link ServiceFactoryModule#providesUserAgentInterceptor}. */
  public static UserAgentInterceptor providesUserAgentInterceptor(ServiceFactoryModule instance) {
    return g_2.f(instance.providesUserAgentInterceptor());
  }
}
