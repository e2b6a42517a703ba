/*
 * Builds InvestingInbound objects for Dagger, reading the EverydayInvestingNav from a stored
 * provider each time one is requested rather than when the factory is made.
 */
package com.fenletra.netbank.ui.commsec.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.commsec.view.navigation.EverydayInvestingNav;

public final class InvestingInbound_Factory implements Factory<InvestingInbound> {
  /**
   * The provider is stored instead of the navigation object, so the lookup happens once per get
   * call.
   */
  private final Provider<EverydayInvestingNav> everydayInvestingNavProvider;

  public InvestingInbound_Factory(Provider<EverydayInvestingNav> everydayInvestingNavProvider) {
    this.everydayInvestingNavProvider = everydayInvestingNavProvider;
  }

  @Override
  public InvestingInbound get() {
    return newInstance(everydayInvestingNavProvider.get());
  }

  public static InvestingInbound_Factory create(
      Provider<EverydayInvestingNav> everydayInvestingNavProvider) {
    return new InvestingInbound_Factory(everydayInvestingNavProvider);
  }

  /**
   * Static path for callers that already hold the navigation object and need no provider.
   */
  public static InvestingInbound newInstance(EverydayInvestingNav everydayInvestingNav) {
    return new InvestingInbound(everydayInvestingNav);
  }
}
