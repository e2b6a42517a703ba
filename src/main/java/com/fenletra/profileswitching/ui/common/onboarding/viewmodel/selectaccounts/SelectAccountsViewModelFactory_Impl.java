package com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts;

import inject.MapViewDelegate;
import inject.Provider2;

import com.fenletra.profileswitching.business.api.domain.BusinessEntity;

import provision.ClassFilterListener;

public final class SelectAccountsViewModelFactory_Impl implements SelectAccountsViewModelFactory {
  private final SelectAccountsViewModel_Factory delegateFactory;

  SelectAccountsViewModelFactory_Impl(SelectAccountsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectAccountsViewModel create(BusinessEntity selectedEntity, String selectedContent) {
    // Passes the selected entity and content through unchanged; all other dependencies come from
    // the injected factory.
    return delegateFactory.get(selectedEntity, selectedContent);
  }

  /**
   * Each call builds a new wrapper around the given delegate.
   */
  public static ClassFilterListener<SelectAccountsViewModelFactory> create(
      SelectAccountsViewModel_Factory delegateFactory) {
    return MapViewDelegate.create(new SelectAccountsViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Same wrapper as create, exposed as a Provider2.
   */
  public static Provider2<SelectAccountsViewModelFactory> createFactoryProvider(
      SelectAccountsViewModel_Factory delegateFactory) {
    return MapViewDelegate.create(new SelectAccountsViewModelFactory_Impl(delegateFactory));
  }
}
