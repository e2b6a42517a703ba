/*
 * Builds SwitchbladeAppLifecycleObserverHelper objects for Dagger from four stored providers. The
 * static create method wraps the providers in a factory. Each get call then asks every provider
 * for a value and hands the four results to newInstance, which calls the helper's constructor. The
 * factory caches nothing, so every get call builds a new helper. Whether the dependencies are
 * shared between helpers depends only on what each provider returns.
 */
package com.fenletra.netbank.application;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.utils.AppBackgroundingObserver;
import com.fenletra.storage.DataStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory contract, so an injection graph can use this object anywhere a
 * provider of the helper is expected.
 */
public final class SwitchbladeAppLifecycleObserverHelper_Factory implements Factory<SwitchbladeAppLifecycleObserverHelper> {

  /**
   * Supplies the AppBackgroundingObserver that becomes the helper's first constructor argument.
   */
  private final Provider<AppBackgroundingObserver> appBackgroundingObserverProvider;

  private final Provider<DataStorage> appPreferencesProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  public SwitchbladeAppLifecycleObserverHelper_Factory(
      Provider<AppBackgroundingObserver> appBackgroundingObserverProvider,
      Provider<DataStorage> appPreferencesProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider) {
    this.appBackgroundingObserverProvider = appBackgroundingObserverProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
  }

  @Override
  public SwitchbladeAppLifecycleObserverHelper get() {
    // The providers are read in constructor-parameter order on every call, so any side effects of
    // a provider happen again for each new helper.
    return newInstance(appBackgroundingObserverProvider.get(), appPreferencesProvider.get(), switchbladeManagerProvider.get(), deviceRegistrationHandlerProvider.get());
  }

  public static SwitchbladeAppLifecycleObserverHelper_Factory create(
      Provider<AppBackgroundingObserver> appBackgroundingObserverProvider,
      Provider<DataStorage> appPreferencesProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider) {
    return new SwitchbladeAppLifecycleObserverHelper_Factory(appBackgroundingObserverProvider, appPreferencesProvider, switchbladeManagerProvider, deviceRegistrationHandlerProvider);
  }

  public static SwitchbladeAppLifecycleObserverHelper newInstance(
      AppBackgroundingObserver appBackgroundingObserver, DataStorage appPreferences,
      SwitchbladeManager switchbladeManager, DeviceRegistrationHandler deviceRegistrationHandler) {
    // Plain constructor call with no null checks, so it also lets tests or other code build a
    // helper from values they already hold.
    return new SwitchbladeAppLifecycleObserverHelper(appBackgroundingObserver, appPreferences, switchbladeManager, deviceRegistrationHandler);
  }
}
