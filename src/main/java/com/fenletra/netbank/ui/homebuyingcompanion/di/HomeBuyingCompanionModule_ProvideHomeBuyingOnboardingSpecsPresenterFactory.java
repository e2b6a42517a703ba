/*
 * Produces a HomeBuyingOnBoardingSpecsPresenter from four dependencies: the user selection
 * preference, the dashboard containers model, analytics and CoroutineSupport. They are stored as
 * providers at construction and resolved only when get() runs. get() passes the resolved values to
 * the static provideHomeBuyingOnboardingSpecsPresenter, which delegates to the module and refuses
 * a null result. No presenter is kept, so repeated get() calls each reach the module again.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.dashboard.business.model.DashboardContainersModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.ui.homebuyingcompanion.UserSelectionPreference;
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics;
import com.fenletra.netbank.ui.homebuyingcompanion.presenter.HomeBuyingOnBoardingSpecsPresenter;

public final class HomeBuyingCompanionModule_ProvideHomeBuyingOnboardingSpecsPresenterFactory implements Factory<HomeBuyingOnBoardingSpecsPresenter> {
  private final HomeBuyingCompanionModule module;

  private final Provider<UserSelectionPreference> selectionPreferenceProvider;

  private final Provider<DashboardContainersModel> dashboardContainersModelProvider;

  private final Provider<HomeBuyingAnalytics> analyticsProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  @Override
  public HomeBuyingOnBoardingSpecsPresenter get() {
    // Arguments are resolved left to right, selection preference first and coroutine support last.
    // A failure in any provider stops the remaining ones and the module call.
    return provideHomeBuyingOnboardingSpecsPresenter(module, selectionPreferenceProvider.get(), dashboardContainersModelProvider.get(), analyticsProvider.get(), coroutineSupportProvider.get());
  }

  /**
   * Holds the providers without calling them and without null checks, so wiring succeeds even if a
   * dependency could not yet be built.
   */
  public HomeBuyingCompanionModule_ProvideHomeBuyingOnboardingSpecsPresenterFactory(
      HomeBuyingCompanionModule module,
      Provider<UserSelectionPreference> selectionPreferenceProvider,
      Provider<DashboardContainersModel> dashboardContainersModelProvider,
      Provider<HomeBuyingAnalytics> analyticsProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    this.module=module;
    this.selectionPreferenceProvider=selectionPreferenceProvider;
    this.dashboardContainersModelProvider=dashboardContainersModelProvider;
    this.analyticsProvider=analyticsProvider;
    this.coroutineSupportProvider=coroutineSupportProvider;
  }

  public static HomeBuyingCompanionModule_ProvideHomeBuyingOnboardingSpecsPresenterFactory create(
      HomeBuyingCompanionModule module,
      Provider<UserSelectionPreference> selectionPreferenceProvider,
      Provider<DashboardContainersModel> dashboardContainersModelProvider,
      Provider<HomeBuyingAnalytics> analyticsProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    return new HomeBuyingCompanionModule_ProvideHomeBuyingOnboardingSpecsPresenterFactory(module, selectionPreferenceProvider, dashboardContainersModelProvider, analyticsProvider, coroutineSupportProvider);
  }

  /**
   * Requires dependencies that are already resolved. The four parameters have distinct types, so
   * the order is enforced at compile time.
   */
  public static HomeBuyingOnBoardingSpecsPresenter provideHomeBuyingOnboardingSpecsPresenter(
      HomeBuyingCompanionModule instance, UserSelectionPreference userSelectionPreference,
      DashboardContainersModel dashboardContainersModel, HomeBuyingAnalytics analytics,
      CoroutineSupport coroutineSupport) {
    // A null presenter from the module becomes a NullPointerException here rather than reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeBuyingOnboardingSpecsPresenter(userSelectionPreference, dashboardContainersModel, analytics, coroutineSupport));
  }
}
