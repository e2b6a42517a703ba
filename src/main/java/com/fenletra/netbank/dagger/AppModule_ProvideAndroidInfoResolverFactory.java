/*
 * Supplies AndroidInfoResolver by passing the Application from its provider to
 * AppModule.provideAndroidInfoResolver. The module is called once per get() call, and this class
 * keeps no result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.business.authentication.utils.AndroidInfoResolver;

public final class AppModule_ProvideAndroidInfoResolverFactory implements Factory<AndroidInfoResolver> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAndroidInfoResolverFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AndroidInfoResolver get() {
    // The application provider is queried only here, so a factory built through create() does not
    // need that provider to be usable until the first get().
    return provideAndroidInfoResolver(module, applicationProvider.get());
  }

  public static AppModule_ProvideAndroidInfoResolverFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAndroidInfoResolverFactory(module, applicationProvider);
  }

  public static AndroidInfoResolver provideAndroidInfoResolver(AppModule instance,
      Application application) {
    // A null result from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidInfoResolver(application));
  }
}
