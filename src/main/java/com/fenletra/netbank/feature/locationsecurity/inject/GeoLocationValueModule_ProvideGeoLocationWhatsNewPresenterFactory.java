/*
 * A Dagger factory that obtains a GeoLocationWhatsNewPresenter from the module's
 * provideGeoLocationWhatsNewPresenter, which takes no dependencies. Each get() calls the module
 * again, and the result is checked to be non-null before it is returned.
 */
package com.fenletra.netbank.feature.locationsecurity.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.feature.locationsecurity.ui.GeoLocationWhatsNewPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeoLocationValueModule_ProvideGeoLocationWhatsNewPresenterFactory implements Factory<GeoLocationWhatsNewPresenter> {
  private final GeoLocationValueModule module;

  public GeoLocationValueModule_ProvideGeoLocationWhatsNewPresenterFactory(
      GeoLocationValueModule module) {
    this.module = module;
  }

  @Override
  public GeoLocationWhatsNewPresenter get() {
    return provideGeoLocationWhatsNewPresenter(module);
  }

  public static GeoLocationValueModule_ProvideGeoLocationWhatsNewPresenterFactory create(
      GeoLocationValueModule module) {
    return new GeoLocationValueModule_ProvideGeoLocationWhatsNewPresenterFactory(module);
  }

  public static GeoLocationWhatsNewPresenter provideGeoLocationWhatsNewPresenter(
      GeoLocationValueModule instance) {
    // A null from the module method fails here with an exception instead of reaching the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoLocationWhatsNewPresenter());
  }
}
