/*
 * Builds an AppSettingsPresenter for Dagger by holding the AppSettingsModule plus one Provider per
 * presenter dependency, then passing the resolved values to the module's
 * provideAppSettingsPresenter method. The constructor or create captures the providers without
 * touching them. get() asks each provider for its value only when a presenter is requested and
 * forwards them to the static provideAppSettingsPresenter. That static method is the one place
 * that calls the module, and it rejects a null result. Arguments travel by position from the
 * constructor through get() to the module call, so their order must stay aligned with the module
 * method's parameter list.
 */
package com.fenletra.netbank.feature.appsettings.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime;
import com.fenletra.application.AppInfo;
import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.business.authentication.fingerprint.BiometricAuthenticationModel;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.biometric.BiometricTokenManager;
import com.fenletra.netbank.business.firebasepush.FirebasePushTokenModel;
import com.fenletra.netbank.feature.appsettings.ui.AppSettingsPresenter;
import com.fenletra.netbank.ui.biometric.BiometricScan;
import com.fenletra.netbank.ui.biometric.featureflagging.BiometricApiUpliftSwitch;
import com.fenletra.netbank.ui.legacypayidpayments.imtmobilepayments.model.InternationalPaymentsModel;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.screenshareprotect.business.api.flag.ScreenShareProtectionControlFlag;
import com.fenletra.screenshareprotect.ui.navigation.ScreenShareProtectOutbound;
import com.fenletra.screenshareprotect.ui.valueprovider.ScreenShareRoutingModel;
import com.fenletra.storage.DataStorage;
import com.fenletra.ui.location.LocationPermission;

/**
 * Implements Dagger's Factory so the component can use it wherever a Provider of
 * AppSettingsPresenter is needed; this class caches nothing itself, so every get() asks the module
 * again and the returned presenter is whatever that call builds.
 */
public final class AppSettingsModule_ProvideAppSettingsPresenterFactory implements Factory<AppSettingsPresenter> {
  /**
   * Module whose instance method actually constructs the presenter; the static helper receives it
   * as its explicit instance argument rather than reading this field.
   */
  private final AppSettingsModule module;

  private final Provider<DataStorage> storageProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BiometricAuthenticationModel> biometricModelProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<AccountsListCacheLifeTime> accountsListCacheLifeTimeProvider;

  private final Provider<InternationalPaymentsModel> internationalPaymentsModelProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  /**
   * Yields a boxed Integer that get() auto-unboxes into the module's int parameter, so a provider
   * returning null raises NullPointerException inside get() before the module is ever called.
   */
  private final Provider<Integer> defaultBackgroundTimeoutProvider;

  private final Provider<AuthTools> authToolsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  private final Provider<LocationPermission> locationPermissionProvider;

  private final Provider<BiometricScan> biometricScanProvider;

  private final Provider<BiometricTokenManager> biometricTokenManagerProvider;

  private final Provider<BiometricApiUpliftSwitch> biometricApiUpliftSwitchProvider;

  private final Provider<FirebasePushTokenModel> firebasePushTokenModelProvider;

  private final Provider<ScreenShareProtectionControlFlag> screenShareProtectionControlFlagProvider;

  private final Provider<ScreenShareRoutingModel> screenShareRoutingModelProvider;

  private final Provider<ScreenShareProtectOutbound> screenShareProtectOutboundProvider;

  /**
   * Holds 20 references, the module and 19 providers, in the same order the module method expects
   * its arguments; nothing is resolved here.
   */
  public AppSettingsModule_ProvideAppSettingsPresenterFactory(AppSettingsModule module,
      Provider<DataStorage> storageProvider, Provider<Analytics> analyticsProvider,
      Provider<BiometricAuthenticationModel> biometricModelProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<AccountsListCacheLifeTime> accountsListCacheLifeTimeProvider,
      Provider<InternationalPaymentsModel> internationalPaymentsModelProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<Integer> defaultBackgroundTimeoutProvider, Provider<AuthTools> authToolsProvider,
      Provider<AppInfo> appInfoProvider, Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<LocationPermission> locationPermissionProvider,
      Provider<BiometricScan> biometricScanProvider,
      Provider<BiometricTokenManager> biometricTokenManagerProvider,
      Provider<BiometricApiUpliftSwitch> biometricApiUpliftSwitchProvider,
      Provider<FirebasePushTokenModel> firebasePushTokenModelProvider,
      Provider<ScreenShareProtectionControlFlag> screenShareProtectionControlFlagProvider,
      Provider<ScreenShareRoutingModel> screenShareRoutingModelProvider,
      Provider<ScreenShareProtectOutbound> screenShareProtectOutboundProvider) {
    // Plain assignments with no null checks: a null provider only fails later, as a
    // NullPointerException when get() calls it, and a null module fails when
    // provideAppSettingsPresenter invokes its method.
    this.module = module;
    this.storageProvider = storageProvider;
    this.analyticsProvider = analyticsProvider;
    this.biometricModelProvider = biometricModelProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.accountsListCacheLifeTimeProvider = accountsListCacheLifeTimeProvider;
    this.internationalPaymentsModelProvider = internationalPaymentsModelProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.defaultBackgroundTimeoutProvider = defaultBackgroundTimeoutProvider;
    this.authToolsProvider = authToolsProvider;
    this.appInfoProvider = appInfoProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.locationPermissionProvider = locationPermissionProvider;
    this.biometricScanProvider = biometricScanProvider;
    this.biometricTokenManagerProvider = biometricTokenManagerProvider;
    this.biometricApiUpliftSwitchProvider = biometricApiUpliftSwitchProvider;
    this.firebasePushTokenModelProvider = firebasePushTokenModelProvider;
    this.screenShareProtectionControlFlagProvider = screenShareProtectionControlFlagProvider;
    this.screenShareRoutingModelProvider = screenShareRoutingModelProvider;
    this.screenShareProtectOutboundProvider = screenShareProtectOutboundProvider;
  }

