/*
 * Produces a HomeBuyingSecondaryOnBoardingSuccessPresenter from analytics, the user selection
 * preference and CoroutineSupport. The factory stores these three as providers and resolves them
 * only inside get(). get() passes them to the static
 * provideHomeBuyingSecondaryOnboardingSuccesssPresenter, which calls the module and rejects a null
 * result. Every get() call builds through the module again.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.ui.homebuyingcompanion.UserSelectionPreference;
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics;
import com.fenletra.netbank.ui.homebuyingcompanion.presenter.HomeBuyingSecondaryOnBoardingSuccessPresenter;

public final class HomeBuyingCompanionModule_ProvideHomeBuyingSecondaryOnboardingSuccesssPresenterFactory implements Factory<HomeBuyingSecondaryOnBoardingSuccessPresenter> {
  private final HomeBuyingCompanionModule module;

  private final Provider<HomeBuyingAnalytics> analyticsProvider;

  private final Provider<UserSelectionPreference> selectionPreferenceProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  @Override
  public HomeBuyingSecondaryOnBoardingSuccessPresenter get() {
    // Resolves analytics first, then selection preference, then coroutine support. This order
    // differs from the secondary specs factory, but all three types are distinct, so a mix-up
    // would not compile.
    return provideHomeBuyingSecondaryOnboardingSuccesssPresenter(module, analyticsProvider.get(), selectionPreferenceProvider.get(), coroutineSupportProvider.get());
  }

  /**
   * Keeps references only; nothing is resolved or checked for null until get() runs.
   */
  public HomeBuyingCompanionModule_ProvideHomeBuyingSecondaryOnboardingSuccesssPresenterFactory(
      HomeBuyingCompanionModule module, Provider<HomeBuyingAnalytics> analyticsProvider,
      Provider<UserSelectionPreference> selectionPreferenceProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    this.module=module;
    this.analyticsProvider=analyticsProvider;
    this.selectionPreferenceProvider=selectionPreferenceProvider;
    this.coroutineSupportProvider=coroutineSupportProvider;
  }

  public static HomeBuyingCompanionModule_ProvideHomeBuyingSecondaryOnboardingSuccesssPresenterFactory create(
      HomeBuyingCompanionModule module, Provider<HomeBuyingAnalytics> analyticsProvider,
      Provider<UserSelectionPreference> selectionPreferenceProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    return new HomeBuyingCompanionModule_ProvideHomeBuyingSecondaryOnboardingSuccesssPresenterFactory(module, analyticsProvider, selectionPreferenceProvider, coroutineSupportProvider);
  }

  public static HomeBuyingSecondaryOnBoardingSuccessPresenter provideHomeBuyingSecondaryOnboardingSuccesssPresenter(
      HomeBuyingCompanionModule instance, HomeBuyingAnalytics analytics,
      UserSelectionPreference userSelectionPreference, CoroutineSupport coroutineSupport) {
    // Returns the module's presenter unchanged, or throws NullPointerException when the module
    // yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeBuyingSecondaryOnboardingSuccesssPresenter(analytics, userSelectionPreference, coroutineSupport));
  }
}
