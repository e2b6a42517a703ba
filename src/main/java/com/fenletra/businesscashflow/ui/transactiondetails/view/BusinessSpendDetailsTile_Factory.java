/*
 * Builds BusinessSpendDetailsTile instances for Dagger: get() reads the inbound navigation from
 * its provider and passes it to the tile constructor through newInstance.
 */
package com.fenletra.businesscashflow.ui.transactiondetails.view;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.ui.navigation.BusinessCashFlowInboundNavigation;

public final class BusinessSpendDetailsTile_Factory implements Factory<BusinessSpendDetailsTile> {
  private final Provider<BusinessCashFlowInboundNavigation> navProvider;

  public BusinessSpendDetailsTile_Factory(Provider<BusinessCashFlowInboundNavigation> navProvider) {
    this.navProvider = navProvider;
  }

  @Override
  public BusinessSpendDetailsTile get() {
    // The navigation is fetched anew on each get(), and each call constructs a separate tile.
    return newInstance(navProvider.get());
  }

  public static BusinessSpendDetailsTile_Factory create(
      Provider<BusinessCashFlowInboundNavigation> navProvider) {
    return new BusinessSpendDetailsTile_Factory(navProvider);
  }

  /**
   * Builds a tile from a navigation already at hand, without going through a provider.
   */
  public static BusinessSpendDetailsTile newInstance(BusinessCashFlowInboundNavigation nav) {
    return new BusinessSpendDetailsTile(nav);
  }
}
