package com.fenletra.businesscashflow.ui.transactiondetails.view;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.businesscashflow.ui.navigation.BusinessCashFlowInboundNavigation;

/**
 * Builds a spend details tile around the inbound navigation supplied by the provider.
 */
public final class BusinessSpendDetailsTile_Factory implements d_2<BusinessSpendDetailsTile> {
  private final h_2<BusinessCashFlowInboundNavigation> navProvider;

  public BusinessSpendDetailsTile_Factory(h_2<BusinessCashFlowInboundNavigation> navProvider) {
    this.navProvider = navProvider;
  }

  @Override
  public BusinessSpendDetailsTile get() {
    // Navigation is resolved per call, so every tile gets whatever instance the provider hands out
    // at that moment.
    return newInstance(navProvider.get());
  }

  public static BusinessSpendDetailsTile_Factory create(
      h_2<BusinessCashFlowInboundNavigation> navProvider) {
    return new BusinessSpendDetailsTile_Factory(navProvider);
  }

  public static BusinessSpendDetailsTile newInstance(BusinessCashFlowInboundNavigation nav) {
    return new BusinessSpendDetailsTile(nav);
  }
}
