/*
 * Produces a HomeBuyingSecondaryOnBoardingSpecsPresenter from the same four dependency types as
 * the onboarding specs factory: selection preference, dashboard containers model, analytics and
 * CoroutineSupport. Providers are stored at construction and resolved on each get(). The resolved
 * values go to the static provideHomeBuyingSecondaryOnboardingSpecsPresenter, which calls the
 * module's method of the same name and rejects null. The factory keeps no presenter, so every
 * get() builds through the module again.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.dashboard.business.model.DashboardContainersModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.ui.homebuyingcompanion.UserSelectionPreference;
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics;
import com.fenletra.netbank.ui.homebuyingcompanion.presenter.HomeBuyingSecondaryOnBoardingSpecsPresenter;

public final class HomeBuyingCompanionModule_ProvideHomeBuyingSecondaryOnboardingSpecsPresenterFactory implements Factory<HomeBuyingSecondaryOnBoardingSpecsPresenter> {
  private final HomeBuyingCompanionModule module;

  private final Provider<UserSelectionPreference> selectionPreferenceProvider;

  private final Provider<DashboardContainersModel> dashboardContainersModelProvider;

  private final Provider<HomeBuyingAnalytics> analyticsProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  @Override
  public HomeBuyingSecondaryOnBoardingSpecsPresenter get() {
    // Providers are resolved left to right in field order. If one throws, the later providers are
    // skipped and no presenter is requested.
    return provideHomeBuyingSecondaryOnboardingSpecsPresenter(module, selectionPreferenceProvider.get(), dashboardContainersModelProvider.get(), analyticsProvider.get(), coroutineSupportProvider.get());
  }

  public HomeBuyingCompanionModule_ProvideHomeBuyingSecondaryOnboardingSpecsPresenterFactory(
      HomeBuyingCompanionModule module,
      Provider<UserSelectionPreference> selectionPreferenceProvider,
      Provider<DashboardContainersModel> dashboardContainersModelProvider,
      Provider<HomeBuyingAnalytics> analyticsProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    // Assignment only; no provider is invoked, so a dependency that is costly or not yet available
    // is not built until get().
    this.module=module;
    this.selectionPreferenceProvider=selectionPreferenceProvider;
    this.dashboardContainersModelProvider=dashboardContainersModelProvider;
    this.analyticsProvider=analyticsProvider;
    this.coroutineSupportProvider=coroutineSupportProvider;
  }

  public static HomeBuyingCompanionModule_ProvideHomeBuyingSecondaryOnboardingSpecsPresenterFactory create(
      HomeBuyingCompanionModule module,
      Provider<UserSelectionPreference> selectionPreferenceProvider,
      Provider<DashboardContainersModel> dashboardContainersModelProvider,
      Provider<HomeBuyingAnalytics> analyticsProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    return new HomeBuyingCompanionModule_ProvideHomeBuyingSecondaryOnboardingSpecsPresenterFactory(module, selectionPreferenceProvider, dashboardContainersModelProvider, analyticsProvider, coroutineSupportProvider);
  }

  public static HomeBuyingSecondaryOnBoardingSpecsPresenter provideHomeBuyingSecondaryOnboardingSpecsPresenter(
      HomeBuyingCompanionModule instance, UserSelectionPreference userSelectionPreference,
      DashboardContainersModel dashboardContainersModel, HomeBuyingAnalytics analytics,
      CoroutineSupport coroutineSupport) {
    // Passes the four values in the order the module method declares them, and turns a null return
    // into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeBuyingSecondaryOnboardingSpecsPresenter(userSelectionPreference, dashboardContainersModel, analytics, coroutineSupport));
  }
}
