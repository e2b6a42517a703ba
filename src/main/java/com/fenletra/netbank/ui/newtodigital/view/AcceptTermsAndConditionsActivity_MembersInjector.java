/*
 * Dagger injector that sets an AcceptTermsAndConditionsActivity's presenter field from a provider
 * held since construction. injectMembers pulls one presenter from the provider and hands it to the
 * static setter, which other generated code can also call directly.
 */
package com.fenletra.netbank.ui.newtodigital.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.newtodigital.presenter.AcceptTermsAndConditionsPresenter;

public final class AcceptTermsAndConditionsActivity_MembersInjector implements MembersInjector<AcceptTermsAndConditionsActivity> {
  /**
   * Asked once per injectMembers call; whether each call yields a new presenter depends on how the
   * binding is scoped.
   */
  private final Provider<AcceptTermsAndConditionsPresenter> acceptTermsAndConditionsPresenterProvider;

  public AcceptTermsAndConditionsActivity_MembersInjector(
      Provider<AcceptTermsAndConditionsPresenter> acceptTermsAndConditionsPresenterProvider) {
    this.acceptTermsAndConditionsPresenterProvider = acceptTermsAndConditionsPresenterProvider;
  }

  public static MembersInjector<AcceptTermsAndConditionsActivity> create(
      Provider<AcceptTermsAndConditionsPresenter> acceptTermsAndConditionsPresenterProvider) {
    return new AcceptTermsAndConditionsActivity_MembersInjector(acceptTermsAndConditionsPresenterProvider);
  }

  @Override
  public void injectMembers(AcceptTermsAndConditionsActivity instance) {
    injectAcceptTermsAndConditionsPresenter(instance, acceptTermsAndConditionsPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.newtodigital.view.AcceptTermsAndConditionsActivity.acceptTermsAndConditionsPresenter")
  public static void injectAcceptTermsAndConditionsPresenter(
      AcceptTermsAndConditionsActivity instance,
      AcceptTermsAndConditionsPresenter acceptTermsAndConditionsPresenter) {
    // Writes the field directly, so the activity's presenter field must not be private.
    instance.acceptTermsAndConditionsPresenter = acceptTermsAndConditionsPresenter;
  }
}
