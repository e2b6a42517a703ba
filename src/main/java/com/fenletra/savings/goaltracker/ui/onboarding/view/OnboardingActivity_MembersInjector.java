/*
 * Sets OnboardingActivity's onboardingPresenter field: injectMembers fetches a presenter from the
 * stored provider and passes it to the static injectOnboardingPresenter, which assigns the field.
 */
package com.fenletra.savings.goaltracker.ui.onboarding.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.savings.goaltracker.ui.onboarding.presenter.OnboardingPresenter;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<OnboardingPresenter> onboardingPresenterProvider;

  public OnboardingActivity_MembersInjector(
      Provider<OnboardingPresenter> onboardingPresenterProvider) {
    this.onboardingPresenterProvider = onboardingPresenterProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<OnboardingPresenter> onboardingPresenterProvider) {
    return new OnboardingActivity_MembersInjector(onboardingPresenterProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // A fresh provider lookup happens on each injection; whether the presenter is shared depends
    // on the provider.
    injectOnboardingPresenter(instance, onboardingPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.savings.goaltracker.ui.onboarding.view.OnboardingActivity.onboardingPresenter")
  public static void injectOnboardingPresenter(OnboardingActivity instance,
      OnboardingPresenter onboardingPresenter) {
    // Direct assignment needs the field to be non-private and visible from this package; a null
    // presenter is stored as it is.
    instance.onboardingPresenter = onboardingPresenter;
  }
}
