/*
 * Supplies CashFlowTileView instances for Dagger by taking a ViewDashboardTileBinding from its
 * provider and passing it to the view's constructor. create wraps the provider, and newInstance
 * builds the view directly.
 */
package com.fenletra.moneymanagement.cashflow.ui.dashboard.view;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.dashboard.commonui.databinding.ViewDashboardTileBinding;

public final class CashFlowTileView_Factory implements Factory<CashFlowTileView> {
  private final Provider<ViewDashboardTileBinding> viewBindingProvider;

  public CashFlowTileView_Factory(Provider<ViewDashboardTileBinding> viewBindingProvider) {
    this.viewBindingProvider = viewBindingProvider;
  }

  @Override
  public CashFlowTileView get() {
    // A binding is requested on each call, so every tile view gets whatever the provider returns
    // at that moment.
    return newInstance(viewBindingProvider.get());
  }

  public static CashFlowTileView_Factory create(Provider<ViewDashboardTileBinding> viewBindingProvider) {
    return new CashFlowTileView_Factory(viewBindingProvider);
  }

  public static CashFlowTileView newInstance(ViewDashboardTileBinding viewBinding) {
    return new CashFlowTileView(viewBinding);
  }
}
