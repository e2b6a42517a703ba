/*
 * Fills the presenter field of an already constructed FenleTraLinkFragment instead of creating the
 * fragment. injectMembers fetches a presenter from the stored provider and delegates to the static
 * injectFenleTraLinkFragmentPresenter, which assigns it; the fragment instance must exist before
 * injection can run.
 */
package com.fenletra.profile.ui.legacy.main;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

public final class FenleTraLinkFragment_MembersInjector implements MembersInjector<FenleTraLinkFragment> {
  private final Provider<FenleTraLinkFragmentPresenter> fenleTraLinkFragmentPresenterProvider;

  public FenleTraLinkFragment_MembersInjector(
      Provider<FenleTraLinkFragmentPresenter> fenleTraLinkFragmentPresenterProvider) {
    this.fenleTraLinkFragmentPresenterProvider = fenleTraLinkFragmentPresenterProvider;
  }

  public static MembersInjector<FenleTraLinkFragment> create(
      Provider<FenleTraLinkFragmentPresenter> fenleTraLinkFragmentPresenterProvider) {
    return new FenleTraLinkFragment_MembersInjector(fenleTraLinkFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(FenleTraLinkFragment instance) {
    injectFenleTraLinkFragmentPresenter(instance, fenleTraLinkFragmentPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.profile.ui.legacy.main.FenleTraLinkFragment.fenleTraLinkFragmentPresenter")
  public static void injectFenleTraLinkFragmentPresenter(FenleTraLinkFragment instance,
      FenleTraLinkFragmentPresenter fenleTraLinkFragmentPresenter) {
    // Writes the field directly, so it must be visible from this package; calling injectMembers
    // again replaces the presenter with whatever the provider returns next.
    instance.fenleTraLinkFragmentPresenter = fenleTraLinkFragmentPresenter;
  }
}
