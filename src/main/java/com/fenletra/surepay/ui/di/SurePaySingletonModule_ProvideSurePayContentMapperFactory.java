/*
 * Adapts the module method provideSurePayContentMapper to Dagger's Factory interface. get()
 * fetches the Application from its provider, hands it to the module and returns the mapper after a
 * null check. Nothing is cached here, so every get() asks the provider and the module again.
 */
package com.fenletra.surepay.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.surepay.ui.onboarding.mapper.SurePayContentMapper;

public final class SurePaySingletonModule_ProvideSurePayContentMapperFactory implements Factory<SurePayContentMapper> {
  private final SurePaySingletonModule module;

  private final Provider<Application> applicationProvider;

  public SurePaySingletonModule_ProvideSurePayContentMapperFactory(SurePaySingletonModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SurePayContentMapper get() {
    return provideSurePayContentMapper(module, applicationProvider.get());
  }

  /**
   * Static constructor that lets generated code build the factory without calling new directly.
   */
  public static SurePaySingletonModule_ProvideSurePayContentMapperFactory create(
      SurePaySingletonModule module, Provider<Application> applicationProvider) {
    return new SurePaySingletonModule_ProvideSurePayContentMapperFactory(module, applicationProvider);
  }

  public static SurePayContentMapper provideSurePayContentMapper(SurePaySingletonModule instance,
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // mapper fails at injection time rather than later when it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideSurePayContentMapper(application));
  }
}
