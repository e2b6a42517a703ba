/*
 * Sets TileCustomisationActivity's tileCustomisationPresenter field from a provider. injectMembers
 * fetches one presenter per call and hands it to the static injectTileCustomisationPresenter,
 * which writes the field directly. Because of that direct write, the field must stay non-private
 * and keep the name recorded in InjectedFieldSignature.
 */
package com.fenletra.dashboard.ui.feature.customisation.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.dashboard.ui.feature.dashboard.presenter.TileCustomisationPresenter;

public final class TileCustomisationActivity_MembersInjector implements MembersInjector<TileCustomisationActivity> {
  private final Provider<TileCustomisationPresenter> tileCustomisationPresenterProvider;

  public TileCustomisationActivity_MembersInjector(
      Provider<TileCustomisationPresenter> tileCustomisationPresenterProvider) {
    this.tileCustomisationPresenterProvider = tileCustomisationPresenterProvider;
  }

  public static MembersInjector<TileCustomisationActivity> create(
      Provider<TileCustomisationPresenter> tileCustomisationPresenterProvider) {
    return new TileCustomisationActivity_MembersInjector(tileCustomisationPresenterProvider);
  }

  @Override
  public void injectMembers(TileCustomisationActivity instance) {
    // The provider is asked on every call, so injecting the same activity twice may assign a
    // different presenter unless the provider is scoped.
    injectTileCustomisationPresenter(instance, tileCustomisationPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.dashboard.ui.feature.customisation.view.TileCustomisationActivity.tileCustomisationPresenter")
  public static void injectTileCustomisationPresenter(TileCustomisationActivity instance,
      TileCustomisationPresenter tileCustomisationPresenter) {
    instance.tileCustomisationPresenter = tileCustomisationPresenter;
  }
}
