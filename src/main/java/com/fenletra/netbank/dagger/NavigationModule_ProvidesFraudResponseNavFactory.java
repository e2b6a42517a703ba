/*
 * Builds a FraudResponseNav for a Dagger graph from two inputs, the Application and a
 * DigitalFraudResponseMVVMMigrationSwitch, each held behind its own provider. get resolves both
 * and hands them, with the stored module, to the static providesFraudResponseNav. That method
 * calls the module and rejects a null result. How the switch affects the returned navigator is
 * decided inside NavigationModule.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.twowaypush.ui.switches.DigitalFraudResponseMVVMMigrationSwitch;
import com.fenletra.netbank.twowaypush.ui.view.navigation.FraudResponseNav;

public final class NavigationModule_ProvidesFraudResponseNavFactory implements Factory<FraudResponseNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  /**
   * Queried on every get, so the module receives whatever switch instance the provider returns at
   * that moment, not one captured at construction.
   */
  private final Provider<DigitalFraudResponseMVVMMigrationSwitch> digitalFraudResponseMVVMMigrationSwitchProvider;

  public NavigationModule_ProvidesFraudResponseNavFactory(NavigationModule module,
      Provider<Application> appContextProvider,
      Provider<DigitalFraudResponseMVVMMigrationSwitch> digitalFraudResponseMVVMMigrationSwitchProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.digitalFraudResponseMVVMMigrationSwitchProvider = digitalFraudResponseMVVMMigrationSwitchProvider;
  }

  @Override
  public FraudResponseNav get() {
    // Java evaluates arguments left to right, so the Application provider is always queried before
    // the switch provider.
    return providesFraudResponseNav(module, appContextProvider.get(), digitalFraudResponseMVVMMigrationSwitchProvider.get());
  }

  public static NavigationModule_ProvidesFraudResponseNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider,
      Provider<DigitalFraudResponseMVVMMigrationSwitch> digitalFraudResponseMVVMMigrationSwitchProvider) {
    return new NavigationModule_ProvidesFraudResponseNavFactory(module, appContextProvider, digitalFraudResponseMVVMMigrationSwitchProvider);
  }

  public static FraudResponseNav providesFraudResponseNav(NavigationModule instance,
      Application appContext, DigitalFraudResponseMVVMMigrationSwitch digitalFraudResponseMVVMMigrationSwitch) {
    return Preconditions.checkNotNull(instance.providesFraudResponseNav(appContext, digitalFraudResponseMVVMMigrationSwitch));
  }
}
