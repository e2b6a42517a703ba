/*
 * Builds SpendingInsightsProviderImpl objects for Dagger from five dependencies. These are a
 * cash-flow repository, a cycle-settings use case, a default summary-period source, a
 * transaction-categories manager and a cycle-alignment flag. The constructor stores one provider
 * per dependency. get() asks each provider once, in that order, and passes the results to
 * newInstance, which calls the constructor with arguments in the same order. create() builds a new
 * factory on every call instead of sharing one.
 */
package com.fenletra.moneymanagement.cashflow.business.accountdetails;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.moneymanagement.cashflow.business.flag.AccountSpendTrackerCycleAlignmentFlag;
import com.fenletra.moneymanagement.cashflow.business.frequency.DefaultSummaryPeriodProvider;
import com.fenletra.moneymanagement.cashflow.data.repository.CashFlowRepository;
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleSettingsUseCase;
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager;

@SuppressWarnings("all")
public final class SpendingInsightsProviderImpl_Factory implements Factory<SpendingInsightsProviderImpl> {
  private final Provider<CashFlowRepository> cashFlowRepositoryProvider;

  private final Provider<CycleSettingsUseCase> cycleSettingsUseCaseProvider;

  /**
   * Despite its name, this field is the Dagger provider for DefaultSummaryPeriodProvider, and
   * get() calls it to obtain that object.
   */
  private final Provider<DefaultSummaryPeriodProvider> summaryPeriodProvider;

  private final Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider;

  private final Provider<AccountSpendTrackerCycleAlignmentFlag> spendTrackerCycleAlignmentFlagProvider;

  public SpendingInsightsProviderImpl_Factory(Provider<CashFlowRepository> cashFlowRepositoryProvider,
      Provider<CycleSettingsUseCase> cycleSettingsUseCaseProvider,
      Provider<DefaultSummaryPeriodProvider> summaryPeriodProvider,
      Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider,
      Provider<AccountSpendTrackerCycleAlignmentFlag> spendTrackerCycleAlignmentFlagProvider) {
    this.cashFlowRepositoryProvider = cashFlowRepositoryProvider;
    this.cycleSettingsUseCaseProvider = cycleSettingsUseCaseProvider;
    this.summaryPeriodProvider = summaryPeriodProvider;
    this.transactionCategoriesManagerProvider = transactionCategoriesManagerProvider;
    this.spendTrackerCycleAlignmentFlagProvider = spendTrackerCycleAlignmentFlagProvider;
  }

  @Override
  public SpendingInsightsProviderImpl get() {
    // Each get() pulls values from all five providers again, so whether dependencies are shared
    // depends on each provider's own scope, not on this factory.
    return newInstance(cashFlowRepositoryProvider.get(), cycleSettingsUseCaseProvider.get(), summaryPeriodProvider.get(), transactionCategoriesManagerProvider.get(), spendTrackerCycleAlignmentFlagProvider.get());
  }

  public static SpendingInsightsProviderImpl_Factory create(
      Provider<CashFlowRepository> cashFlowRepositoryProvider,
      Provider<CycleSettingsUseCase> cycleSettingsUseCaseProvider,
      Provider<DefaultSummaryPeriodProvider> summaryPeriodProvider,
      Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider,
      Provider<AccountSpendTrackerCycleAlignmentFlag> spendTrackerCycleAlignmentFlagProvider) {
    return new SpendingInsightsProviderImpl_Factory(cashFlowRepositoryProvider, cycleSettingsUseCaseProvider, summaryPeriodProvider, transactionCategoriesManagerProvider, spendTrackerCycleAlignmentFlagProvider);
  }

  public static SpendingInsightsProviderImpl newInstance(CashFlowRepository cashFlowRepository,
      CycleSettingsUseCase cycleSettingsUseCase,
      DefaultSummaryPeriodProvider summaryPeriodProvider,
      TransactionCategoriesManager transactionCategoriesManager,
      AccountSpendTrackerCycleAlignmentFlag spendTrackerCycleAlignmentFlag) {
    // Arguments are passed by position, so if the constructor's parameter order changes, this call
    // and the order in get() must change together.
    return new SpendingInsightsProviderImpl(cashFlowRepository, cycleSettingsUseCase, summaryPeriodProvider, transactionCategoriesManager, spendTrackerCycleAlignmentFlag);
  }
}
