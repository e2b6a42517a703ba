/*
 * Exposes CardApplicationsProvider.providesCardApplicationsNav as a Dagger Factory for
 * CardApplicationsNav, using the Application from its provider as the argument. get() fetches the
 * Application, and the static helper calls the module method on the stored instance and then
 * null-checks the result. Nothing is cached, so each get() asks the module for a
 * CardApplicationsNav anew.
 */
package com.fenletra.creditcard.myapplications.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.creditcard.myapplications.ui.api.CardApplicationsNav;

public final class CardApplicationsProvider_ProvidesCardApplicationsNavFactory implements Factory<CardApplicationsNav> {
  private final CardApplicationsProvider module;

  private final Provider<Application> appContextProvider;

  public CardApplicationsProvider_ProvidesCardApplicationsNavFactory(
      CardApplicationsProvider module, Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CardApplicationsNav get() {
    return providesCardApplicationsNav(module, appContextProvider.get());
  }

  public static CardApplicationsProvider_ProvidesCardApplicationsNavFactory create(
      CardApplicationsProvider module, Provider<Application> appContextProvider) {
    return new CardApplicationsProvider_ProvidesCardApplicationsNavFactory(module, appContextProvider);
  }

  public static CardApplicationsNav providesCardApplicationsNav(CardApplicationsProvider instance,
      Application appContext) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCardApplicationsNav(appContext));
  }
}
