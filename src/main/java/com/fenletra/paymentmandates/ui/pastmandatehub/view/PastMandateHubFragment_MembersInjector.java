/*
 * Fills the presenter field of PastMandateHubFragment. injectMembers asks the provider for one
 * presenter per call and assigns it through the static helper, which other code can also call with
 * a presenter it already has.
 */
package com.fenletra.paymentmandates.ui.pastmandatehub.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.paymentmandates.ui.pastmandatehub.presenter.PastMandateHubPresenter;

public final class PastMandateHubFragment_MembersInjector implements MembersInjector<PastMandateHubFragment> {
  private final Provider<PastMandateHubPresenter> pastMandateHubPresenterProvider;

  public PastMandateHubFragment_MembersInjector(
      Provider<PastMandateHubPresenter> pastMandateHubPresenterProvider) {
    this.pastMandateHubPresenterProvider = pastMandateHubPresenterProvider;
  }

  public static MembersInjector<PastMandateHubFragment> create(
      Provider<PastMandateHubPresenter> pastMandateHubPresenterProvider) {
    return new PastMandateHubFragment_MembersInjector(pastMandateHubPresenterProvider);
  }

  @Override
  public void injectMembers(PastMandateHubFragment instance) {
    injectPastMandateHubPresenter(instance, pastMandateHubPresenterProvider.get());
  }

  public static void injectPastMandateHubPresenter(PastMandateHubFragment instance,
      PastMandateHubPresenter pastMandateHubPresenter) {
    // Writes the field directly, so the field cannot be private; a second injection replaces the
    // earlier presenter.
    instance.pastMandateHubPresenter = pastMandateHubPresenter;
  }
}
