/*
 * Builds BusinessTransactionDetailsContainer objects for Dagger from five providers: a cash-flow
 * switch, an accounts model, a transaction preferences repository, a cash-flow model and an
 * exclusion analytics object. get reads every provider each time it is called and forwards the
 * values, in constructor order, to newInstance. newInstance is the only place the constructor is
 * called. create builds the factory from the same five providers, so callers do not depend on its
 * constructor.
 */
package com.fenletra.businesscashflow.ui.transactiondetails;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.businesscashflow.business.analytics.BusinessCashFlowExclusionAnalytics;
import com.fenletra.businesscashflow.business.summary.BusinessCashFlowModel;
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch;
import com.fenletra.businesscashflow.data.repository.transaction.TransactionPreferencesRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTransactionDetailsContainer_Factory implements Factory<BusinessTransactionDetailsContainer> {
  // Providers are stored rather than their values, so nothing is resolved until get runs.
  private final Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<TransactionPreferencesRepository> transactionPreferencesRepositoryProvider;

  private final Provider<BusinessCashFlowModel> businessCashFlowModelProvider;

  private final Provider<BusinessCashFlowExclusionAnalytics> businessCashFlowExclusionAnalyticsProvider;

  public BusinessTransactionDetailsContainer_Factory(
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<TransactionPreferencesRepository> transactionPreferencesRepositoryProvider,
      Provider<BusinessCashFlowModel> businessCashFlowModelProvider,
      Provider<BusinessCashFlowExclusionAnalytics> businessCashFlowExclusionAnalyticsProvider) {
    this.businessCashFlowSwitchProvider = businessCashFlowSwitchProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.transactionPreferencesRepositoryProvider = transactionPreferencesRepositoryProvider;
    this.businessCashFlowModelProvider = businessCashFlowModelProvider;
    this.businessCashFlowExclusionAnalyticsProvider = businessCashFlowExclusionAnalyticsProvider;
  }

  @Override
  public BusinessTransactionDetailsContainer get() {
    // The providers are called left to right. If one throws, the providers after it are not asked
    // and no container is made.
    return newInstance(businessCashFlowSwitchProvider.get(), accountsModelProvider.get(), transactionPreferencesRepositoryProvider.get(), businessCashFlowModelProvider.get(), businessCashFlowExclusionAnalyticsProvider.get());
  }

  public static BusinessTransactionDetailsContainer_Factory create(
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<TransactionPreferencesRepository> transactionPreferencesRepositoryProvider,
      Provider<BusinessCashFlowModel> businessCashFlowModelProvider,
      Provider<BusinessCashFlowExclusionAnalytics> businessCashFlowExclusionAnalyticsProvider) {
    return new BusinessTransactionDetailsContainer_Factory(businessCashFlowSwitchProvider, accountsModelProvider, transactionPreferencesRepositoryProvider, businessCashFlowModelProvider, businessCashFlowExclusionAnalyticsProvider);
  }

  // Static, so a caller holding the five values already can build a container without the factory
  // or its providers. The parameter order must match the container's constructor.
  public static BusinessTransactionDetailsContainer newInstance(
      BusinessCashFlowSwitch businessCashFlowSwitch, AccountsModel accountsModel,
      TransactionPreferencesRepository transactionPreferencesRepository,
      BusinessCashFlowModel businessCashFlowModel,
      BusinessCashFlowExclusionAnalytics businessCashFlowExclusionAnalytics) {
    return new BusinessTransactionDetailsContainer(businessCashFlowSwitch, accountsModel, transactionPreferencesRepository, businessCashFlowModel, businessCashFlowExclusionAnalytics);
  }
}
