/*
 * Fills the emptyHubPresenter field of an EmptyHubFragment. InjectMembers asks the provider for a
 * presenter and delegates to the static injectEmptyHubPresenter, which can also be called directly
 * with a presenter in hand.
 */
package com.fenletra.paymentmandates.ui.emptyhub.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.paymentmandates.ui.emptyhub.presenter.EmptyHubPresenter;

public final class EmptyHubFragment_MembersInjector implements MembersInjector<EmptyHubFragment> {
  private final Provider<EmptyHubPresenter> emptyHubPresenterProvider;

  public EmptyHubFragment_MembersInjector(
      Provider<EmptyHubPresenter> emptyHubPresenterProvider) {
    this.emptyHubPresenterProvider = emptyHubPresenterProvider;
  }

  public static MembersInjector<EmptyHubFragment> create(
      Provider<EmptyHubPresenter> emptyHubPresenterProvider) {
    return new EmptyHubFragment_MembersInjector(emptyHubPresenterProvider);
  }

  @Override
  public void injectMembers(EmptyHubFragment instance) {
    injectEmptyHubPresenter(instance, emptyHubPresenterProvider.get());
  }

  public static void injectEmptyHubPresenter(EmptyHubFragment instance,
      EmptyHubPresenter emptyHubPresenter) {
    // Writes the field directly, so emptyHubPresenter must stay non-private and non-final for this
    // assignment to compile.
    instance.emptyHubPresenter = emptyHubPresenter;
  }
}
