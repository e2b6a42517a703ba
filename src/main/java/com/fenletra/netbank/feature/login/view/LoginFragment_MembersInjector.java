package com.fenletra.netbank.feature.login.view;

import Kc.b_2;

import Wc.h_2;

import Xc.c_2;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.feature.locationsecurity.util.GeoLocationManager;
import com.fenletra.netbank.feature.login.presenter.LoginPresenter;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.storage.DataStorage;

/**
 * Assigns eight fragment fields from their providers, so none of those fields may be private or
 * final.
 */
public final class LoginFragment_MembersInjector implements b_2<LoginFragment> {
  private final h_2<CustomerInfo> mCustomerInfoProvider;

  private final h_2<LoginPresenter<LoginView>> mLoginPresenterProvider;

  private final h_2<c_2> mEventBusProvider;

  private final h_2<DataStorage> appPreferencesProvider;

  private final h_2<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  private final h_2<AuthTools> mAuthToolsProvider;

  private final h_2<GeoLocationManager> geoLocationManagerProvider;

  private final h_2<SwitchbladeManager> switchbladeManagerProvider;

  public LoginFragment_MembersInjector(h_2<CustomerInfo> mCustomerInfoProvider,
      h_2<LoginPresenter<LoginView>> mLoginPresenterProvider,
      h_2<c_2> mEventBusProvider,
      h_2<DataStorage> appPreferencesProvider,
      h_2<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      h_2<AuthTools> mAuthToolsProvider,
      h_2<GeoLocationManager> geoLocationManagerProvider,
      h_2<SwitchbladeManager> switchbladeManagerProvider) {
    this.mCustomerInfoProvider = mCustomerInfoProvider;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
    this.mAuthToolsProvider = mAuthToolsProvider;
    this.geoLocationManagerProvider = geoLocationManagerProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  /**
   * Arguments must keep this order, since all eight are plain providers and a swap of two
   * same-shaped ones would still compile for matching types only.
   */
  public static b_2<LoginFragment> create(
      h_2<CustomerInfo> mCustomerInfoProvider,
      h_2<LoginPresenter<LoginView>> mLoginPresenterProvider,
      h_2<c_2> mEventBusProvider,
      h_2<DataStorage> appPreferencesProvider,
      h_2<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      h_2<AuthTools> mAuthToolsProvider,
      h_2<GeoLocationManager> geoLocationManagerProvider,
      h_2<SwitchbladeManager> switchbladeManagerProvider) {
    return new LoginFragment_MembersInjector(mCustomerInfoProvider, mLoginPresenterProvider, mEventBusProvider, appPreferencesProvider, deviceRegistrationHandlerProvider, mAuthToolsProvider, geoLocationManagerProvider, switchbladeManagerProvider);
  }

  /**
   * Each provider is read once per injection, in the declared order, and the result is written
   * straight into the field; a provider returning null leaves that field null.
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

  /**
   * The event bus arrives as the type named c_2 in the imports.
   */
  public static void injectMEventBus(LoginFragment instance, c_2 mEventBus) {
    instance.mEventBus = mEventBus;
  }

  /**
   * The qualifier selects the app preferences storage from the DataStorage bindings; removing it
   * could inject a different DataStorage.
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
