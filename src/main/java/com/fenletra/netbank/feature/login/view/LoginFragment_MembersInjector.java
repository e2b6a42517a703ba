/*
 * Holds one provider for each injected LoginFragment field. In injectMembers it pulls a value from
 * each provider and writes it through a matching static setter. The constructor and the create
 * factory take the providers in one fixed order, so callers must pass them in that order. Each
 * static setter assigns a package-private field directly and can also be used alone.
 */
package com.fenletra.netbank.feature.login.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import de.greenrobot.event.EventBus;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.feature.locationsecurity.util.GeoLocationManager;
import com.fenletra.netbank.feature.login.presenter.LoginPresenter;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.storage.DataStorage;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<CustomerInfo> mCustomerInfoProvider;

  /**
   * The presenter type is parameterised by LoginView, the interface in this package that lists the
   * screen callbacks.
   */
  private final Provider<LoginPresenter<LoginView>> mLoginPresenterProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<DataStorage> appPreferencesProvider;

  private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  private final Provider<AuthTools> mAuthToolsProvider;

  private final Provider<GeoLocationManager> geoLocationManagerProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  /**
   * Only stores the providers; no dependency is produced until injectMembers runs.
   */
  public LoginFragment_MembersInjector(Provider<CustomerInfo> mCustomerInfoProvider,
      Provider<LoginPresenter<LoginView>> mLoginPresenterProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<DataStorage> appPreferencesProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<AuthTools> mAuthToolsProvider,
      Provider<GeoLocationManager> geoLocationManagerProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    this.mCustomerInfoProvider = mCustomerInfoProvider;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
    this.mAuthToolsProvider = mAuthToolsProvider;
    this.geoLocationManagerProvider = geoLocationManagerProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<CustomerInfo> mCustomerInfoProvider,
      Provider<LoginPresenter<LoginView>> mLoginPresenterProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<DataStorage> appPreferencesProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<AuthTools> mAuthToolsProvider,
      Provider<GeoLocationManager> geoLocationManagerProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    return new LoginFragment_MembersInjector(mCustomerInfoProvider, mLoginPresenterProvider, mEventBusProvider, appPreferencesProvider, deviceRegistrationHandlerProvider, mAuthToolsProvider, geoLocationManagerProvider, switchbladeManagerProvider);
  }

  /**
   * Calls get() on every provider on each run, in declaration order, so a provider that throws
   * stops injection and leaves the later fields unset.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    injectMCustomerInfo(instance, mCustomerInfoProvider.get());
    injectMLoginPresenter(instance, mLoginPresenterProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectDeviceRegistrationHandler(instance, deviceRegistrationHandlerProvider.get());
    injectMAuthTools(instance, mAuthToolsProvider.get());
    injectGeoLocationManager(instance, geoLocationManagerProvider.get());
    injectSwitchbladeManager(instance, switchbladeManagerProvider.get());
  }

  public static void injectMCustomerInfo(LoginFragment instance, CustomerInfo mCustomerInfo) {
    instance.mCustomerInfo = mCustomerInfo;
  }

  public static void injectMLoginPresenter(LoginFragment instance,
      LoginPresenter<LoginView> mLoginPresenter) {
    instance.mLoginPresenter = mLoginPresenter;
  }

  public static void injectMEventBus(LoginFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  /**
   * The qualifier on this setter records which DataStorage binding feeds appPreferences.
   */
  @AppPreferencesStorage
  public static void injectAppPreferences(LoginFragment instance, DataStorage appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectDeviceRegistrationHandler(LoginFragment instance,
      DeviceRegistrationHandler deviceRegistrationHandler) {
    instance.deviceRegistrationHandler = deviceRegistrationHandler;
  }

  public static void injectMAuthTools(LoginFragment instance, AuthTools mAuthTools) {
    instance.mAuthTools = mAuthTools;
  }

  public static void injectGeoLocationManager(LoginFragment instance,
      GeoLocationManager geoLocationManager) {
    instance.geoLocationManager = geoLocationManager;
  }

  public static void injectSwitchbladeManager(LoginFragment instance,
      SwitchbladeManager switchbladeManager) {
    instance.switchbladeManager = switchbladeManager;
  }
}
