/*
 * Creates MerchantTokenisationNav objects on demand for Dagger. The constructor and create() store
 * the module and the Application provider unchanged. get() resolves the Application and then
 * routes through the static provide method, so both the instance path and the static path share
 * one null check.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.MerchantTokenisationNav;

public final class NavigationModule_ProvideMerchantTokenisationNavFactory implements Factory<MerchantTokenisationNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvideMerchantTokenisationNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MerchantTokenisationNav get() {
    // The Application is fetched first. If the provider throws, the module method is never
    // reached.
    return provideMerchantTokenisationNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvideMerchantTokenisationNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvideMerchantTokenisationNavFactory(module, appContextProvider);
  }

  public static MerchantTokenisationNav provideMerchantTokenisationNav(NavigationModule instance,
      Application appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantTokenisationNav(appContext));
  }
}
