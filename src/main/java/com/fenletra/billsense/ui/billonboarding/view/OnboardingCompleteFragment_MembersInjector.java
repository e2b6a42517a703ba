/*
 * Assigns the onboardingCompletePresenter field of an OnboardingCompleteFragment through Dagger's
 * MembersInjector contract. create() and the constructor only keep the provider. injectMembers
 * reads one presenter from it and passes it to the static injectOnboardingCompletePresenter, the
 * only place here that writes the field.
 */
package com.fenletra.billsense.ui.billonboarding.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.billsense.ui.billonboarding.presenter.OnboardingCompletePresenter;

/**
 * Injects the fragment's presenter field from the provider held here.
 */
public final class OnboardingCompleteFragment_MembersInjector implements MembersInjector<OnboardingCompleteFragment> {
  private final Provider<OnboardingCompletePresenter> onboardingCompletePresenterProvider;

  public OnboardingCompleteFragment_MembersInjector(Provider<OnboardingCompletePresenter> onboardingCompletePresenterProvider) {
    this.onboardingCompletePresenterProvider = onboardingCompletePresenterProvider;
  }

  public static MembersInjector<OnboardingCompleteFragment> create(Provider<OnboardingCompletePresenter> onboardingCompletePresenterProvider) {
    return new OnboardingCompleteFragment_MembersInjector(onboardingCompletePresenterProvider);
  }

  @Override
  public void injectMembers(OnboardingCompleteFragment instance) {
    // get() runs on each injectMembers call and never at construction, so the provider is read
    // only when a fragment is injected.
    injectOnboardingCompletePresenter(instance, onboardingCompletePresenterProvider.get());
  }

  /**
   * The annotation names the field this static method writes, as a fully qualified class and field
   * name.
   */
  @InjectedFieldSignature("com.fenletra.billsense.ui.billonboarding.view.OnboardingCompleteFragment.onboardingCompletePresenter")
  public static void injectOnboardingCompletePresenter(OnboardingCompleteFragment instance, OnboardingCompletePresenter onboardingCompletePresenter) {
    instance.onboardingCompletePresenter = onboardingCompletePresenter;
  }
}
