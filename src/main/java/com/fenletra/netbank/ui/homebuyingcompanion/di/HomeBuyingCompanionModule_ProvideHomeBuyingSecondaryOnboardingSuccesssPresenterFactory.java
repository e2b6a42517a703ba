package com.fenletra.netbank.ui.homebuyingcompanion.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.ui.homebuyingcompanion.UserSelectionPreference;
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics;
import com.fenletra.netbank.ui.homebuyingcompanion.presenter.HomeBuyingSecondaryOnBoardingSuccessPresenter;

/**
 * Factory for HomeBuyingSecondaryOnBoardingSuccessPresenter; besides analytics it needs the user
 * selection preference and coroutine support, which the primary success factory does not.
 */
public final class HomeBuyingCompanionModule_ProvideHomeBuyingSecondaryOnboardingSuccesssPresenterFactory implements d_2<HomeBuyingSecondaryOnBoardingSuccessPresenter> {
  private final HomeBuyingCompanionModule module;

  private final h_2<HomeBuyingAnalytics> analyticsProvider;

  private final h_2<UserSelectionPreference> selectionPreferenceProvider;

  private final h_2<CoroutineSupport> coroutineSupportProvider;

  @Override
  public HomeBuyingSecondaryOnBoardingSuccessPresenter get() {
    // Analytics comes first here, ahead of the selection preference, mirroring the module method's
    // parameter order rather than the specs factories.
    return provideHomeBuyingSecondaryOnboardingSuccesssPresenter(module, analyticsProvider.get(), selectionPreferenceProvider.get(), coroutineSupportProvider.get());
  }

  public HomeBuyingCompanionModule_ProvideHomeBuyingSecondaryOnboardingSuccesssPresenterFactory(
      HomeBuyingCompanionModule module, h_2<HomeBuyingAnalytics> analyticsProvider,
      h_2<UserSelectionPreference> selectionPreferenceProvider,
      h_2<CoroutineSupport> coroutineSupportProvider) {
    this.module=module;
    this.analyticsProvider=analyticsProvider;
    this.selectionPreferenceProvider=selectionPreferenceProvider;
    this.coroutineSupportProvider=coroutineSupportProvider;
  }

  public static HomeBuyingCompanionModule_ProvideHomeBuyingSecondaryOnboardingSuccesssPresenterFactory create(
      HomeBuyingCompanionModule module, h_2<HomeBuyingAnalytics> analyticsProvider,
      h_2<UserSelectionPreference> selectionPreferenceProvider,
      h_2<CoroutineSupport> coroutineSupportProvider) {
    return new HomeBuyingCompanionModule_ProvideHomeBuyingSecondaryOnboardingSuccesssPresenterFactory(module, analyticsProvider, selectionPreferenceProvider, coroutineSupportProvider);
  }

  public static HomeBuyingSecondaryOnBoardingSuccessPresenter provideHomeBuyingSecondaryOnboardingSuccesssPresenter(
      HomeBuyingCompanionModule instance, HomeBuyingAnalytics analytics,
      UserSelectionPreference userSelectionPreference, CoroutineSupport coroutineSupport) {
    // The module's presenter goes through g_2.f before it is handed back.
    return g_2.f(instance.provideHomeBuyingSecondaryOnboardingSuccesssPresenter(analytics, userSelectionPreference, coroutineSupport));
  }
}
