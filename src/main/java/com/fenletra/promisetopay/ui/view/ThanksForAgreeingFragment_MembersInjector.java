/*
 * Fills the presenter field of a ThanksForAgreeingFragment once the fragment exists. injectMembers
 * takes a presenter from the provider held since construction and passes it to the static setter,
 * which assigns the field directly. Code that already has a presenter can call that setter itself.
 */
package com.fenletra.promisetopay.ui.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.promisetopay.ui.presenter.ThanksForAgreeingPresenter;

public final class ThanksForAgreeingFragment_MembersInjector implements MembersInjector<ThanksForAgreeingFragment> {
  private final Provider<ThanksForAgreeingPresenter> thanksForAgreeingPresenterProvider;

  public ThanksForAgreeingFragment_MembersInjector(
      Provider<ThanksForAgreeingPresenter> thanksForAgreeingPresenterProvider) {
    this.thanksForAgreeingPresenterProvider = thanksForAgreeingPresenterProvider;
  }

  public static MembersInjector<ThanksForAgreeingFragment> create(
      Provider<ThanksForAgreeingPresenter> thanksForAgreeingPresenterProvider) {
    return new ThanksForAgreeingFragment_MembersInjector(thanksForAgreeingPresenterProvider);
  }

  @Override
  public void injectMembers(ThanksForAgreeingFragment instance) {
    // The provider is queried on every injection, so injecting the same fragment twice replaces
    // the first presenter with whatever the provider yields the second time.
    injectThanksForAgreeingPresenter(instance, thanksForAgreeingPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.promisetopay.ui.view.ThanksForAgreeingFragment.thanksForAgreeingPresenter")
  public static void injectThanksForAgreeingPresenter(ThanksForAgreeingFragment instance,
      ThanksForAgreeingPresenter thanksForAgreeingPresenter) {
    instance.thanksForAgreeingPresenter = thanksForAgreeingPresenter;
  }
}
