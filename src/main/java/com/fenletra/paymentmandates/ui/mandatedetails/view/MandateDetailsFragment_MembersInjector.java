/*
 * Fills the presenter field of MandateDetailsFragment: injectMembers takes one presenter from the
 * stored provider and hands it to the static setter, which writes the field directly.
 */
package com.fenletra.paymentmandates.ui.mandatedetails.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.paymentmandates.ui.mandatedetails.presenter.MandateDetailsPresenter;

public final class MandateDetailsFragment_MembersInjector implements MembersInjector<MandateDetailsFragment> {
  private final Provider<MandateDetailsPresenter> mandateDetailsPresenterProvider;

  public MandateDetailsFragment_MembersInjector(
      Provider<MandateDetailsPresenter> mandateDetailsPresenterProvider) {
    this.mandateDetailsPresenterProvider = mandateDetailsPresenterProvider;
  }

  public static MembersInjector<MandateDetailsFragment> create(
      Provider<MandateDetailsPresenter> mandateDetailsPresenterProvider) {
    return new MandateDetailsFragment_MembersInjector(mandateDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(MandateDetailsFragment instance) {
    // Calls the provider every time and does not check whether the field is already set.
    injectMandateDetailsPresenter(instance, mandateDetailsPresenterProvider.get());
  }

  public static void injectMandateDetailsPresenter(MandateDetailsFragment instance,
      MandateDetailsPresenter mandateDetailsPresenter) {
    // Direct field write, so the field must be non-private and visible from this package; null is
    // not checked.
    instance.mandateDetailsPresenter = mandateDetailsPresenter;
  }
}
