/*
 * Sets the presenter on PauseInfoFragment. injectMembers takes one presenter from the provider per
 * call and assigns it through the static helper, which other code can also call with a presenter
 * that is already built.
 */
package com.fenletra.paymentmandates.ui.pauseinfo.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.paymentmandates.ui.pauseinfo.presenter.PauseInfoPresenter;

public final class PauseInfoFragment_MembersInjector implements MembersInjector<PauseInfoFragment> {
  private final Provider<PauseInfoPresenter> pauseInfoPresenterProvider;

  public PauseInfoFragment_MembersInjector(
      Provider<PauseInfoPresenter> pauseInfoPresenterProvider) {
    this.pauseInfoPresenterProvider = pauseInfoPresenterProvider;
  }

  public static MembersInjector<PauseInfoFragment> create(
      Provider<PauseInfoPresenter> pauseInfoPresenterProvider) {
    return new PauseInfoFragment_MembersInjector(pauseInfoPresenterProvider);
  }

  @Override
  public void injectMembers(PauseInfoFragment instance) {
    injectPauseInfoPresenter(instance, pauseInfoPresenterProvider.get());
  }

  public static void injectPauseInfoPresenter(PauseInfoFragment instance,
      PauseInfoPresenter pauseInfoPresenter) {
    // Direct field write, so the field cannot be private; injecting again replaces the earlier
    // presenter.
    instance.pauseInfoPresenter = pauseInfoPresenter;
  }
}
