/*
 * Produces a ServiceConfigDpBaasCache on demand: get() takes the current Environment from its
 * provider and asks DigitalPlatformModule.providesDpBaasServiceConfigWithCache for the config.
 * create and the public constructor are interchangeable ways to wire in the module and the
 * provider.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.config.Environment;
import com.fenletra.tools.environments.config.ServiceConfigDpBaasCache;

public final class DigitalPlatformModule_ProvidesDpBaasServiceConfigWithCacheFactory
    implements Factory<ServiceConfigDpBaasCache> {
  private final DigitalPlatformModule module;

  private final Provider<Environment> environmentProvider;

  public DigitalPlatformModule_ProvidesDpBaasServiceConfigWithCacheFactory(
      DigitalPlatformModule module,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  /**
   * The Environment is fetched before the module method runs, since Java evaluates arguments
   * first; a failing provider stops the call before the module is touched.
   */
  @Override
  public ServiceConfigDpBaasCache get() {
    return providesDpBaasServiceConfigWithCache(module, environmentProvider.get());
  }

  public static DigitalPlatformModule_ProvidesDpBaasServiceConfigWithCacheFactory create(
      DigitalPlatformModule module, Provider<Environment> environmentProvider) {
    return new DigitalPlatformModule_ProvidesDpBaasServiceConfigWithCacheFactory(
        module, environmentProvider);
  }

  public static ServiceConfigDpBaasCache providesDpBaasServiceConfigWithCache(
      DigitalPlatformModule instance, Environment environment) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesDpBaasServiceConfigWithCache(environment));
  }
}
