/*
 * Builds MonthlySummaryViewModel for Dagger from eight providers: analytics, the monthly summary
 * use case, page-visit feedback, the accounts model, a summary mapper, the predicted pay use case,
 * a pay cycle flag and the onboarding manager. create() wraps the providers in a factory. Each
 * get() asks every provider for its value and hands the values to newInstance, which calls the
 * view model constructor. Nothing is fetched from the providers until get() runs.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.moneymanagement.cashflow.business.monthlysummary.MonthlySummaryUseCase;
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.mapper.CashFlowSummaryMapper;
import com.fenletra.moneymanagement.cashflow.ui.flag.CashFlowPredictedPayCycleFlag;
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.analytics.CashFlowAnalytics;
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.onboading.MonthlySummaryOnboardingManager;
import com.fenletra.moneymanagement.shared.business.api.predictedpay.PredictedPayUseCase;
import com.fenletra.netbank.ui.inappfeedback.manager.PageVisitFeedbackManager;

public final class MonthlySummaryViewModel_Factory implements Factory<MonthlySummaryViewModel> {
  /**
   * Each field keeps a provider rather than a value, so every get() call queries it again. Whether
   * that call yields a new or a shared object depends on how that dependency is bound.
   */
  private final Provider<CashFlowAnalytics> cashFlowAnalyticsProvider;

  private final Provider<MonthlySummaryUseCase> monthlySummaryUseCaseProvider;

  private final Provider<PageVisitFeedbackManager> pageVisitFeedbackManagerProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<CashFlowSummaryMapper> mapperProvider;

  private final Provider<PredictedPayUseCase> predictedPayUseCaseProvider;

  private final Provider<CashFlowPredictedPayCycleFlag> predictedPayCycleFlagProvider;

  private final Provider<MonthlySummaryOnboardingManager> onboardingManagerProvider;

  /**
   * Only stores the providers; it requests no dependency.
   */
  public MonthlySummaryViewModel_Factory(Provider<CashFlowAnalytics> cashFlowAnalyticsProvider,
      Provider<MonthlySummaryUseCase> monthlySummaryUseCaseProvider,
      Provider<PageVisitFeedbackManager> pageVisitFeedbackManagerProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<CashFlowSummaryMapper> mapperProvider,
      Provider<PredictedPayUseCase> predictedPayUseCaseProvider,
      Provider<CashFlowPredictedPayCycleFlag> predictedPayCycleFlagProvider,
      Provider<MonthlySummaryOnboardingManager> onboardingManagerProvider) {
    this.cashFlowAnalyticsProvider = cashFlowAnalyticsProvider;
    this.monthlySummaryUseCaseProvider = monthlySummaryUseCaseProvider;
    this.pageVisitFeedbackManagerProvider = pageVisitFeedbackManagerProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.mapperProvider = mapperProvider;
    this.predictedPayUseCaseProvider = predictedPayUseCaseProvider;
    this.predictedPayCycleFlagProvider = predictedPayCycleFlagProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
  }

  @Override
  public MonthlySummaryViewModel get() {
    // All eight dependency types are distinct, so any mismatch in argument order between this
    // call, newInstance and the view model constructor fails to compile instead of silently
    // swapping values.
    return newInstance(cashFlowAnalyticsProvider.get(), monthlySummaryUseCaseProvider.get(), pageVisitFeedbackManagerProvider.get(), accountsModelProvider.get(), mapperProvider.get(), predictedPayUseCaseProvider.get(), predictedPayCycleFlagProvider.get(), onboardingManagerProvider.get());
  }

  /**
   * Wraps the providers without calling any of them, so creating the factory triggers no
   * dependency construction.
   */
  public static MonthlySummaryViewModel_Factory create(
      Provider<CashFlowAnalytics> cashFlowAnalyticsProvider,
      Provider<MonthlySummaryUseCase> monthlySummaryUseCaseProvider,
      Provider<PageVisitFeedbackManager> pageVisitFeedbackManagerProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<CashFlowSummaryMapper> mapperProvider,
      Provider<PredictedPayUseCase> predictedPayUseCaseProvider,
      Provider<CashFlowPredictedPayCycleFlag> predictedPayCycleFlagProvider,
      Provider<MonthlySummaryOnboardingManager> onboardingManagerProvider) {
    return new MonthlySummaryViewModel_Factory(cashFlowAnalyticsProvider, monthlySummaryUseCaseProvider, pageVisitFeedbackManagerProvider, accountsModelProvider, mapperProvider, predictedPayUseCaseProvider, predictedPayCycleFlagProvider, onboardingManagerProvider);
  }

  /**
   * Static so that code already holding all eight resolved dependencies can build the view model
   * without creating providers or a factory.
   */
  public static MonthlySummaryViewModel newInstance(CashFlowAnalytics cashFlowAnalytics,
      MonthlySummaryUseCase mSummaryUseCase, PageVisitFeedbackManager pageVisitFeedbackManager,
      AccountsModel accountsModel, CashFlowSummaryMapper mapper,
      PredictedPayUseCase predictedPayUseCase,
      CashFlowPredictedPayCycleFlag predictedPayCycleFlag,
      MonthlySummaryOnboardingManager onboardingManager) {
    // Arguments go to the constructor in the same order they are received.
    return new MonthlySummaryViewModel(cashFlowAnalytics, mSummaryUseCase, pageVisitFeedbackManager, accountsModel, mapper, predictedPayUseCase, predictedPayCycleFlag, onboardingManager);
  }
}
