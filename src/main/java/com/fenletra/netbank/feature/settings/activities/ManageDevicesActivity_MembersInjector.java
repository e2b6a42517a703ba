package com.fenletra.netbank.feature.settings.activities;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.helix.Helix;
import com.fenletra.netbank.business.firebasepush.FirebasePushTokenModel;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.data.feature.contacts.model.AddressBookModel;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.fcm.NotificationHelper;
import com.fenletra.netbank.feature.settings.presenter.ManageDevicesPresenter;
import com.fenletra.netbank.feature.settings.view.ManageDevicesView;
import com.fenletra.netbank.navigation.WelcomeNav;
import com.fenletra.netbank.report.ReportEngine;
import com.fenletra.netbank.utils.SecurePreference;
import com.fenletra.storage.cache.DeviceRegistrationLifetime;
import com.google.gson.Gson;

import okhttp3.Cache;

/**
 * Fills the fourteen injected fields of ManageDevicesActivity, one provider per field.
 */
public final class ManageDevicesActivity_MembersInjector implements b_2<ManageDevicesActivity> {
  /**
   * The type argument is ManageDevicesPresenter<ManageDevicesView>, so the activity's field must
   * accept exactly that parameterised type.
   */
  private final h_2<ManageDevicesPresenter<ManageDevicesView>> devicesPresenterProvider;

  private final h_2<AddressBookModel> addressBookModelProvider;

  private final h_2<CustomerInfo> customerInfoProvider;

  private final h_2<SecurePreference> securePreferenceProvider;

  private final h_2<Gson> gsonProvider;

  private final h_2<ReportEngine> reportEngineProvider;

  private final h_2<NotificationHelper> notificationHelperProvider;

  private final h_2<FirebasePushTokenModel> firebasePushTokenModelProvider;

  private final h_2<Helix> helixProvider;

  private final h_2<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  private final h_2<Cache> httpCacheProvider;

  private final h_2<DeviceUtils> deviceUtilsProvider;

  private final h_2<WelcomeNav> welcomeNavProvider;

  private final h_2<DeviceRegistrationLifetime> deviceRegistrationLifetimeProvider;

  /**
   * Every parameter has a distinct type argument, so a reordered call fails to compile instead of
   * wiring one field to another's value.
   */
  public ManageDevicesActivity_MembersInjector(
      h_2<ManageDevicesPresenter<ManageDevicesView>> devicesPresenterProvider,
      h_2<AddressBookModel> addressBookModelProvider,
      h_2<CustomerInfo> customerInfoProvider,
      h_2<SecurePreference> securePreferenceProvider, h_2<Gson> gsonProvider,
      h_2<ReportEngine> reportEngineProvider,
      h_2<NotificationHelper> notificationHelperProvider,
      h_2<FirebasePushTokenModel> firebasePushTokenModelProvider,
      h_2<Helix> helixProvider,
      h_2<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      h_2<Cache> httpCacheProvider, h_2<DeviceUtils> deviceUtilsProvider,
      h_2<WelcomeNav> welcomeNavProvider,
      h_2<DeviceRegistrationLifetime> deviceRegistrationLifetimeProvider) {
    this.devicesPresenterProvider = devicesPresenterProvider;
    this.addressBookModelProvider = addressBookModelProvider;
    this.customerInfoProvider = customerInfoProvider;
    this.securePreferenceProvider = securePreferenceProvider;
    this.gsonProvider = gsonProvider;
    this.reportEngineProvider = reportEngineProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.firebasePushTokenModelProvider = firebasePushTokenModelProvider;
    this.helixProvider = helixProvider;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
    this.httpCacheProvider = httpCacheProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.welcomeNavProvider = welcomeNavProvider;
    this.deviceRegistrationLifetimeProvider = deviceRegistrationLifetimeProvider;
  }

