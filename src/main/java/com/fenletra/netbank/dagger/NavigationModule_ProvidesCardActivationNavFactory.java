/*
 * Builds a CardActivationNav from the Application via NavigationModule.providesCardActivationNav.
 * The factory stores the module and an Application provider. get resolves the Application and
 * calls the static providesCardActivationNav, which makes the module call and requires a non-null
 * value.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.cardactivation.CardActivationNav;

public final class NavigationModule_ProvidesCardActivationNavFactory implements Factory<CardActivationNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  public NavigationModule_ProvidesCardActivationNavFactory(NavigationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CardActivationNav get() {
    // The provider is resolved lazily on each call, and no result is stored.
    return providesCardActivationNav(module, appContextProvider.get());
  }

  public static NavigationModule_ProvidesCardActivationNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider) {
    return new NavigationModule_ProvidesCardActivationNavFactory(module, appContextProvider);
  }

  public static CardActivationNav providesCardActivationNav(NavigationModule module,
      Application appContext) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesCardActivationNav(appContext));
  }
}
