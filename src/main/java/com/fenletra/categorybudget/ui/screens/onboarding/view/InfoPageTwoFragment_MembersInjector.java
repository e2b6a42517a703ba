/*
 * Fills InfoPageTwoFragment's presenter field for Dagger. injectMembers takes one presenter from
 * the stored provider on each call and hands it to the static injectInfoPageTwoPresenter. That
 * method writes the field directly, so the field must stay visible within this package. create()
 * just wraps a provider.
 */
package com.fenletra.categorybudget.ui.screens.onboarding.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.categorybudget.ui.screens.onboarding.presenter.InfoPageTwoPresenter;

public final class InfoPageTwoFragment_MembersInjector implements MembersInjector<InfoPageTwoFragment> {
  private final Provider<InfoPageTwoPresenter> infoPageTwoPresenterProvider;

  public InfoPageTwoFragment_MembersInjector(
      Provider<InfoPageTwoPresenter> infoPageTwoPresenterProvider) {
    this.infoPageTwoPresenterProvider = infoPageTwoPresenterProvider;
  }

  public static MembersInjector<InfoPageTwoFragment> create(
      Provider<InfoPageTwoPresenter> infoPageTwoPresenterProvider) {
    return new InfoPageTwoFragment_MembersInjector(infoPageTwoPresenterProvider);
  }

  @Override
  public void injectMembers(InfoPageTwoFragment instance) {
    // Calling this twice on one fragment replaces the presenter with whatever the provider returns
    // next.
    injectInfoPageTwoPresenter(instance, infoPageTwoPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.categorybudget.ui.screens.onboarding.view.InfoPageTwoFragment.infoPageTwoPresenter")
  public static void injectInfoPageTwoPresenter(InfoPageTwoFragment instance,
      InfoPageTwoPresenter infoPageTwoPresenter) {
    // A plain assignment with no null check, so a null from the provider is stored as is.
    instance.infoPageTwoPresenter = infoPageTwoPresenter;
  }
}
