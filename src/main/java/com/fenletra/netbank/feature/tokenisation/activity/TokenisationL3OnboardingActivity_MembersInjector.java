/*
 * Supplies the onboarding activity's presenter through Dagger's MembersInjector. A provider is
 * stored at construction, either directly or via create. Each injectMembers call takes one
 * presenter from it and assigns it to the activity's field through the static setter.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationL3OnboardingPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class TokenisationL3OnboardingActivity_MembersInjector implements MembersInjector<TokenisationL3OnboardingActivity> {
  private final Provider<TokenisationL3OnboardingPresenter> 
      tokenisationL3OnboardingPresenterProvider;

  public TokenisationL3OnboardingActivity_MembersInjector(
      Provider<TokenisationL3OnboardingPresenter> tokenisationL3OnboardingPresenterProvider) {
    this.tokenisationL3OnboardingPresenterProvider = tokenisationL3OnboardingPresenterProvider;
  }

  public static MembersInjector<TokenisationL3OnboardingActivity> create(
      Provider<TokenisationL3OnboardingPresenter> tokenisationL3OnboardingPresenterProvider) {
    return new TokenisationL3OnboardingActivity_MembersInjector(tokenisationL3OnboardingPresenterProvider);
  }

  @Override
  public void injectMembers(TokenisationL3OnboardingActivity instance) {
    // Each call asks the provider again, so the provider's scope decides whether repeated
    // injections share a presenter.
    injectTokenisationL3OnboardingPresenter(instance, tokenisationL3OnboardingPresenterProvider.get());
  }

  /**
   * Assigns the package-private field directly from within the same package; the annotation names
   * that field.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.tokenisation.activity.TokenisationL3OnboardingActivity.tokenisationL3OnboardingPresenter")
  public static void injectTokenisationL3OnboardingPresenter(
      TokenisationL3OnboardingActivity instance,
      TokenisationL3OnboardingPresenter tokenisationL3OnboardingPresenter) {
    instance.tokenisationL3OnboardingPresenter = tokenisationL3OnboardingPresenter;
  }
}
