/*
 * Sets a TrackCardDetailsActivity's presenter and navigation fields through Dagger. The
 * constructor stores two Providers, and injectMembers pulls one value from each and hands it to a
 * static setter that assigns the field. No other state is kept.
 */
package com.fenletra.netbank.ui.legacycardsettings.activities;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.CardlessCashNav;
import com.fenletra.netbank.ui.legacycardsettings.presenter.TrackCardDetailsPresenter;

public final class TrackCardDetailsActivity_MembersInjector implements MembersInjector<TrackCardDetailsActivity> {
  private final Provider<TrackCardDetailsPresenter> trackCardDetailsPresenterProvider;

  private final Provider<CardlessCashNav> cardlessCashNavProvider;

  public TrackCardDetailsActivity_MembersInjector(
      Provider<TrackCardDetailsPresenter> trackCardDetailsPresenterProvider,
      Provider<CardlessCashNav> cardlessCashNavProvider) {
    this.trackCardDetailsPresenterProvider = trackCardDetailsPresenterProvider;
    this.cardlessCashNavProvider = cardlessCashNavProvider;
  }

  public static MembersInjector<TrackCardDetailsActivity> create(
      Provider<TrackCardDetailsPresenter> trackCardDetailsPresenterProvider,
      Provider<CardlessCashNav> cardlessCashNavProvider) {
    return new TrackCardDetailsActivity_MembersInjector(trackCardDetailsPresenterProvider, cardlessCashNavProvider);
  }

  @Override
  public void injectMembers(TrackCardDetailsActivity instance) {
    // The presenter is assigned before the navigation object. Both get() calls run on every
    // injection, so injecting the same activity again replaces both fields.
    injectTrackCardDetailsPresenter(instance, trackCardDetailsPresenterProvider.get());
    injectCardlessCashNav(instance, cardlessCashNavProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.activities.TrackCardDetailsActivity.cardlessCashNav")
  public static void injectCardlessCashNav(TrackCardDetailsActivity instance,
      CardlessCashNav cardlessCashNav) {
    // Direct assignment needs the field to be non-private and visible from this package. A null
    // argument simply clears the field.
    instance.cardlessCashNav = cardlessCashNav;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.activities.TrackCardDetailsActivity.trackCardDetailsPresenter")
  public static void injectTrackCardDetailsPresenter(TrackCardDetailsActivity instance,
      TrackCardDetailsPresenter trackCardDetailsPresenter) {
    instance.trackCardDetailsPresenter = trackCardDetailsPresenter;
  }
}
