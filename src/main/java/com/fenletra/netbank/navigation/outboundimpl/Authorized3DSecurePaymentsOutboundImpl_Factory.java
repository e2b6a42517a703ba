/*
 * Creates Authorized3DSecurePaymentsOutboundImpl objects from a CardsNav and a LoginNav. The two
 * providers are stored by create or the constructor and resolved only when get runs. newInstance
 * is the one place the target constructor is called.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.navigation.cardsettings.CardsNav;

public final class Authorized3DSecurePaymentsOutboundImpl_Factory implements Factory<Authorized3DSecurePaymentsOutboundImpl> {
  private final Provider<CardsNav> cardsNavProvider;

  private final Provider<LoginNav> loginNavProvider;

  public Authorized3DSecurePaymentsOutboundImpl_Factory(Provider<CardsNav> cardsNavProvider,
      Provider<LoginNav> loginNavProvider) {
    this.cardsNavProvider = cardsNavProvider;
    this.loginNavProvider = loginNavProvider;
  }

  @Override
  public Authorized3DSecurePaymentsOutboundImpl get() {
    // Resolves cardsNavProvider and then loginNavProvider on every call, so each new instance gets
    // whatever those providers return at that moment.
    return newInstance(cardsNavProvider.get(), loginNavProvider.get());
  }

  public static Authorized3DSecurePaymentsOutboundImpl_Factory create(
      Provider<CardsNav> cardsNavProvider, Provider<LoginNav> loginNavProvider) {
    return new Authorized3DSecurePaymentsOutboundImpl_Factory(cardsNavProvider, loginNavProvider);
  }

  public static Authorized3DSecurePaymentsOutboundImpl newInstance(CardsNav cardsNav,
      LoginNav loginNav) {
    return new Authorized3DSecurePaymentsOutboundImpl(cardsNav, loginNav);
  }
}
