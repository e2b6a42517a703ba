/*
 * Implements SelectAccountsViewModelFactory by passing the chosen BusinessEntity and content
 * string to SelectAccountsViewModel_Factory, which supplies the eight injected dependencies.
 */
package com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import com.fenletra.profileswitching.business.api.domain.BusinessEntity;


public final class SelectAccountsViewModelFactory_Impl implements SelectAccountsViewModelFactory {
  private final SelectAccountsViewModel_Factory delegateFactory;

  SelectAccountsViewModelFactory_Impl(SelectAccountsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * No checks are made here; null or empty values reach the view model constructor unchanged.
   */
  @Override
  public SelectAccountsViewModel create(BusinessEntity selectedEntity, String selectedContent) {
    return delegateFactory.get(selectedEntity, selectedContent);
  }

  /**
   * Both static methods wrap one new Impl in an InstanceFactory, so the provider returned hands
   * out that same Impl. They differ only in the Provider type they return.
   */
  public static javax.inject.Provider<SelectAccountsViewModelFactory> create(
      SelectAccountsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SelectAccountsViewModelFactory_Impl(delegateFactory));
  }

  public static Provider<SelectAccountsViewModelFactory> createFactoryProvider(
      SelectAccountsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SelectAccountsViewModelFactory_Impl(delegateFactory));
  }
}
