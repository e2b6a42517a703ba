/*
 * Builds CategoryDrillDownUseCaseImpl for Dagger from two providers, one for CashFlowRepository
 * and one for CategoryDrillDownFactory. get() asks both providers for a value and hands them to
 * newInstance, which calls the constructor with the repository first and the drill-down factory
 * second; create() only wraps the providers in a new factory.
 */
package com.fenletra.moneymanagement.cashflow.business.categorydrilldown;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.data.repository.CashFlowRepository;

public final class CategoryDrillDownUseCaseImpl_Factory implements Factory<CategoryDrillDownUseCaseImpl> {
  private final Provider<CashFlowRepository> cashFlowRepositoryProvider;

  private final Provider<CategoryDrillDownFactory> categoryDrillDownFactoryProvider;

  public CategoryDrillDownUseCaseImpl_Factory(
      Provider<CashFlowRepository> cashFlowRepositoryProvider,
      Provider<CategoryDrillDownFactory> categoryDrillDownFactoryProvider) {
    this.cashFlowRepositoryProvider = cashFlowRepositoryProvider;
    this.categoryDrillDownFactoryProvider = categoryDrillDownFactoryProvider;
  }

  @Override
  public CategoryDrillDownUseCaseImpl get() {
    // Both providers are asked on each call, so every get() constructs a fresh use case object.
    return newInstance(cashFlowRepositoryProvider.get(), categoryDrillDownFactoryProvider.get());
  }

  public static CategoryDrillDownUseCaseImpl_Factory create(
      Provider<CashFlowRepository> cashFlowRepositoryProvider,
      Provider<CategoryDrillDownFactory> categoryDrillDownFactoryProvider) {
    return new CategoryDrillDownUseCaseImpl_Factory(cashFlowRepositoryProvider, categoryDrillDownFactoryProvider);
  }

  /**
   * Lets a caller build the use case directly from dependencies it already holds, bypassing the
   * providers.
   */
  public static CategoryDrillDownUseCaseImpl newInstance(CashFlowRepository cashFlowRepository,
      CategoryDrillDownFactory categoryDrillDownFactory) {
    return new CategoryDrillDownUseCaseImpl(cashFlowRepository, categoryDrillDownFactory);
  }
}
