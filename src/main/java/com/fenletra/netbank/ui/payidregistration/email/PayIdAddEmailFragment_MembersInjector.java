/*
 * Dagger members injector that sets the payIdAddEmailPresenter field of a PayIdAddEmailFragment
 * from a presenter provider.
 */
package com.fenletra.netbank.ui.payidregistration.email;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PayIdAddEmailFragment_MembersInjector implements MembersInjector<PayIdAddEmailFragment> {
  private final Provider<PayIdAddEmailPresenter> payIdAddEmailPresenterProvider;

  public PayIdAddEmailFragment_MembersInjector(
      Provider<PayIdAddEmailPresenter> payIdAddEmailPresenterProvider) {
    this.payIdAddEmailPresenterProvider = payIdAddEmailPresenterProvider;
  }

  public static MembersInjector<PayIdAddEmailFragment> create(
      Provider<PayIdAddEmailPresenter> payIdAddEmailPresenterProvider) {
    return new PayIdAddEmailFragment_MembersInjector(payIdAddEmailPresenterProvider);
  }

  @Override
  public void injectMembers(PayIdAddEmailFragment instance) {
    // get() runs on every injection, so whether fragments share one presenter follows the
    // provider's scope.
    injectPayIdAddEmailPresenter(instance, payIdAddEmailPresenterProvider.get())
;
  }

  /**
   * Static so component code can set the field without an injector instance; the annotation names
   * the target field in full.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.payidregistration.email.PayIdAddEmailFragment.payIdAddEmailPresenter")
  public static void injectPayIdAddEmailPresenter(PayIdAddEmailFragment instance,
      PayIdAddEmailPresenter payIdAddEmailPresenter) {
    instance.payIdAddEmailPresenter = payIdAddEmailPresenter;
  }
}
