package com.fenletra.netbank.navigation.outboundimpl;

import inject.Factory;
import inject.Provider2;

import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.navigation.cardsettings.CardsNav;

/**
 * Builds an Authorized3DSecurePaymentsOutboundImpl from the cards and login navigation entry
 * points.
 */
public final class Authorized3DSecurePaymentsOutboundImpl_Factory implements Factory<Authorized3DSecurePaymentsOutboundImpl> {
  private final Provider2<CardsNav> cardsNavProvider;

  private final Provider2<LoginNav> loginNavProvider;

  public Authorized3DSecurePaymentsOutboundImpl_Factory(Provider2<CardsNav> cardsNavProvider,
      Provider2<LoginNav> loginNavProvider) {
    this.cardsNavProvider = cardsNavProvider;
    this.loginNavProvider = loginNavProvider;
  }

  /**
   * Resolves cards first and then login on each call; the order of the arguments matches
   * newInstance.
   */
  @Override
  public Authorized3DSecurePaymentsOutboundImpl get() {
    return newInstance(cardsNavProvider.get(), loginNavProvider.get());
  }

  public static Authorized3DSecurePaymentsOutboundImpl_Factory create(
      Provider2<CardsNav> cardsNavProvider, Provider2<LoginNav> loginNavProvider) {
    return new Authorized3DSecurePaymentsOutboundImpl_Factory(cardsNavProvider, loginNavProvider);
  }

  /**
   * Direct construction from instances that are already resolved, without using any providers.
   */
  public static Authorized3DSecurePaymentsOutboundImpl newInstance(CardsNav cardsNav,
      LoginNav loginNav) {
    return new Authorized3DSecurePaymentsOutboundImpl(cardsNav, loginNav);
  }
}
