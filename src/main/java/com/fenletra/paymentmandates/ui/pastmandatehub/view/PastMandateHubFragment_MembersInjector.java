package com.fenletra.paymentmandates.ui.pastmandatehub.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.paymentmandates.ui.pastmandatehub.presenter.PastMandateHubPresenter;

/**
 * Writes the presenter field of PastMandateHubFragment; the field must be non-private, since it is
 * assigned directly.
 */
public final class PastMandateHubFragment_MembersInjector implements b_2<PastMandateHubFragment> {
  private final h_2<PastMandateHubPresenter> pastMandateHubPresenterProvider;

  public PastMandateHubFragment_MembersInjector(
      h_2<PastMandateHubPresenter> pastMandateHubPresenterProvider) {
    this.pastMandateHubPresenterProvider = pastMandateHubPresenterProvider;
  }

  public static b_2<PastMandateHubFragment> create(
      h_2<PastMandateHubPresenter> pastMandateHubPresenterProvider) {
    return new PastMandateHubFragment_MembersInjector(pastMandateHubPresenterProvider);
  }

  @Override
  public void injectMembers(PastMandateHubFragment instance) {
    // A new get() on every call, so injecting twice could store a different presenter.
    injectPastMandateHubPresenter(instance, pastMandateHubPresenterProvider.get());
  }

  public static void injectPastMandateHubPresenter(PastMandateHubFragment instance,
      PastMandateHubPresenter pastMandateHubPresenter) {
    instance.pastMandateHubPresenter = pastMandateHubPresenter;
  }
}
