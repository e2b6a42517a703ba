/*
 * Fills the four @Inject fields of RegistrationStep2Fragment from four providers supplied at
 * construction. injectMembers takes one value from each provider and assigns it through a static
 * helper, in this order: app preferences, NetCode debug helper, NetCode presenter, customer info.
 * The static helpers write the fields directly, which works because the fragment's fields are
 * package-private and both classes share a package.
 */
package com.fenletra.netbank.feature.registration.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.application.NetCodeDebug;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.feature.registration.presenter.RegistrationNetCodePresenter;
import com.fenletra.storage.DataStorage;

public final class RegistrationStep2Fragment_MembersInjector implements MembersInjector<RegistrationStep2Fragment> {
  /**
   * Supplies the DataStorage bound to the app-preferences qualifier that the fragment field
   * carries.
   */
  private final Provider<DataStorage> appPreferencesProvider;

  private final Provider<NetCodeDebug> netcodeDebugProvider;

  private final Provider<RegistrationNetCodePresenter> registrationNetCodePresenterProvider;

  private final Provider<CustomerInfo> customerInfoProvider;

  public RegistrationStep2Fragment_MembersInjector(Provider<DataStorage> appPreferencesProvider,
      Provider<NetCodeDebug> netcodeDebugProvider,
      Provider<RegistrationNetCodePresenter> registrationNetCodePresenterProvider,
      Provider<CustomerInfo> customerInfoProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.netcodeDebugProvider = netcodeDebugProvider;
    this.registrationNetCodePresenterProvider = registrationNetCodePresenterProvider;
    this.customerInfoProvider = customerInfoProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<RegistrationStep2Fragment> create(
      Provider<DataStorage> appPreferencesProvider, Provider<NetCodeDebug> netcodeDebugProvider,
      Provider<RegistrationNetCodePresenter> registrationNetCodePresenterProvider,
      Provider<CustomerInfo> customerInfoProvider) {
    return new RegistrationStep2Fragment_MembersInjector(appPreferencesProvider, netcodeDebugProvider, registrationNetCodePresenterProvider, customerInfoProvider);
  }

  @Override
  public void injectMembers(RegistrationStep2Fragment instance) {
    // Each injection calls get on every provider, so whether two fragments share an instance
    // depends on how each binding is scoped.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectNetcodeDebug(instance, netcodeDebugProvider.get());
    injectRegistrationNetCodePresenter(instance, registrationNetCodePresenterProvider.get());
    injectCustomerInfo(instance, customerInfoProvider.get());
  }

  /**
   * The qualifier mirrors the one on the fragment field, so the assignment matches the
   * app-preferences DataStorage.
   */
  @AppPreferencesStorage
  @InjectedFieldSignature("com.fenletra.netbank.feature.registration.view.RegistrationStep2Fragment.appPreferences")
  public static void injectAppPreferences(RegistrationStep2Fragment instance,
      DataStorage appPreferences) {
    // Plain field write with no null check; whatever the provider returned is stored as it is.
    instance.appPreferences = appPreferences;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.registration.view.RegistrationStep2Fragment.netcodeDebug")
  public static void injectNetcodeDebug(RegistrationStep2Fragment instance,
      NetCodeDebug netcodeDebug) {
    instance.netcodeDebug = netcodeDebug;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.registration.view.RegistrationStep2Fragment.registrationNetCodePresenter")
  public static void injectRegistrationNetCodePresenter(RegistrationStep2Fragment instance,
      RegistrationNetCodePresenter registrationNetCodePresenter) {
    instance.registrationNetCodePresenter = registrationNetCodePresenter;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.registration.view.RegistrationStep2Fragment.customerInfo")
  public static void injectCustomerInfo(RegistrationStep2Fragment instance,
      CustomerInfo customerInfo) {
    instance.customerInfo = customerInfo;
  }
}
