/*
 * Produces SetLimitAmountPresenter instances for Dagger from seven providers, the most of the
 * presenter factories here, combining category budget types with dashboard, cash flow cache and
 * notification onboarding types from other packages. create stores the providers, get resolves
 * each one and passes the values to newInstance, and newInstance calls the constructor. Here the
 * model comes first and coroutine support comes last rather than first as in the other two
 * presenter factories, so the argument order in all three methods must follow this presenter's own
 * constructor.
 */
package com.fenletra.categorybudget.ui.screens.category.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics;
import com.fenletra.categorybudget.ui.screens.category.presentermodel.SetLimitAmountModel;
import com.fenletra.categorybudget.ui.screens.moneyplan.featureflagging.CategorySpendLimitSwitch;
import com.fenletra.dashboard.business.model.DashboardContainersModel;
import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCacheLifetime;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager;

public final class SetLimitAmountPresenter_Factory implements Factory<SetLimitAmountPresenter> {
  private final Provider<SetLimitAmountModel> modelProvider;

  /**
   * The onboarding type here is UIOnboardingManager from the notification adapter package, not the
   * CategoryOnboardingManager that the drilldown presenter receives.
   */
  private final Provider<UIOnboardingManager> onboardingManagerProvider;

  private final Provider<DashboardContainersModel> dashboardContainersModelProvider;

  private final Provider<CategorySpendLimitAnalytics> analyticsProvider;

  private final Provider<CategorySpendLimitSwitch> categorySpendLimitSwitchProvider;

  private final Provider<CashFlowCacheLifetime> cashFlowCacheLifetimeProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  /**
   * Only stores references; no provider is called until get runs, so building the factory cannot
   * fail on an unavailable dependency.
   */
  public SetLimitAmountPresenter_Factory(
      Provider<SetLimitAmountModel> modelProvider,
      Provider<UIOnboardingManager> onboardingManagerProvider,
      Provider<DashboardContainersModel> dashboardContainersModelProvider,
      Provider<CategorySpendLimitAnalytics> analyticsProvider,
      Provider<CategorySpendLimitSwitch> categorySpendLimitSwitchProvider,
      Provider<CashFlowCacheLifetime> cashFlowCacheLifetimeProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    this.modelProvider = modelProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.dashboardContainersModelProvider = dashboardContainersModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.categorySpendLimitSwitchProvider = categorySpendLimitSwitchProvider;
    this.cashFlowCacheLifetimeProvider = cashFlowCacheLifetimeProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public SetLimitAmountPresenter get() {
    // Resolves all seven providers on every call in field order, model first and coroutine support
    // last, then constructs a new presenter from the results.
    return newInstance(
        modelProvider.get(),
        onboardingManagerProvider.get(),
        dashboardContainersModelProvider.get(),
        analyticsProvider.get(),
        categorySpendLimitSwitchProvider.get(),
        cashFlowCacheLifetimeProvider.get(),
        coroutineSupportProvider.get());
  }

  public static SetLimitAmountPresenter_Factory create(
      Provider<SetLimitAmountModel> modelProvider,
      Provider<UIOnboardingManager> onboardingManagerProvider,
      Provider<DashboardContainersModel> dashboardContainersModelProvider,
      Provider<CategorySpendLimitAnalytics> analyticsProvider,
      Provider<CategorySpendLimitSwitch> categorySpendLimitSwitchProvider,
      Provider<CashFlowCacheLifetime> cashFlowCacheLifetimeProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    return new SetLimitAmountPresenter_Factory(
        modelProvider,
        onboardingManagerProvider,
        dashboardContainersModelProvider,
        analyticsProvider,
        categorySpendLimitSwitchProvider,
        cashFlowCacheLifetimeProvider,
        coroutineSupportProvider);
  }

  /**
   * Lets code that already holds the seven values skip the providers; the arguments pass straight
   * to the constructor without checks.
   */
  public static SetLimitAmountPresenter newInstance(
      SetLimitAmountModel model,
      UIOnboardingManager onboardingManager,
      DashboardContainersModel dashboardContainersModel,
      CategorySpendLimitAnalytics analytics,
      CategorySpendLimitSwitch categorySpendLimitSwitch,
      CashFlowCacheLifetime cashFlowCacheLifetime,
      CoroutineSupport coroutineSupport) {
    return new SetLimitAmountPresenter(
        model,
        onboardingManager,
        dashboardContainersModel,
        analytics,
        categorySpendLimitSwitch,
        cashFlowCacheLifetime,
        coroutineSupport);
  }
}
