/*
 * Sets the presenter field of a ComplexBillerRegistrationActivity from a Dagger provider.
 * injectMembers calls the provider once per call and assigns the result through the public static
 * setter.
 */
package com.fenletra.netbank.feature.payments.upcoming.view.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.feature.payments.upcoming.presenter.ComplexBillerRegistrationPresenter;

public final class ComplexBillerRegistrationActivity_MembersInjector implements MembersInjector<ComplexBillerRegistrationActivity> {
  /**
   * Holds the provider rather than a presenter, so each injection gets whatever the provider's
   * scope yields.
   */
  private final Provider<ComplexBillerRegistrationPresenter> complexBillerRegistrationPresenterProvider;

  public ComplexBillerRegistrationActivity_MembersInjector(
      Provider<ComplexBillerRegistrationPresenter> complexBillerRegistrationPresenterProvider) {
    this.complexBillerRegistrationPresenterProvider = complexBillerRegistrationPresenterProvider;
  }

  public static MembersInjector<ComplexBillerRegistrationActivity> create(
      Provider<ComplexBillerRegistrationPresenter> complexBillerRegistrationPresenterProvider) {
    return new ComplexBillerRegistrationActivity_MembersInjector(complexBillerRegistrationPresenterProvider);
  }

  @Override
  public void injectMembers(ComplexBillerRegistrationActivity instance) {
    // The provider is only asked here, so a null provider fails at injection, not at construction.
    injectComplexBillerRegistrationPresenter(instance, complexBillerRegistrationPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.upcoming.view.activity.ComplexBillerRegistrationActivity.complexBillerRegistrationPresenter")
  public static void injectComplexBillerRegistrationPresenter(
      ComplexBillerRegistrationActivity instance,
      ComplexBillerRegistrationPresenter complexBillerRegistrationPresenter) {
    // Direct field write with no null check; the field must stay non-private for this to compile.
    instance.complexBillerRegistrationPresenter = complexBillerRegistrationPresenter;
  }
}
