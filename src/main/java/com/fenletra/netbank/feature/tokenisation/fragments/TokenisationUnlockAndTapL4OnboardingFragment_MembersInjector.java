/*
 * Fills the presenter field of TokenisationUnlockAndTapL4OnboardingFragment for dependency
 * injection. A provider supplied at construction or through create is read once per injectMembers
 * call. The static helper then writes the result straight into the fragment's package-private
 * field. That helper can also be called directly with a presenter the caller already has.
 */
package com.fenletra.netbank.feature.tokenisation.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationUnlockAndTapL4OnboardingPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenisationUnlockAndTapL4OnboardingFragment_MembersInjector implements MembersInjector<TokenisationUnlockAndTapL4OnboardingFragment> {
  private final Provider<TokenisationUnlockAndTapL4OnboardingPresenter> tokenisationUnlockAndTapL4OnboardingPresenterProvider;

  public TokenisationUnlockAndTapL4OnboardingFragment_MembersInjector(
      Provider<TokenisationUnlockAndTapL4OnboardingPresenter> tokenisationUnlockAndTapL4OnboardingPresenterProvider) {
    this.tokenisationUnlockAndTapL4OnboardingPresenterProvider = tokenisationUnlockAndTapL4OnboardingPresenterProvider;
  }

  public static MembersInjector<TokenisationUnlockAndTapL4OnboardingFragment> create(
      Provider<TokenisationUnlockAndTapL4OnboardingPresenter> tokenisationUnlockAndTapL4OnboardingPresenterProvider) {
    return new TokenisationUnlockAndTapL4OnboardingFragment_MembersInjector(tokenisationUnlockAndTapL4OnboardingPresenterProvider);
  }

  @Override
  public void injectMembers(TokenisationUnlockAndTapL4OnboardingFragment instance) {
    // Takes a presenter from the provider on each call, so two injected fragments get separate
    // presenters unless the provider caches one.
    injectTokenisationUnlockAndTapL4OnboardingPresenter(instance, tokenisationUnlockAndTapL4OnboardingPresenterProvider.get());
  }

  // The annotation names the field this helper sets. Direct assignment works only while that field
  // stays non-private and in this package.
  @InjectedFieldSignature("com.fenletra.netbank.feature.tokenisation.fragments.TokenisationUnlockAndTapL4OnboardingFragment.tokenisationUnlockAndTapL4OnboardingPresenter")
  public static void injectTokenisationUnlockAndTapL4OnboardingPresenter(
      TokenisationUnlockAndTapL4OnboardingFragment instance,
      TokenisationUnlockAndTapL4OnboardingPresenter tokenisationUnlockAndTapL4OnboardingPresenter) {
    instance.tokenisationUnlockAndTapL4OnboardingPresenter = tokenisationUnlockAndTapL4OnboardingPresenter;
  }
}
