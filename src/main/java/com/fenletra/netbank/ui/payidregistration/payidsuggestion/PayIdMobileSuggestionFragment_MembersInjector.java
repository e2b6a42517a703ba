/*
 * Fills both injected fields of a PayIdMobileSuggestionFragment: the PayIdRegistrationOutbound it
 * inherits from PayIdGetSuggestionFragment and its own PayIdMobileSuggestionPresenter. Values come
 * from the two providers passed to the constructor or to create(), and the inherited field is set
 * through the static method of PayIdGetSuggestionFragment_MembersInjector rather than a copy of
 * that logic.
 */
package com.fenletra.netbank.ui.payidregistration.payidsuggestion;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.payidregistration.navigation.PayIdRegistrationOutbound;

public final class PayIdMobileSuggestionFragment_MembersInjector implements MembersInjector<PayIdMobileSuggestionFragment> {
  private final Provider<PayIdRegistrationOutbound> payIdRegistrationOutboundProvider;

  private final Provider<PayIdMobileSuggestionPresenter> payIdMobileSuggestionPresenterProvider;

  public PayIdMobileSuggestionFragment_MembersInjector(
      Provider<PayIdRegistrationOutbound> payIdRegistrationOutboundProvider,
      Provider<PayIdMobileSuggestionPresenter> payIdMobileSuggestionPresenterProvider) {
    this.payIdRegistrationOutboundProvider = payIdRegistrationOutboundProvider;
    this.payIdMobileSuggestionPresenterProvider = payIdMobileSuggestionPresenterProvider;
  }

  public static MembersInjector<PayIdMobileSuggestionFragment> create(
      Provider<PayIdRegistrationOutbound> payIdRegistrationOutboundProvider,
      Provider<PayIdMobileSuggestionPresenter> payIdMobileSuggestionPresenterProvider) {
    return new PayIdMobileSuggestionFragment_MembersInjector(payIdRegistrationOutboundProvider, payIdMobileSuggestionPresenterProvider);
  }

  @Override
  public void injectMembers(PayIdMobileSuggestionFragment instance) {
    // The inherited field is set first, then the subclass field; each provider is asked for a
    // value on every call.
    PayIdGetSuggestionFragment_MembersInjector.injectPayIdRegistrationOutbound(instance, payIdRegistrationOutboundProvider.get());
    injectPayIdMobileSuggestionPresenter(instance, payIdMobileSuggestionPresenterProvider.get());
  }

  /**
   * The annotation names the exact field this static setter writes; the write itself is a direct
   * assignment with no check.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.payidregistration.payidsuggestion.PayIdMobileSuggestionFragment.payIdMobileSuggestionPresenter")
  public static void injectPayIdMobileSuggestionPresenter(
      PayIdMobileSuggestionFragment instance,
      PayIdMobileSuggestionPresenter payIdMobileSuggestionPresenter) {
    instance.payIdMobileSuggestionPresenter = payIdMobileSuggestionPresenter;
  }
}
