/*
 * Fills a BuyNowPayLaterActivity's presenter and step-up navigation fields from two providers.
 * injectMembers takes one value from each provider on every call and passes them to the static
 * setters, which assign the activity's fields directly. The setters can also be called on their
 * own with values already in hand, without going through the providers.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.main;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.StepUpNav;

public final class BuyNowPayLaterActivity_MembersInjector implements MembersInjector<BuyNowPayLaterActivity> {
  private final Provider<BuyNowPayLaterPresenter> onboardingPresenterProvider;

  private final Provider<StepUpNav> stepUpNavProvider;

  public BuyNowPayLaterActivity_MembersInjector(Provider<BuyNowPayLaterPresenter> onboardingPresenterProvider,
      Provider<StepUpNav> stepUpNavProvider) {
    this.onboardingPresenterProvider = onboardingPresenterProvider;
    this.stepUpNavProvider = stepUpNavProvider;
  }

  public static MembersInjector<BuyNowPayLaterActivity> create(
      Provider<BuyNowPayLaterPresenter> onboardingPresenterProvider,
      Provider<StepUpNav> stepUpNavProvider) {
    return new BuyNowPayLaterActivity_MembersInjector(onboardingPresenterProvider, stepUpNavProvider);
  }

  @Override
  public void injectMembers(BuyNowPayLaterActivity instance) {
    // The presenter is set before stepUpNav; each call asks both providers again, so whether the
    // same instances come back depends on how those providers are scoped.
    injectOnboardingPresenter(instance, onboardingPresenterProvider.get());
    injectStepUpNav(instance, stepUpNavProvider.get());
  }

  public static void injectOnboardingPresenter(BuyNowPayLaterActivity instance,
      BuyNowPayLaterPresenter onboardingPresenter) {
    // Assigns the field directly, so the field must be visible to this package and cannot be
    // private.
    instance.onboardingPresenter = onboardingPresenter;
  }

  public static void injectStepUpNav(BuyNowPayLaterActivity instance, StepUpNav stepUpNav) {
    instance.stepUpNav = stepUpNav;
  }
}
