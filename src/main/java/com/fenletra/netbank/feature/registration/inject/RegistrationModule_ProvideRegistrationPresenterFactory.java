/*
 * Connects RegistrationModule.provideRegistrationPresenter to Dagger through the Factory
 * interface, for a presenter that needs twenty-four collaborators. The constructor and create()
 * only store the module and one Provider per collaborator. get() resolves every provider in the
 * module method's parameter order. The static provideRegistrationPresenter helper then forwards
 * the values to the module and rejects a null result. Nothing is cached, so each get() yields a
 * new presenter. The constructor, the call in get() and the helper's parameters are all
 * positional, so the position of each provider must line up across all three.
 */
package com.fenletra.netbank.feature.registration.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime;
import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.business.authentication.RegistrationModel;
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.application.NetCodeDebug;
import com.fenletra.netbank.business.firebasepush.FirebasePushTokenModel;
import com.fenletra.netbank.business.newtodigital.model.NewToDigitalModel;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.fcm.NotificationHelper;
import com.fenletra.netbank.feature.membershipcards.utils.UiMembershipCardsUtils;
import com.fenletra.netbank.feature.registration.analytics.RegistrationStepAnalytics;
import com.fenletra.netbank.feature.registration.presenter.RegistrationPresenter;
import com.fenletra.netbank.feature.termsandconditions.TnCAnalytics;
import com.fenletra.netbank.services.GenericService;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.repository.authentication.LoginResultSwitchHandler;
import com.fenletra.storage.DataStorage;
import com.fenletra.ui.location.LocationPermission;
import com.google.gson.Gson;

public final class RegistrationModule_ProvideRegistrationPresenterFactory implements Factory<RegistrationPresenter> {
  /**
   * The module whose provideRegistrationPresenter method actually builds the presenter; this class
   * never calls a RegistrationPresenter constructor itself.
   */
  private final RegistrationModule module;
  /**
   * Each field from here on holds a provider rather than an instance. Resolution is therefore put
   * off until get() runs, and it is repeated on every call.
   */
  private final Provider<AuthenticationManager> authenticationManagerProvider;
  private final Provider<CustomerInfo> customerInfoProvider;
  private final Provider<AuthTools> authToolsProvider;
  /**
   * Supplies the Android Application object, which the module passes to the presenter as its
   * application-level context.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;
  private final Provider<NewToDigitalModel> newToDigitalModelProvider;
  private final Provider<FirebasePushTokenModel> firebasePushTokenModelProvider;
  private final Provider<SwitchbladeManager> switchbladeManagerProvider;
  private final Provider<NotificationHelper> notificationHelperProvider;
  private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;
  /**
   * The field is a plain DataStorage provider, so which store it yields depends on what the caller
   * passes in. The module method expects the DataStorage bound under the AppPreferencesStorage
   * qualifier, and an unqualified DataStorage provider passed here would still compile but could
   * hand the presenter a different store.
   */
  private final Provider<DataStorage> appPreferencesProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<GenericService> genericServiceProvider;
  private final Provider<AccountsModel> accountsModelProvider;
  private final Provider<AccountsListCacheLifeTime> accountsListCacheLifeTimeProvider;
  private final Provider<TnCAnalytics> tnCAnalyticsProvider;
  private final Provider<RegistrationStepAnalytics> registrationStepAnalyticsProvider;
  private final Provider<LocationPermission> locationPermissionProvider;
  private final Provider<NetCodeDebug> netCodeDebugProvider;
  private final Provider<RegistrationModel> registrationModelProvider;
  private final Provider<LoginResultSwitchHandler> loginResultSwitchHandlerProvider;
  private final Provider<DeviceUtils> deviceUtilsProvider;
  private final Provider<UiMembershipCardsUtils> uiMembershipCardsUtilsProvider;
  private final Provider<AppProfilesModel> appProfilesModelProvider;

