package com.fenletra.paymentmandates.ui.pauseinfo.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.paymentmandates.ui.pauseinfo.presenter.PauseInfoPresenter;

/**
 * Assigns the presenter field of PauseInfoFragment directly, so that field cannot be private.
 */
public final class PauseInfoFragment_MembersInjector implements b_2<PauseInfoFragment> {
  private final h_2<PauseInfoPresenter> pauseInfoPresenterProvider;

  public PauseInfoFragment_MembersInjector(
      h_2<PauseInfoPresenter> pauseInfoPresenterProvider) {
    this.pauseInfoPresenterProvider = pauseInfoPresenterProvider;
  }

  public static b_2<PauseInfoFragment> create(
      h_2<PauseInfoPresenter> pauseInfoPresenterProvider) {
    return new PauseInfoFragment_MembersInjector(pauseInfoPresenterProvider);
  }

  @Override
  public void injectMembers(PauseInfoFragment instance) {
    // Takes a fresh provider value on each call; scoping decides whether it is shared.
    injectPauseInfoPresenter(instance, pauseInfoPresenterProvider.get());
  }

  public static void injectPauseInfoPresenter(PauseInfoFragment instance,
      PauseInfoPresenter pauseInfoPresenter) {
    instance.pauseInfoPresenter = pauseInfoPresenter;
  }
}
