/*
 * Creates OffsetsAccountsViewModel objects for the dependency graph. Each get call resolves the
 * dispatcher provider, SavedStateHandle, accounts model and analytics from their providers, in
 * that order. It passes them to newInstance, which calls the view model constructor, so every call
 * yields a new view model. The static create wraps four providers into a factory.
 */
package com.fenletra.accounts.details.ui.offsets;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

/**
 * A {@link RequiredModules.Factory} for {@link OffsetsAccountsViewModel}.
 */
public final class OffsetsAccountsViewModel_Factory implements Factory<OffsetsAccountsViewModel> {
  /**
   * Holds a provider of the dispatcher source, not a dispatcher: the view model receives the
   * CoroutinesDispatcherProvider object itself.
   */
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  /**
   * Resolved only when get runs, not when the factory is constructed, so each view model receives
   * whatever handle the provider gives at its creation.
   */
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<Analytics> analyticsProvider;

  public OffsetsAccountsViewModel_Factory(Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<SavedStateHandle> stateProvider, Provider<AccountsModel> accountsModelProvider,
      Provider<Analytics> analyticsProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.stateProvider = stateProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OffsetsAccountsViewModel get() {
    return newInstance(dispatcherProvider.get(), stateProvider.get(), accountsModelProvider.get(), analyticsProvider.get());
  }

  public static OffsetsAccountsViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<SavedStateHandle> stateProvider, Provider<AccountsModel> accountsModelProvider,
      Provider<Analytics> analyticsProvider) {
    return new OffsetsAccountsViewModel_Factory(dispatcherProvider, stateProvider, accountsModelProvider, analyticsProvider);
  }

  public static OffsetsAccountsViewModel newInstance(CoroutinesDispatcherProvider dispatcherProvider,
      SavedStateHandle state, AccountsModel accountsModel, Analytics analytics) {
    return new OffsetsAccountsViewModel(dispatcherProvider, state, accountsModel, analytics);
  }
}
