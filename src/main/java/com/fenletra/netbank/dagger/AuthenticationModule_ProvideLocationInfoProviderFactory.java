/*
 * Builds a LocationInfoProvider from a GeoLocationManager and a SwitchbladeManager, each pulled
 * from its provider at the moment get() runs and passed to the module's
 * provideLocationInfoProvider. The static provideLocationInfoProvider lets a caller pass ready
 * instances directly and skip the providers, and create() only wraps the constructor.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.authentication.LocationInfoProvider;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.feature.locationsecurity.util.GeoLocationManager;

public final class AuthenticationModule_ProvideLocationInfoProviderFactory implements Factory<LocationInfoProvider> {
  private final AuthenticationModule module;

  private final Provider<GeoLocationManager> geoLocationManagerProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  /**
   * Keeps providers rather than instances, so both managers are resolved lazily, once for each
   * get() call.
   */
  public AuthenticationModule_ProvideLocationInfoProviderFactory(AuthenticationModule module,
      Provider<GeoLocationManager> geoLocationManagerProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    this.module = module;
    this.geoLocationManagerProvider = geoLocationManagerProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  @Override
  public LocationInfoProvider get() {
    // The geolocation manager is resolved before the switchblade manager; if either provider
    // throws, the module method is not called.
    return provideLocationInfoProvider(module, geoLocationManagerProvider.get(), switchbladeManagerProvider.get());
  }

  public static AuthenticationModule_ProvideLocationInfoProviderFactory create(
      AuthenticationModule module, Provider<GeoLocationManager> geoLocationManagerProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    return new AuthenticationModule_ProvideLocationInfoProviderFactory(module, geoLocationManagerProvider, switchbladeManagerProvider);
  }

  public static LocationInfoProvider provideLocationInfoProvider(AuthenticationModule instance,
      GeoLocationManager geoLocationManager, SwitchbladeManager switchbladeManager) {
    // Throws NullPointerException when the module returns null, so the failure shows at provision
    // time.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationInfoProvider(geoLocationManager, switchbladeManager));
  }
}
