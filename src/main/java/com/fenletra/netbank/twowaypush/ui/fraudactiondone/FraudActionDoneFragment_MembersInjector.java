/*
 * Fills the fraudActionDonePresenter field of a FraudActionDoneFragment from a presenter provider.
 * injectMembers takes one presenter per call and passes it to the static setter, which writes the
 * field directly.
 */
package com.fenletra.netbank.twowaypush.ui.fraudactiondone;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FraudActionDoneFragment_MembersInjector implements MembersInjector<FraudActionDoneFragment> {
  private final Provider<FraudActionDonePresenter> fraudActionDonePresenterProvider;

  public FraudActionDoneFragment_MembersInjector(
      Provider<FraudActionDonePresenter> fraudActionDonePresenterProvider) {
    this.fraudActionDonePresenterProvider = fraudActionDonePresenterProvider;
  }

  public static MembersInjector<FraudActionDoneFragment> create(
      Provider<FraudActionDonePresenter> fraudActionDonePresenterProvider) {
    return new FraudActionDoneFragment_MembersInjector(fraudActionDonePresenterProvider);
  }

  @Override
  public void injectMembers(FraudActionDoneFragment instance) {
    // The provider is asked on every injection, so two fragments share a presenter only if the
    // provider itself reuses one.
    injectFraudActionDonePresenter(instance, fraudActionDonePresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.twowaypush.ui.fraudactiondone.FraudActionDoneFragment.fraudActionDonePresenter")
  public static void injectFraudActionDonePresenter(FraudActionDoneFragment instance,
      FraudActionDonePresenter fraudActionDonePresenter) {
    // Replaces any value the field already held.
    instance.fraudActionDonePresenter = fraudActionDonePresenter;
  }
}
