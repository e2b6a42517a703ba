/*
 * Fills OnboardingFragment's presenter field for Dagger. injectMembers takes one presenter from
 * the stored provider on each call and hands it to the static injectOnboardingPresenter. That
 * method writes the field directly, so the field must stay visible within this package. create()
 * just wraps a provider.
 */
package com.fenletra.categorybudget.ui.screens.onboarding.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.categorybudget.ui.screens.onboarding.presenter.OnboardingPresenter;

public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  private final Provider<OnboardingPresenter> onboardingPresenterProvider;

  public OnboardingFragment_MembersInjector(
      Provider<OnboardingPresenter> onboardingPresenterProvider) {
    this.onboardingPresenterProvider = onboardingPresenterProvider;
  }

  public static MembersInjector<OnboardingFragment> create(
      Provider<OnboardingPresenter> onboardingPresenterProvider) {
    return new OnboardingFragment_MembersInjector(onboardingPresenterProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    // Calling this twice on one fragment replaces the presenter with whatever the provider returns
    // next.
    injectOnboardingPresenter(instance, onboardingPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.categorybudget.ui.screens.onboarding.view.OnboardingFragment.onboardingPresenter")
  public static void injectOnboardingPresenter(OnboardingFragment instance,
      OnboardingPresenter onboardingPresenter) {
    // A plain assignment with no null check, so a null from the provider is stored as is.
    instance.onboardingPresenter = onboardingPresenter;
  }
}
