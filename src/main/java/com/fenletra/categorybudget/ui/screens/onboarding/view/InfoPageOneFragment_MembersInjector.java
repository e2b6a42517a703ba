/*
 * Fills InfoPageOneFragment's presenter field for Dagger. injectMembers takes one presenter from
 * the stored provider on each call and hands it to the static injectInfoPageOnePresenter. That
 * method writes the field directly, so the field must stay visible within this package. create()
 * just wraps a provider.
 */
package com.fenletra.categorybudget.ui.screens.onboarding.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.categorybudget.ui.screens.onboarding.presenter.InfoPageOnePresenter;

public final class InfoPageOneFragment_MembersInjector implements MembersInjector<InfoPageOneFragment> {
  private final Provider<InfoPageOnePresenter> infoPageOnePresenterProvider;

  public InfoPageOneFragment_MembersInjector(
      Provider<InfoPageOnePresenter> infoPageOnePresenterProvider) {
    this.infoPageOnePresenterProvider = infoPageOnePresenterProvider;
  }

  public static MembersInjector<InfoPageOneFragment> create(
      Provider<InfoPageOnePresenter> infoPageOnePresenterProvider) {
    return new InfoPageOneFragment_MembersInjector(infoPageOnePresenterProvider);
  }

  @Override
  public void injectMembers(InfoPageOneFragment instance) {
    // Calling this twice on one fragment replaces the presenter with whatever the provider returns
    // next.
    injectInfoPageOnePresenter(instance, infoPageOnePresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.categorybudget.ui.screens.onboarding.view.InfoPageOneFragment.infoPageOnePresenter")
  public static void injectInfoPageOnePresenter(InfoPageOneFragment instance,
      InfoPageOnePresenter infoPageOnePresenter) {
    // A plain assignment with no null check, so a null from the provider is stored as is.
    instance.infoPageOnePresenter = infoPageOnePresenter;
  }
}
