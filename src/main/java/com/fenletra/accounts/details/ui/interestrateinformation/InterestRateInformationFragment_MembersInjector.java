/*
 * Injects the fragment's presenter field. injectMembers takes a presenter from the provider and
 * assigns it through the static injectInterestRateInformationPresenter, which callers that already
 * hold a presenter can also use directly. The field is set by direct assignment, so it must stay
 * visible to this package.
 */
package com.fenletra.accounts.details.ui.interestrateinformation;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

public final class InterestRateInformationFragment_MembersInjector implements MembersInjector<InterestRateInformationFragment> {
  private final Provider<InterestRateInformationPresenter> interestRateInformationPresenterProvider;

  public InterestRateInformationFragment_MembersInjector(
      Provider<InterestRateInformationPresenter> interestRateInformationPresenterProvider) {
    this.interestRateInformationPresenterProvider = interestRateInformationPresenterProvider;
  }

  public static MembersInjector<InterestRateInformationFragment> create(
      Provider<InterestRateInformationPresenter> interestRateInformationPresenterProvider) {
    return new InterestRateInformationFragment_MembersInjector(interestRateInformationPresenterProvider);
  }

  @Override
  public void injectMembers(InterestRateInformationFragment instance) {
    // A presenter is requested from the provider on each injection, so whether fragments share one
    // depends on that provider.
    injectInterestRateInformationPresenter(instance, interestRateInformationPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.accounts.details.ui.interestrateinformation.InterestRateInformationFragment.interestRateInformationPresenter")
  public static void injectInterestRateInformationPresenter(
      InterestRateInformationFragment instance,
      InterestRateInformationPresenter interestRateInformationPresenter) {
    instance.interestRateInformationPresenter = interestRateInformationPresenter;
  }
}
