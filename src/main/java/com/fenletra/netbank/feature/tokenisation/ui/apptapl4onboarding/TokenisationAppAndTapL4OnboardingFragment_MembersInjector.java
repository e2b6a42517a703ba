/*
 * Sets the fragment's presenter field from a Provider. create wraps the provider, injectMembers
 * asks it for a presenter, and the static method writes the package-visible field directly.
 */
package com.fenletra.netbank.feature.tokenisation.ui.apptapl4onboarding;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TokenisationAppAndTapL4OnboardingFragment_MembersInjector implements MembersInjector<TokenisationAppAndTapL4OnboardingFragment> {
  private final Provider<TokenisationAppAndTapL4OnboardingPresenter> tokenisationAppAndTapL4OnboardingPresenterProvider;

  public TokenisationAppAndTapL4OnboardingFragment_MembersInjector(
      Provider<TokenisationAppAndTapL4OnboardingPresenter> tokenisationAppAndTapL4OnboardingPresenterProvider
  ) {
    // Keeps the provider rather than a presenter, so no presenter is obtained until injectMembers
    // runs.
    this.tokenisationAppAndTapL4OnboardingPresenterProvider = tokenisationAppAndTapL4OnboardingPresenterProvider;
  }

  public static MembersInjector<TokenisationAppAndTapL4OnboardingFragment> create(
      Provider<TokenisationAppAndTapL4OnboardingPresenter> tokenisationAppAndTapL4OnboardingPresenterProvider
  ) {
    return new TokenisationAppAndTapL4OnboardingFragment_MembersInjector(
      tokenisationAppAndTapL4OnboardingPresenterProvider);
  }

  @Override
  public void injectMembers(TokenisationAppAndTapL4OnboardingFragment instance) {
    // Calls get() each time, so whether fragments share a presenter depends on the provider's
    // binding.
    injectTokenisationAppAndTapL4OnboardingPresenter(instance, tokenisationAppAndTapL4OnboardingPresenterProvider.get());
  }

  /**
   * The annotation names the exact field written below.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.tokenisation.ui.apptapl4onboarding.TokenisationAppAndTapL4OnboardingFragment.tokenisationAppAndTapL4OnboardingPresenter")
  public static void injectTokenisationAppAndTapL4OnboardingPresenter(
      TokenisationAppAndTapL4OnboardingFragment instance,
      TokenisationAppAndTapL4OnboardingPresenter tokenisationAppAndTapL4OnboardingPresenter) {
    instance.tokenisationAppAndTapL4OnboardingPresenter = tokenisationAppAndTapL4OnboardingPresenter;
  }
}
