/*
 * Sets the presenter field of MandateHubFragment: injectMembers takes a presenter from the stored
 * provider and passes it to the static setter, which assigns it directly.
 */
package com.fenletra.paymentmandates.ui.mandatehub.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.paymentmandates.ui.mandatehub.presenter.MandateHubPresenter;

public final class MandateHubFragment_MembersInjector implements MembersInjector<MandateHubFragment> {
  private final Provider<MandateHubPresenter> mandateHubPresenterProvider;

  public MandateHubFragment_MembersInjector(
      Provider<MandateHubPresenter> mandateHubPresenterProvider) {
    this.mandateHubPresenterProvider = mandateHubPresenterProvider;
  }

  public static MembersInjector<MandateHubFragment> create(
      Provider<MandateHubPresenter> mandateHubPresenterProvider) {
    return new MandateHubFragment_MembersInjector(mandateHubPresenterProvider);
  }

  @Override
  public void injectMembers(MandateHubFragment instance) {
    // Asks the provider on every call, even if the field is already set.
    injectMandateHubPresenter(instance, mandateHubPresenterProvider.get());
  }

  public static void injectMandateHubPresenter(MandateHubFragment instance,
      MandateHubPresenter mandateHubPresenter) {
    // Direct assignment, so the field must be visible from this package; no null check is made.
    instance.mandateHubPresenter = mandateHubPresenter;
  }
}