  /**
   * Forwards the providers unchanged and in the same order as the constructor.
   */
  public static b_2<ManageDevicesActivity> create(
      h_2<ManageDevicesPresenter<ManageDevicesView>> devicesPresenterProvider,
      h_2<AddressBookModel> addressBookModelProvider,
      h_2<CustomerInfo> customerInfoProvider,
      h_2<SecurePreference> securePreferenceProvider, h_2<Gson> gsonProvider,
      h_2<ReportEngine> reportEngineProvider,
      h_2<NotificationHelper> notificationHelperProvider,
      h_2<FirebasePushTokenModel> firebasePushTokenModelProvider,
      h_2<Helix> helixProvider,
      h_2<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      h_2<Cache> httpCacheProvider, h_2<DeviceUtils> deviceUtilsProvider,
      h_2<WelcomeNav> welcomeNavProvider,
      h_2<DeviceRegistrationLifetime> deviceRegistrationLifetimeProvider) {
    return new ManageDevicesActivity_MembersInjector(devicesPresenterProvider, addressBookModelProvider, customerInfoProvider, securePreferenceProvider, gsonProvider, reportEngineProvider, notificationHelperProvider, firebasePushTokenModelProvider, helixProvider, deviceRegistrationHandlerProvider, httpCacheProvider, deviceUtilsProvider, welcomeNavProvider, deviceRegistrationLifetimeProvider);
  }

  @Override
  public void injectMembers(ManageDevicesActivity instance) {
    // Each call asks every provider anew. Whether that gives shared or new objects depends on the
    // bindings, not on this class. No setter reads another field, so the order carries no
    // dependency between them.
    injectDevicesPresenter(instance, devicesPresenterProvider.get());
    injectAddressBookModel(instance, addressBookModelProvider.get());
    injectCustomerInfo(instance, customerInfoProvider.get());
    injectSecurePreference(instance, securePreferenceProvider.get());
    injectGson(instance, gsonProvider.get());
    injectReportEngine(instance, reportEngineProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectFirebasePushTokenModel(instance, firebasePushTokenModelProvider.get());
    injectHelix(instance, helixProvider.get());
    injectDeviceRegistrationHandler(instance, deviceRegistrationHandlerProvider.get());
    injectHttpCache(instance, httpCacheProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectWelcomeNav(instance, welcomeNavProvider.get());
    injectDeviceRegistrationLifetime(instance, deviceRegistrationLifetimeProvider.get());
  }

  /**
   * These static setters write package-private fields directly, so those fields must stay
   * non-private and this class must stay in the activity's package. Adding an injected field needs
   * a provider field, a constructor and create parameter, a line in injectMembers, and a setter.
   */
  public static void injectDevicesPresenter(ManageDevicesActivity instance,
      ManageDevicesPresenter<ManageDevicesView> devicesPresenter) {
    instance.devicesPresenter = devicesPresenter;
  }

  public static void injectAddressBookModel(ManageDevicesActivity instance,
      AddressBookModel addressBookModel) {
    instance.addressBookModel = addressBookModel;
  }

  public static void injectCustomerInfo(ManageDevicesActivity instance,
      CustomerInfo customerInfo) {
    instance.customerInfo = customerInfo;
  }

  public static void injectSecurePreference(ManageDevicesActivity instance,
      SecurePreference securePreference) {
    instance.securePreference = securePreference;
  }

  public static void injectGson(ManageDevicesActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectReportEngine(ManageDevicesActivity instance,
      ReportEngine reportEngine) {
    instance.reportEngine = reportEngine;
  }

  public static void injectNotificationHelper(ManageDevicesActivity instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectFirebasePushTokenModel(ManageDevicesActivity instance,
      FirebasePushTokenModel firebasePushTokenModel) {
    instance.firebasePushTokenModel = firebasePushTokenModel;
  }

  public static void injectHelix(ManageDevicesActivity instance, Helix helix) {
    instance.helix = helix;
  }

  public static void injectDeviceRegistrationHandler(ManageDevicesActivity instance,
      DeviceRegistrationHandler deviceRegistrationHandler) {
    instance.deviceRegistrationHandler = deviceRegistrationHandler;
  }

  /**
   * Cache here is the okhttp3 type, so the activity's field must be declared with that type.
   */
  public static void injectHttpCache(ManageDevicesActivity instance, Cache httpCache) {
    instance.httpCache = httpCache;
  }

  public static void injectDeviceUtils(ManageDevicesActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectWelcomeNav(ManageDevicesActivity instance, WelcomeNav welcomeNav) {
    instance.welcomeNav = welcomeNav;
  }

  public static void injectDeviceRegistrationLifetime(ManageDevicesActivity instance,
      DeviceRegistrationLifetime deviceRegistrationLifetime) {
    instance.deviceRegistrationLifetime = deviceRegistrationLifetime;
  }
}
