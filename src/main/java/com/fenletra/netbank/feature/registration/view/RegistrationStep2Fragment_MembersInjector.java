package com.fenletra.netbank.feature.registration.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.application.NetCodeDebug;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.feature.registration.presenter.RegistrationNetCodePresenter;
import com.fenletra.storage.DataStorage;

/**
 * Fills the package-visible fields of RegistrationStep2Fragment from the given providers. Each
 * provider is queried once per injectMembers call, in the order the fields are declared.
 */
public final class RegistrationStep2Fragment_MembersInjector implements b_2<RegistrationStep2Fragment> {
  private final h_2<DataStorage> appPreferencesProvider;

  private final h_2<NetCodeDebug> netcodeDebugProvider;

  private final h_2<RegistrationNetCodePresenter> registrationNetCodePresenterProvider;

  private final h_2<CustomerInfo> customerInfoProvider;

  public RegistrationStep2Fragment_MembersInjector(h_2<DataStorage> appPreferencesProvider,
      h_2<NetCodeDebug> netcodeDebugProvider,
      h_2<RegistrationNetCodePresenter> registrationNetCodePresenterProvider,
      h_2<CustomerInfo> customerInfoProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.netcodeDebugProvider = netcodeDebugProvider;
    this.registrationNetCodePresenterProvider = registrationNetCodePresenterProvider;
    this.customerInfoProvider = customerInfoProvider;
  }

  public static b_2<RegistrationStep2Fragment> create(
      h_2<DataStorage> appPreferencesProvider, h_2<NetCodeDebug> netcodeDebugProvider,
      h_2<RegistrationNetCodePresenter> registrationNetCodePresenterProvider,
      h_2<CustomerInfo> customerInfoProvider) {
    return new RegistrationStep2Fragment_MembersInjector(appPreferencesProvider, netcodeDebugProvider, registrationNetCodePresenterProvider, customerInfoProvider);
  }

  /**
   * This must run before onCreateView, which reads appPreferences and netcodeDebug, and before
   * createPresenter, which returns the injected presenter.
   */
  @Override
  public void injectMembers(RegistrationStep2Fragment instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectNetcodeDebug(instance, netcodeDebugProvider.get());
    injectRegistrationNetCodePresenter(instance, registrationNetCodePresenterProvider.get());
    injectCustomerInfo(instance, customerInfoProvider.get());
  }

  /**
   * The qualifier picks the app-preferences DataStorage binding, rather than any other
   * DataStorage, for this field.
   */
  @AppPreferencesStorage
  public static void injectAppPreferences(RegistrationStep2Fragment instance,
      DataStorage appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectNetcodeDebug(RegistrationStep2Fragment instance,
      NetCodeDebug netcodeDebug) {
    instance.netcodeDebug = netcodeDebug;
  }

  public static void injectRegistrationNetCodePresenter(RegistrationStep2Fragment instance,
      RegistrationNetCodePresenter registrationNetCodePresenter) {
    instance.registrationNetCodePresenter = registrationNetCodePresenter;
  }

  public static void injectCustomerInfo(RegistrationStep2Fragment instance,
      CustomerInfo customerInfo) {
    instance.customerInfo = customerInfo;
  }
}
