/*
 * Injects the presenter field of InactiveOnlyHubFragment from a held provider. injectMembers
 * fetches one presenter per call and assigns it through the static helper, which writes the field
 * directly, so that field must be reachable from this package.
 */
package com.fenletra.paymentmandates.ui.inactiveonlyhub.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.paymentmandates.ui.inactiveonlyhub.presenter.InactiveOnlyHubPresenter;

public final class InactiveOnlyHubFragment_MembersInjector implements MembersInjector<InactiveOnlyHubFragment> {
  private final Provider<InactiveOnlyHubPresenter> inactiveOnlyHubPresenterProvider;

  public InactiveOnlyHubFragment_MembersInjector(
      Provider<InactiveOnlyHubPresenter> inactiveOnlyHubPresenterProvider) {
    this.inactiveOnlyHubPresenterProvider = inactiveOnlyHubPresenterProvider;
  }

  public static MembersInjector<InactiveOnlyHubFragment> create(
      Provider<InactiveOnlyHubPresenter> inactiveOnlyHubPresenterProvider) {
    return new InactiveOnlyHubFragment_MembersInjector(inactiveOnlyHubPresenterProvider);
  }

  @Override
  public void injectMembers(InactiveOnlyHubFragment instance) {
    injectInactiveOnlyHubPresenter(instance, inactiveOnlyHubPresenterProvider.get());
  }

  public static void injectInactiveOnlyHubPresenter(InactiveOnlyHubFragment instance,
      InactiveOnlyHubPresenter inactiveOnlyHubPresenter) {
    // A plain field write with no null check; a second injection replaces the earlier presenter.
    instance.inactiveOnlyHubPresenter = inactiveOnlyHubPresenter;
  }
}
