/*
 * Supplies a CardsNav by calling NavigationModule.providesCardsNav with the Application and a
 * WalletSwitch. Construction only stores the module and the two providers. get resolves both
 * providers and passes them, with the module, to the static providesCardsNav, which checks the
 * result for null. Any choice that depends on the WalletSwitch is made inside the module method.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.cards.carousel.business.featureflagging.WalletSwitch;
import com.fenletra.netbank.navigation.cardsettings.CardsNav;

public final class NavigationModule_ProvidesCardsNavFactory implements Factory<CardsNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  /**
   * The WalletSwitch is resolved on each get, so a new nav is built from whatever instance the
   * provider returns at that moment.
   */
  private final Provider<WalletSwitch> walletSwitchProvider;

  public NavigationModule_ProvidesCardsNavFactory(NavigationModule module,
      Provider<Application> appContextProvider, Provider<WalletSwitch> walletSwitchProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.walletSwitchProvider = walletSwitchProvider;
  }

  @Override
  public CardsNav get() {
    // The Application is resolved first and the WalletSwitch second, following the parameter order
    // of providesCardsNav.
    return providesCardsNav(module, appContextProvider.get(), walletSwitchProvider.get());
  }

  public static NavigationModule_ProvidesCardsNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider, Provider<WalletSwitch> walletSwitchProvider) {
    return new NavigationModule_ProvidesCardsNavFactory(module, appContextProvider, walletSwitchProvider);
  }

  public static CardsNav providesCardsNav(NavigationModule module, Application appContext,
      WalletSwitch walletSwitch) {
    // If the module returns null for these inputs, a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(module.providesCardsNav(appContext, walletSwitch));
  }
}
