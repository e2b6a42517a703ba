/*
 * Dagger members injector that fills fourteen fields of ManageDevicesActivity, one for each
 * provider held here. The providers arrive in a fixed order through the constructor or create.
 * injectMembers calls get() on each provider and hands the value to a matching public static
 * setter. Each setter assigns the activity field directly, so these fields must be visible from
 * this package. The setters can also be called alone to set a single field.
 */
package com.fenletra.netbank.feature.settings.activities;

import dagger.MembersInjector;

import dagger.internal.Provider;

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
 * Keeps no state besides the final providers, so one injector can serve any number of activity
 * instances.
 */
public final class ManageDevicesActivity_MembersInjector implements MembersInjector<ManageDevicesActivity> {
  /**
   * Typed to ManageDevicesView, so it must match the declared generic type of the activity's
   * devicesPresenter field.
   */
  private final Provider<ManageDevicesPresenter<ManageDevicesView>> devicesPresenterProvider;

  private final Provider<AddressBookModel> addressBookModelProvider;

  private final Provider<CustomerInfo> customerInfoProvider;

  private final Provider<SecurePreference> securePreferenceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ReportEngine> reportEngineProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<FirebasePushTokenModel> firebasePushTokenModelProvider;

  private final Provider<Helix> helixProvider;

  private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  private final Provider<Cache> httpCacheProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<WelcomeNav> welcomeNavProvider;

  private final Provider<DeviceRegistrationLifetime> deviceRegistrationLifetimeProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs, and every provider
   * must be non-null by then, because each one has get() called on it without a check.
   */
  public ManageDevicesActivity_MembersInjector(
      Provider<ManageDevicesPresenter<ManageDevicesView>> devicesPresenterProvider,
      Provider<AddressBookModel> addressBookModelProvider,
      Provider<CustomerInfo> customerInfoProvider,
      Provider<SecurePreference> securePreferenceProvider, Provider<Gson> gsonProvider,
      Provider<ReportEngine> reportEngineProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<FirebasePushTokenModel> firebasePushTokenModelProvider,
      Provider<Helix> helixProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<Cache> httpCacheProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<WelcomeNav> welcomeNavProvider,
      Provider<DeviceRegistrationLifetime> deviceRegistrationLifetimeProvider) {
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
   * Static factory with the same parameter order as the constructor; it only forwards the
   * providers.
   */
  public static MembersInjector<ManageDevicesActivity> create(
      Provider<ManageDevicesPresenter<ManageDevicesView>> devicesPresenterProvider,
      Provider<AddressBookModel> addressBookModelProvider,
      Provider<CustomerInfo> customerInfoProvider,
      Provider<SecurePreference> securePreferenceProvider, Provider<Gson> gsonProvider,
      Provider<ReportEngine> reportEngineProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<FirebasePushTokenModel> firebasePushTokenModelProvider,
      Provider<Helix> helixProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<Cache> httpCacheProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<WelcomeNav> welcomeNavProvider,
      Provider<DeviceRegistrationLifetime> deviceRegistrationLifetimeProvider) {
    return new ManageDevicesActivity_MembersInjector(devicesPresenterProvider, addressBookModelProvider, customerInfoProvider, securePreferenceProvider, gsonProvider, reportEngineProvider, notificationHelperProvider, firebasePushTokenModelProvider, helixProvider, deviceRegistrationHandlerProvider, httpCacheProvider, deviceUtilsProvider, welcomeNavProvider, deviceRegistrationLifetimeProvider);
  }

  /**
   * Fields are set one by one in this order, and each get() happens during this call. If a
   * provider throws partway through, the fields before it are already set and the rest stay
   * untouched. Calling again fetches new values from every provider; whether those are new objects
   * depends on each provider.
   */
  @Override
  public void injectMembers(ManageDevicesActivity instance) {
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
   * Like every setter below, this assigns straight to the instance field with no check, so passing
   * null leaves the field null.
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

  /**
   * The Gson instance comes from its own provider rather than being built here, so the activity
   * uses whatever configuration that provider supplies.
   */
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

  /**
   * Sets the field named helix; the value comes from helixProvider in injectMembers.
   */
  public static void injectHelix(ManageDevicesActivity instance, Helix helix) {
    instance.helix = helix;
  }

  public static void injectDeviceRegistrationHandler(ManageDevicesActivity instance,
      DeviceRegistrationHandler deviceRegistrationHandler) {
    instance.deviceRegistrationHandler = deviceRegistrationHandler;
  }

  /**
   * The OkHttp Cache is stored in the field named httpCache rather than one named after its type,
   * so search by that field name when tracing its use.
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

  /**
   * Last in the injectMembers order, so it is set only if every earlier provider call succeeded.
   */
  public static void injectDeviceRegistrationLifetime(ManageDevicesActivity instance,
      DeviceRegistrationLifetime deviceRegistrationLifetime) {
    instance.deviceRegistrationLifetime = deviceRegistrationLifetime;
  }
}