  /**
   * Resolves the presenter on demand, so dependencies are looked up at request time rather than
   * when the factory is built.
   */
  @Override
  public AppSettingsPresenter get() {
    // Calls every provider's get() once, left to right in parameter order; whether each call
    // returns a new or a shared object depends on that provider, not on this factory, and the
    // values map one-to-one onto the static method's parameters.
    return provideAppSettingsPresenter(module, storageProvider.get(), analyticsProvider.get(), biometricModelProvider.get(), accountsModelProvider.get(), accountsListCacheLifeTimeProvider.get(), internationalPaymentsModelProvider.get(), authenticationManagerProvider.get(), defaultBackgroundTimeoutProvider.get(), authToolsProvider.get(), appInfoProvider.get(), switchbladeManagerProvider.get(), locationPermissionProvider.get(), biometricScanProvider.get(), biometricTokenManagerProvider.get(), biometricApiUpliftSwitchProvider.get(), firebasePushTokenModelProvider.get(), screenShareProtectionControlFlagProvider.get(), screenShareRoutingModelProvider.get(), screenShareProtectOutboundProvider.get());
  }

  /**
   * Static entry point that does exactly what the constructor does, with no validation of its own;
   * the component can wire the factory through it without naming the constructor.
   */
  public static AppSettingsModule_ProvideAppSettingsPresenterFactory create(AppSettingsModule module,
      Provider<DataStorage> storageProvider, Provider<Analytics> analyticsProvider,
      Provider<BiometricAuthenticationModel> biometricModelProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<AccountsListCacheLifeTime> accountsListCacheLifeTimeProvider,
      Provider<InternationalPaymentsModel> internationalPaymentsModelProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<Integer> defaultBackgroundTimeoutProvider, Provider<AuthTools> authToolsProvider,
      Provider<AppInfo> appInfoProvider, Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<LocationPermission> locationPermissionProvider,
      Provider<BiometricScan> biometricScanProvider,
      Provider<BiometricTokenManager> biometricTokenManagerProvider,
      Provider<BiometricApiUpliftSwitch> biometricApiUpliftSwitchProvider,
      Provider<FirebasePushTokenModel> firebasePushTokenModelProvider,
      Provider<ScreenShareProtectionControlFlag> screenShareProtectionControlFlagProvider,
      Provider<ScreenShareRoutingModel> screenShareRoutingModelProvider,
      Provider<ScreenShareProtectOutbound> screenShareProtectOutboundProvider) {
    return new AppSettingsModule_ProvideAppSettingsPresenterFactory(module, storageProvider, analyticsProvider, biometricModelProvider, accountsModelProvider, accountsListCacheLifeTimeProvider, internationalPaymentsModelProvider, authenticationManagerProvider, defaultBackgroundTimeoutProvider, authToolsProvider, appInfoProvider, switchbladeManagerProvider, locationPermissionProvider, biometricScanProvider, biometricTokenManagerProvider, biometricApiUpliftSwitchProvider, firebasePushTokenModelProvider, screenShareProtectionControlFlagProvider, screenShareRoutingModelProvider, screenShareProtectOutboundProvider);
  }

  /**
   * Usable directly with already-resolved values, bypassing the providers entirely; the int
   * parameter here means callers must supply a real number, since there is no null to unbox.
   */
  public static AppSettingsPresenter provideAppSettingsPresenter(AppSettingsModule instance,
      DataStorage storage, Analytics analytics, BiometricAuthenticationModel biometricModel,
      AccountsModel accountsModel, AccountsListCacheLifeTime accountsListCacheLifeTime,
      InternationalPaymentsModel internationalPaymentsModel,
      AuthenticationManager authenticationManager, int defaultBackgroundTimeout, AuthTools authTools,
      AppInfo appinfo, SwitchbladeManager mSwitchbladeManager,
      LocationPermission locationPermission, BiometricScan biometricScan,
      BiometricTokenManager biometricTokenManager,
      BiometricApiUpliftSwitch biometricApiUpliftSwitch,
      FirebasePushTokenModel firebasePushTokenModel,
      ScreenShareProtectionControlFlag screenShareProtectionControlFlag,
      ScreenShareRoutingModel screenShareRoutingModel,
      ScreenShareProtectOutbound screenShareProtectOutbound) {
    // Preconditions.checkNotNull throws NullPointerException if the module method returns null, so
    // a null presenter never reaches any injection site; otherwise the module's result is returned
    // unchanged.
    return Preconditions.checkNotNull(instance.provideAppSettingsPresenter(storage, analytics, biometricModel, accountsModel, accountsListCacheLifeTime, internationalPaymentsModel, authenticationManager, defaultBackgroundTimeout, authTools, appinfo, mSwitchbladeManager, locationPermission, biometricScan, biometricTokenManager, biometricApiUpliftSwitch, firebasePushTokenModel, screenShareProtectionControlFlag, screenShareRoutingModel, screenShareProtectOutbound));
  }
}
