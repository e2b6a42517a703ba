/*
 * Fills TileAddedInfoFragment's presenter field for Dagger. injectMembers takes one presenter from
 * the stored provider on each call and hands it to the static injectTileAddedInfoPresenter. That
 * method writes the field directly, so the field must stay visible within this package. create()
 * just wraps a provider.
 */
package com.fenletra.categorybudget.ui.screens.onboarding.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.categorybudget.ui.screens.onboarding.presenter.TileAddedInfoPresenter;

public final class TileAddedInfoFragment_MembersInjector implements MembersInjector<TileAddedInfoFragment> {
  private final Provider<TileAddedInfoPresenter> tileAddedInfoPresenterProvider;

  public TileAddedInfoFragment_MembersInjector(
      Provider<TileAddedInfoPresenter> tileAddedInfoPresenterProvider) {
    this.tileAddedInfoPresenterProvider = tileAddedInfoPresenterProvider;
  }

  public static MembersInjector<TileAddedInfoFragment> create(
      Provider<TileAddedInfoPresenter> tileAddedInfoPresenterProvider) {
    return new TileAddedInfoFragment_MembersInjector(tileAddedInfoPresenterProvider);
  }

  @Override
  public void injectMembers(TileAddedInfoFragment instance) {
    // Calling this twice on one fragment replaces the presenter with whatever the provider returns
    // next.
    injectTileAddedInfoPresenter(instance, tileAddedInfoPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.categorybudget.ui.screens.onboarding.view.TileAddedInfoFragment.tileAddedInfoPresenter")
  public static void injectTileAddedInfoPresenter(TileAddedInfoFragment instance,
      TileAddedInfoPresenter tileAddedInfoPresenter) {
    // A plain assignment with no null check, so a null from the provider is stored as is.
    instance.tileAddedInfoPresenter = tileAddedInfoPresenter;
  }
}
