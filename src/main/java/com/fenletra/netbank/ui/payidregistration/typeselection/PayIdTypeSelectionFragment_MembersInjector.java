/*
 * Sets the two injected fields of a PayIdTypeSelectionFragment: the inherited
 * PayIdRegistrationOutbound and its own PayIdTypeSelectionPresenter. Although the class lives in
 * the typeselection package, the inherited field is filled by calling the static setter of
 * PayIdGetSuggestionFragment_MembersInjector, so the assignment for that field lives in one place.
 */
package com.fenletra.netbank.ui.payidregistration.typeselection;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.payidregistration.navigation.PayIdRegistrationOutbound;
import com.fenletra.netbank.ui.payidregistration.payidsuggestion.PayIdGetSuggestionFragment_MembersInjector;

public final class PayIdTypeSelectionFragment_MembersInjector implements MembersInjector<PayIdTypeSelectionFragment> {
  private final Provider<PayIdRegistrationOutbound> payIdRegistrationOutboundProvider;

  /**
   * Supplies the presenter; the constructor and create() take it second, after the outbound
   * provider.
   */
  private final Provider<PayIdTypeSelectionPresenter> payIdTypeSelectionPresenterProvider;

  public PayIdTypeSelectionFragment_MembersInjector(
      Provider<PayIdRegistrationOutbound> payIdRegistrationOutboundProvider,
      Provider<PayIdTypeSelectionPresenter> payIdTypeSelectionPresenterProvider) {
    this.payIdRegistrationOutboundProvider = payIdRegistrationOutboundProvider;
    this.payIdTypeSelectionPresenterProvider = payIdTypeSelectionPresenterProvider;
  }

  public static MembersInjector<PayIdTypeSelectionFragment> create(
      Provider<PayIdRegistrationOutbound> payIdRegistrationOutboundProvider,
      Provider<PayIdTypeSelectionPresenter> payIdTypeSelectionPresenterProvider) {
    return new PayIdTypeSelectionFragment_MembersInjector(payIdRegistrationOutboundProvider, payIdTypeSelectionPresenterProvider);
  }

  @Override
  public void injectMembers(PayIdTypeSelectionFragment instance) {
    // The base-class field is set first, then the presenter; both providers are queried afresh on
    // each injectMembers call.
    PayIdGetSuggestionFragment_MembersInjector.injectPayIdRegistrationOutbound(instance, payIdRegistrationOutboundProvider.get());
    injectPayIdTypeSelectionPresenter(instance, payIdTypeSelectionPresenterProvider.get());
  }

  /**
   * The annotation records the target field by its full name; the setter assigns whatever it is
   * given, null included.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.payidregistration.typeselection.PayIdTypeSelectionFragment.payIdTypeSelectionPresenter")
  public static void injectPayIdTypeSelectionPresenter(PayIdTypeSelectionFragment instance,
      PayIdTypeSelectionPresenter payIdTypeSelectionPresenter) {
    instance.payIdTypeSelectionPresenter = payIdTypeSelectionPresenter;
  }
}
