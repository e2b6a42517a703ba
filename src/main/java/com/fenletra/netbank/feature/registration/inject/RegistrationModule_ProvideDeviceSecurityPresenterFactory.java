/*
 * Adapts RegistrationModule.provideDeviceSecurityPresenter to Dagger's Factory interface. It
 * stores the module and one Provider per parameter. Each get() pulls fresh values from those
 * providers, calls the module method and rejects a null result.
 */
package com.fenletra.netbank.feature.registration.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.devicenetworkidentifiers.util.DeviceSecuritySettings;
import com.fenletra.netbank.feature.registration.presenter.DeviceSecurityPresenter;

public final class RegistrationModule_ProvideDeviceSecurityPresenterFactory implements Factory<DeviceSecurityPresenter> {
  private final RegistrationModule module;
  private final Provider<DeviceSecuritySettings> deviceSecuritySettingsProvider;
  private final Provider<Analytics> analyticsProvider;

  public RegistrationModule_ProvideDeviceSecurityPresenterFactory(RegistrationModule module,
      Provider<DeviceSecuritySettings> deviceSecuritySettingsProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.deviceSecuritySettingsProvider = deviceSecuritySettingsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DeviceSecurityPresenter get() {
    // The providers are read on every call, in parameter order, and nothing is cached here, so
    // each presenter gets whatever instance each binding returns at that moment.
    return provideDeviceSecurityPresenter(module, deviceSecuritySettingsProvider.get(), analyticsProvider.get());
  }

  public static RegistrationModule_ProvideDeviceSecurityPresenterFactory create(RegistrationModule module,
      Provider<DeviceSecuritySettings> deviceSecuritySettingsProvider, Provider<Analytics> analyticsProvider) {
    return new RegistrationModule_ProvideDeviceSecurityPresenterFactory(module, deviceSecuritySettingsProvider, analyticsProvider);
  }

  public static DeviceSecurityPresenter provideDeviceSecurityPresenter(RegistrationModule instance,
      DeviceSecuritySettings deviceSecuritySettings, Analytics analytics) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceSecurityPresenter(deviceSecuritySettings, analytics));
  }
}
