/*
 * Builds a DeviceAndNetworkInfoProvider by passing a SwitchbladeManager and a
 * DeviceNetworkIdManager, each taken from a provider, to
 * AuthenticationModule.provideDeviceAndNetworkInfoProvider. The module and both providers are
 * fixed at construction, through either the constructor or create(), which do the same thing.
 * get() is the only place the providers are queried, once each per call.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.authentication.DeviceAndNetworkInfoProvider;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.feature.devicenetworkidentifiers.util.DeviceNetworkIdManager;

public final class AuthenticationModule_ProvideDeviceAndNetworkInfoProviderFactory implements Factory<DeviceAndNetworkInfoProvider> {
  private final AuthenticationModule module;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  private final Provider<DeviceNetworkIdManager> deviceNetworkIdManagerProvider;

  public AuthenticationModule_ProvideDeviceAndNetworkInfoProviderFactory(
      AuthenticationModule module, Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<DeviceNetworkIdManager> deviceNetworkIdManagerProvider) {
    this.module = module;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.deviceNetworkIdManagerProvider = deviceNetworkIdManagerProvider;
  }

  @Override
  public DeviceAndNetworkInfoProvider get() {
    // SwitchbladeManager is resolved first. An exception from either provider propagates out of
    // get() before the module method runs.
    return provideDeviceAndNetworkInfoProvider(module, switchbladeManagerProvider.get(), deviceNetworkIdManagerProvider.get());
  }

  public static AuthenticationModule_ProvideDeviceAndNetworkInfoProviderFactory create(
      AuthenticationModule module, Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<DeviceNetworkIdManager> deviceNetworkIdManagerProvider) {
    return new AuthenticationModule_ProvideDeviceAndNetworkInfoProviderFactory(module, switchbladeManagerProvider, deviceNetworkIdManagerProvider);
  }

  /**
   * Returns the module's result unchanged unless it is null, in which case
   * checkNotNullFromProvides throws NullPointerException.
   */
  public static DeviceAndNetworkInfoProvider provideDeviceAndNetworkInfoProvider(
      AuthenticationModule instance, SwitchbladeManager switchbladeManager,
      DeviceNetworkIdManager deviceNetworkIdManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceAndNetworkInfoProvider(switchbladeManager, deviceNetworkIdManager));
  }
}
