/*
 * Assembles a BusinessOverdraftViewModel from five dependencies: a SavedStateHandle, an
 * AccountsModel, a BusinessOverdraftModel, the item mapper and analytics. The constructor stores
 * the five providers that create passes in. Each get call then draws one value from every provider
 * and hands them to newInstance, which calls the ViewModel constructor.
 */
package com.fenletra.businessoverdraft.ui.view.detail;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.businessoverdraft.business.api.usecase.BusinessOverdraftModel;
import com.fenletra.businessoverdraft.ui.analytics.BusinessOverdraftAnalytics;

public final class BusinessOverdraftViewModel_Factory implements Factory<BusinessOverdraftViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<BusinessOverdraftModel> overdraftModelProvider;

  private final Provider<BusinessOverdraftItemMapper> overdraftDetailMapperProvider;

  private final Provider<BusinessOverdraftAnalytics> analyticsProvider;

  public BusinessOverdraftViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<BusinessOverdraftModel> overdraftModelProvider,
      Provider<BusinessOverdraftItemMapper> overdraftDetailMapperProvider,
      Provider<BusinessOverdraftAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.overdraftModelProvider = overdraftModelProvider;
    this.overdraftDetailMapperProvider = overdraftDetailMapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BusinessOverdraftViewModel get() {
    // The providers are resolved left to right in the constructor's parameter order, so any work
    // they do happens in that order. If one throws, the ViewModel is never built and the later
    // providers are not called.
    return newInstance(savedStateHandleProvider.get(), accountsModelProvider.get(), overdraftModelProvider.get(), overdraftDetailMapperProvider.get(), analyticsProvider.get());
  }

  /**
   * create only stores the providers and resolves none of them, so no dependency is built until
   * get is called.
   */
  public static BusinessOverdraftViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<BusinessOverdraftModel> overdraftModelProvider,
      Provider<BusinessOverdraftItemMapper> overdraftDetailMapperProvider,
      Provider<BusinessOverdraftAnalytics> analyticsProvider) {
    return new BusinessOverdraftViewModel_Factory(savedStateHandleProvider, accountsModelProvider, overdraftModelProvider, overdraftDetailMapperProvider, analyticsProvider);
  }

  /**
   * This path takes ready values instead of providers. The argument order must stay aligned with
   * the five parameters of the ViewModel constructor, because several of them could be swapped
   * without a type error only if their types matched.
   */
  public static BusinessOverdraftViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountsModel accountsModel, BusinessOverdraftModel overdraftModel,
      BusinessOverdraftItemMapper overdraftDetailMapper, BusinessOverdraftAnalytics analytics) {
    return new BusinessOverdraftViewModel(savedStateHandle, accountsModel, overdraftModel, overdraftDetailMapper, analytics);
  }
}
