/*
 * Fills the two injected fields of a GeoLocationSettingFragment, its presenter and its
 * GeoLocationManager, from providers held by this injector. injectMembers resolves both providers
 * and assigns the presenter first and the manager second. The static setters for each field let
 * other injection code set one field without an injector instance. The fields are written
 * directly, so they must not be private and stay null until injection runs.
 */
package com.fenletra.netbank.feature.locationsecurity.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.locationsecurity.util.GeoLocationManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeoLocationSettingFragment_MembersInjector implements MembersInjector<GeoLocationSettingFragment> {
  private final Provider<GeoLocationSettingPresenter> geoLocationSettingPresenterProvider;

  private final Provider<GeoLocationManager> geoLocationManagerProvider;

  public GeoLocationSettingFragment_MembersInjector(
      Provider<GeoLocationSettingPresenter> geoLocationSettingPresenterProvider,
      Provider<GeoLocationManager> geoLocationManagerProvider) {
    this.geoLocationSettingPresenterProvider = geoLocationSettingPresenterProvider;
    this.geoLocationManagerProvider = geoLocationManagerProvider;
  }

  public static MembersInjector<GeoLocationSettingFragment> create(
      Provider<GeoLocationSettingPresenter> geoLocationSettingPresenterProvider,
      Provider<GeoLocationManager> geoLocationManagerProvider) {
    return new GeoLocationSettingFragment_MembersInjector(geoLocationSettingPresenterProvider, geoLocationManagerProvider);
  }

  @Override
  public void injectMembers(GeoLocationSettingFragment instance) {
    // Each provider is asked for a value on every injectMembers call. Injecting two fragments may
    // therefore give them shared or separate objects, depending on the provider's scope.
    injectGeoLocationSettingPresenter(instance, geoLocationSettingPresenterProvider.get());
    injectGeoLocationManager(instance, geoLocationManagerProvider.get());
  }

  // The annotation records the fully qualified field that this setter writes, so Dagger can match
  // the setter to that field.
  @InjectedFieldSignature("com.fenletra.netbank.feature.locationsecurity.ui.GeoLocationSettingFragment.geoLocationSettingPresenter")
  public static void injectGeoLocationSettingPresenter(GeoLocationSettingFragment instance,
      GeoLocationSettingPresenter geoLocationSettingPresenter) {
    instance.geoLocationSettingPresenter = geoLocationSettingPresenter;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.locationsecurity.ui.GeoLocationSettingFragment.geoLocationManager")
  public static void injectGeoLocationManager(GeoLocationSettingFragment instance,
      GeoLocationManager geoLocationManager) {
    instance.geoLocationManager = geoLocationManager;
  }
}
