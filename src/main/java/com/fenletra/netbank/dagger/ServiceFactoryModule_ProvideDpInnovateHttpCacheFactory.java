/*
 * Provides the okhttp3.Cache made by ServiceFactoryModule.provideDpInnovateHttpCache from the
 * Application. The module call happens in get(), and the helper rejects null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import okhttp3.Cache;

public final class ServiceFactoryModule_ProvideDpInnovateHttpCacheFactory implements Factory<Cache> {
  private final ServiceFactoryModule module;

  private final Provider<Application> applicationProvider;

  public ServiceFactoryModule_ProvideDpInnovateHttpCacheFactory(ServiceFactoryModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // Calls the module anew on each get(); the Application is looked up from its provider at that
    // moment, not at construction.
    return provideDpInnovateHttpCache(module, applicationProvider.get());
  }

  public static ServiceFactoryModule_ProvideDpInnovateHttpCacheFactory create(
      ServiceFactoryModule module, Provider<Application> applicationProvider) {
    return new ServiceFactoryModule_ProvideDpInnovateHttpCacheFactory(module, applicationProvider);
  }

  public static Cache provideDpInnovateHttpCache(ServiceFactoryModule instance,
      Application application) {
    // A null Cache from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDpInnovateHttpCache(application));
  }
}
