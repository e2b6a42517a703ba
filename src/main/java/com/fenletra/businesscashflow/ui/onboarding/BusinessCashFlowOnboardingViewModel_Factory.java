/*
 * Dagger factory for BusinessCashFlowOnboardingViewModel. It holds three providers: dashboard
 * containers, the cash flow model and onboarding analytics. On each get it resolves them and
 * passes them to the constructor in that fixed order. Hilt's ViewModel map, set up in the
 * HiltModules file, decides when the ViewModel is requested.
 */
package com.fenletra.businesscashflow.ui.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.business.summary.BusinessCashFlowModel;
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowOnboardingAnalytics;
import com.fenletra.dashboard.business.model.DashboardContainersModel;

public final class BusinessCashFlowOnboardingViewModel_Factory implements Factory<BusinessCashFlowOnboardingViewModel> {
  /**
   * Providers are stored unresolved, so their instances are looked up only when get runs.
   */
  private final Provider<DashboardContainersModel> dashboardContainersModelProvider;

  private final Provider<BusinessCashFlowModel> businessCashFlowModelProvider;

  /**
   * Supplies the onboarding analytics object, passed as the third constructor argument.
   */
  private final Provider<BusinessCashFlowOnboardingAnalytics> analyticsProvider;

  public BusinessCashFlowOnboardingViewModel_Factory(
      Provider<DashboardContainersModel> dashboardContainersModelProvider,
      Provider<BusinessCashFlowModel> businessCashFlowModelProvider,
      Provider<BusinessCashFlowOnboardingAnalytics> analyticsProvider) {
    this.dashboardContainersModelProvider = dashboardContainersModelProvider;
    this.businessCashFlowModelProvider = businessCashFlowModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BusinessCashFlowOnboardingViewModel get() {
    // All three providers are resolved per call, so each get creates a separate ViewModel with
    // freshly resolved inputs. The argument order must match the constructor: dashboard model
    // first, analytics last.
    return newInstance(dashboardContainersModelProvider.get(), businessCashFlowModelProvider.get(), analyticsProvider.get());
  }

  public static BusinessCashFlowOnboardingViewModel_Factory create(
      Provider<DashboardContainersModel> dashboardContainersModelProvider,
      Provider<BusinessCashFlowModel> businessCashFlowModelProvider,
      Provider<BusinessCashFlowOnboardingAnalytics> analyticsProvider) {
    // Only keeps the providers; nothing is resolved until get is called.
    return new BusinessCashFlowOnboardingViewModel_Factory(dashboardContainersModelProvider, businessCashFlowModelProvider, analyticsProvider);
  }

  /**
   * Builds the ViewModel directly from ready values. Tests or other factories can use it without
   * providers, as long as they keep the same argument order as get.
   */
  public static BusinessCashFlowOnboardingViewModel newInstance(
      DashboardContainersModel dashboardContainersModel, BusinessCashFlowModel businessCashFlowModel,
      BusinessCashFlowOnboardingAnalytics analytics) {
    return new BusinessCashFlowOnboardingViewModel(dashboardContainersModel, businessCashFlowModel, analytics);
  }
}
