/*
 * Sets the presenter and LoginNav fields of a GeoLocationWhatsNewActivity from two providers.
 * injectMembers resolves the presenter first and LoginNav second, and writes each through a static
 * setter that can also be used on its own. Both are plain writes to fields that are not private,
 * and those fields stay null until injection runs.
 */
package com.fenletra.netbank.feature.locationsecurity.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.LoginNav;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeoLocationWhatsNewActivity_MembersInjector implements MembersInjector<GeoLocationWhatsNewActivity> {
  private final Provider<GeoLocationWhatsNewPresenter> geoLocationWhatsNewPresenterProvider;

  private final Provider<LoginNav> loginNavProvider;

  public GeoLocationWhatsNewActivity_MembersInjector(
      Provider<GeoLocationWhatsNewPresenter> geoLocationWhatsNewPresenterProvider,
      Provider<LoginNav> loginNavProvider) {
    this.geoLocationWhatsNewPresenterProvider = geoLocationWhatsNewPresenterProvider;
    this.loginNavProvider = loginNavProvider;
  }

  public static MembersInjector<GeoLocationWhatsNewActivity> create(
      Provider<GeoLocationWhatsNewPresenter> geoLocationWhatsNewPresenterProvider,
      Provider<LoginNav> loginNavProvider) {
    return new GeoLocationWhatsNewActivity_MembersInjector(geoLocationWhatsNewPresenterProvider, loginNavProvider);
  }

  @Override
  public void injectMembers(GeoLocationWhatsNewActivity instance) {
    // Resolution happens on each call, so the objects assigned reflect the providers' state at
    // injection time.
    injectGeoLocationWhatsNewPresenter(instance, geoLocationWhatsNewPresenterProvider.get());
    injectLoginNav(instance, loginNavProvider.get());
  }

  // The annotation names the field that this setter writes, which lets Dagger pair the setter with
  // its field.
  @InjectedFieldSignature("com.fenletra.netbank.feature.locationsecurity.ui.GeoLocationWhatsNewActivity.geoLocationWhatsNewPresenter")
  public static void injectGeoLocationWhatsNewPresenter(GeoLocationWhatsNewActivity instance,
      GeoLocationWhatsNewPresenter geoLocationWhatsNewPresenter) {
    instance.geoLocationWhatsNewPresenter = geoLocationWhatsNewPresenter;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.locationsecurity.ui.GeoLocationWhatsNewActivity.loginNav")
  public static void injectLoginNav(GeoLocationWhatsNewActivity instance, LoginNav loginNav) {
    instance.loginNav = loginNav;
  }
}