  /**
   * Takes the module and the 24 providers in the same order as the module method's parameters.
   * This order differs from the RegistrationPresenter constructor, where deviceRegistrationHandler
   * comes fifth; the module method does that reordering.
   */
  public RegistrationModule_ProvideRegistrationPresenterFactory(RegistrationModule module,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<CustomerInfo> customerInfoProvider, Provider<AuthTools> authToolsProvider,
      Provider<Application> applicationProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<NewToDigitalModel> newToDigitalModelProvider,
      Provider<FirebasePushTokenModel> firebasePushTokenModelProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<DataStorage> appPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<GenericService> genericServiceProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<AccountsListCacheLifeTime> accountsListCacheLifeTimeProvider,
      Provider<TnCAnalytics> tnCAnalyticsProvider,
      Provider<RegistrationStepAnalytics> registrationStepAnalyticsProvider,
      Provider<LocationPermission> locationPermissionProvider,
      Provider<NetCodeDebug> netCodeDebugProvider,
      Provider<RegistrationModel> registrationModelProvider,
      Provider<LoginResultSwitchHandler> loginResultSwitchHandlerProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<UiMembershipCardsUtils> uiMembershipCardsUtilsProvider,
      Provider<AppProfilesModel> appProfilesModelProvider) {
    // These are assignments only. No provider is called during construction, so building the
    // factory never creates any dependency.
    this.module = module;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.customerInfoProvider = customerInfoProvider;
    this.authToolsProvider = authToolsProvider;
    this.applicationProvider = applicationProvider;
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
    this.newToDigitalModelProvider = newToDigitalModelProvider;
    this.firebasePushTokenModelProvider = firebasePushTokenModelProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
    // Stores the qualifier-bound preferences provider under the module method's parameter name,
    // appPreferences.
    this.appPreferencesProvider = appPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.genericServiceProvider = genericServiceProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.accountsListCacheLifeTimeProvider = accountsListCacheLifeTimeProvider;
    this.tnCAnalyticsProvider = tnCAnalyticsProvider;
    this.registrationStepAnalyticsProvider = registrationStepAnalyticsProvider;
    this.locationPermissionProvider = locationPermissionProvider;
    this.netCodeDebugProvider = netCodeDebugProvider;
    this.registrationModelProvider = registrationModelProvider;
    this.loginResultSwitchHandlerProvider = loginResultSwitchHandlerProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.uiMembershipCardsUtilsProvider = uiMembershipCardsUtilsProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // Calls all 24 providers, in the module's parameter order, each time get() is called. Java
    // evaluates the arguments left to right, so if any provider throws, the providers after it are
    // not called and no presenter is built.
    return provideRegistrationPresenter(module, authenticationManagerProvider.get(), customerInfoProvider.get(), authToolsProvider.get(), applicationProvider.get(), helixServiceExceptionHandlerProvider.get(), newToDigitalModelProvider.get(), firebasePushTokenModelProvider.get(), switchbladeManagerProvider.get(), notificationHelperProvider.get(), deviceRegistrationHandlerProvider.get(), appPreferencesProvider.get(), gsonProvider.get(), genericServiceProvider.get(), accountsModelProvider.get(), accountsListCacheLifeTimeProvider.get(), tnCAnalyticsProvider.get(), registrationStepAnalyticsProvider.get(), locationPermissionProvider.get(), netCodeDebugProvider.get(), registrationModelProvider.get(), loginResultSwitchHandlerProvider.get(), deviceUtilsProvider.get(), uiMembershipCardsUtilsProvider.get(), appProfilesModelProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor, with the same positional order of
   * providers.
   */
  public static RegistrationModule_ProvideRegistrationPresenterFactory create(
      RegistrationModule module,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<CustomerInfo> customerInfoProvider, Provider<AuthTools> authToolsProvider,
      Provider<Application> applicationProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<NewToDigitalModel> newToDigitalModelProvider,
      Provider<FirebasePushTokenModel> firebasePushTokenModelProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<DataStorage> appPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<GenericService> genericServiceProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<AccountsListCacheLifeTime> accountsListCacheLifeTimeProvider,
      Provider<TnCAnalytics> tnCAnalyticsProvider,
      Provider<RegistrationStepAnalytics> registrationStepAnalyticsProvider,
      Provider<LocationPermission> locationPermissionProvider,
      Provider<NetCodeDebug> netCodeDebugProvider,
      Provider<RegistrationModel> registrationModelProvider,
      Provider<LoginResultSwitchHandler> loginResultSwitchHandlerProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<UiMembershipCardsUtils> uiMembershipCardsUtilsProvider,
      Provider<AppProfilesModel> appProfilesModelProvider) {
    // Forwards every provider unchanged. Any change to the provider list must be made identically
    // here, in the constructor and in get().
    return new RegistrationModule_ProvideRegistrationPresenterFactory(module, authenticationManagerProvider, customerInfoProvider, authToolsProvider, applicationProvider, helixServiceExceptionHandlerProvider, newToDigitalModelProvider, firebasePushTokenModelProvider, switchbladeManagerProvider, notificationHelperProvider, deviceRegistrationHandlerProvider, appPreferencesProvider, gsonProvider, genericServiceProvider, accountsModelProvider, accountsListCacheLifeTimeProvider, tnCAnalyticsProvider, registrationStepAnalyticsProvider, locationPermissionProvider, netCodeDebugProvider, registrationModelProvider, loginResultSwitchHandlerProvider, deviceUtilsProvider, uiMembershipCardsUtilsProvider, appProfilesModelProvider);
  }

  /**
   * Lets a caller that already holds all 24 dependencies build a presenter through the module
   * without any providers, with the same null check as get().
   */
  public static RegistrationPresenter provideRegistrationPresenter(RegistrationModule instance,
      AuthenticationManager authenticationManager, CustomerInfo customerInfo, AuthTools authTools,
      Application application, HelixServiceExceptionHandler helixServiceExceptionHandler,
      NewToDigitalModel newToDigitalModel, FirebasePushTokenModel firebasePushTokenModel,
      SwitchbladeManager switchbladeManager, NotificationHelper notificationHelper,
      DeviceRegistrationHandler deviceRegistrationHandler, DataStorage appPreferences, Gson gson,
      GenericService genericService, AccountsModel accountsModel,
      AccountsListCacheLifeTime accountsListCacheLifeTime, TnCAnalytics tnCAnalytics,
      RegistrationStepAnalytics registrationStepAnalytics, LocationPermission locationPermission,
      NetCodeDebug netCodeDebug, RegistrationModel registrationModel,
      LoginResultSwitchHandler loginResultSwitchHandler, DeviceUtils deviceUtils,
      UiMembershipCardsUtils uiMembershipCardsUtils, AppProfilesModel appProfilesModel) {
    // The arguments follow the module method's parameter order, and the module then reorders them
    // for the RegistrationPresenter constructor. checkNotNullFromProvides throws a
    // NullPointerException if the module returns null, so callers of this method never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationPresenter(authenticationManager, customerInfo, authTools, application, helixServiceExceptionHandler, newToDigitalModel, firebasePushTokenModel, switchbladeManager, notificationHelper, deviceRegistrationHandler, appPreferences, gson, genericService, accountsModel, accountsListCacheLifeTime, tnCAnalytics, registrationStepAnalytics, locationPermission, netCodeDebug, registrationModel, loginResultSwitchHandler, deviceUtils, uiMembershipCardsUtils, appProfilesModel));
  }
}
