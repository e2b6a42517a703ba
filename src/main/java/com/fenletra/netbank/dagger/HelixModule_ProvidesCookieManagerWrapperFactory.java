/*
 * Creates a CookieManagerWrapper from the Android Application: on each get call it passes the
 * provider's Application to the stored HelixModule's providesCookieManagerWrapper method.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.helix.CookieManagerWrapper;

public final class HelixModule_ProvidesCookieManagerWrapperFactory implements Factory<CookieManagerWrapper> {
  private final HelixModule module;

  private final Provider<Application> applicationProvider;

  public HelixModule_ProvidesCookieManagerWrapperFactory(HelixModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CookieManagerWrapper get() {
    // The Application is looked up only when get runs, so this factory can be built before an
    // Application is available.
    return providesCookieManagerWrapper(module, applicationProvider.get());
  }

  public static HelixModule_ProvidesCookieManagerWrapperFactory create(HelixModule module,
      Provider<Application> applicationProvider) {
    return new HelixModule_ProvidesCookieManagerWrapperFactory(module, applicationProvider);
  }

  /**
   * A null wrapper from the module causes a NullPointerException here.
   */
  public static CookieManagerWrapper providesCookieManagerWrapper(HelixModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesCookieManagerWrapper(application));
  }
}
