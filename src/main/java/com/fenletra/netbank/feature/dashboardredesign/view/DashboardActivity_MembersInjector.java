/*
 * Fills fourteen fields of an existing DashboardActivity: an AppBackgroundingObserver, AuthTools,
 * the DashboardPresenter, DashboardSwitch and DashboardEdgeToEdgeFlag, seven navigation objects,
 * an AddressBookInbound and a NotificationPendingNavigationManager. The constructor or create
 * stores one provider per field. injectMembers then resolves each provider and writes the value
 * through a matching static helper that assigns the activity field directly. Each helper can also
 * be called alone to set a single field without a provider.
 */
package com.fenletra.netbank.feature.dashboardredesign.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.addressbook.ui.navigation.AddressBookInbound;
import com.fenletra.dashboard.ui.feature.dashboard.presenter.DashboardPresenter;
import com.fenletra.dashboard.ui.flag.DashboardEdgeToEdgeFlag;
import com.fenletra.dashboard.ui.flag.DashboardSwitch;
import com.fenletra.netbank.application.navigation.NotificationPendingNavigationManager;
import com.fenletra.netbank.navigation.BiometricOnboardingNav;
import com.fenletra.netbank.navigation.DashboardNav;
import com.fenletra.netbank.navigation.DigitalInterruptionNav;
import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.navigation.PaymentsSocialNav;
import com.fenletra.netbank.navigation.TokenisationNav;
import com.fenletra.netbank.navigation.TransferNav;
import com.fenletra.netbank.utils.AppBackgroundingObserver;
import com.fenletra.netbank.utils.AuthTools;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  /**
   * Every field holds an unresolved provider. None is read before injectMembers, so building this
   * injector requests no dependency.
   */
  private final Provider<AppBackgroundingObserver> appBackgroundingObserverProvider;

  private final Provider<AuthTools> authToolsProvider;

  private final Provider<DashboardPresenter> dashboardPresenterProvider;

  /**
   * DashboardSwitch and DashboardEdgeToEdgeFlag arrive through separate providers. This class
   * hands the objects over and reads no value from either.
   */
  private final Provider<DashboardSwitch> dashboardSwitchProvider;

  private final Provider<DashboardEdgeToEdgeFlag> dashboardEdgeToEdgeFlagProvider;

  private final Provider<DashboardNav> dashboardNavProvider;

  private final Provider<LoginNav> loginNavProvider;

  private final Provider<TokenisationNav> tokenisationNavProvider;

  private final Provider<TransferNav> transferNavProvider;

  private final Provider<PaymentsSocialNav> paymentsSocialNavProvider;

  private final Provider<BiometricOnboardingNav> biometricOnboardingNavProvider;

  private final Provider<DigitalInterruptionNav> digitalInterruptionNavProvider;

  /**
   * AddressBookInbound comes from the address book navigation package but is injected exactly like
   * the other fields.
   */
  private final Provider<AddressBookInbound> addressBookInboundProvider;

  /**
   * This type comes from the application navigation package rather than the netbank navigation
   * package that holds the seven Nav types.
   */
  private final Provider<NotificationPendingNavigationManager> notificationPendingNavigationManagerProvider;

  /**
   * The parameter order here, in create and in injectMembers differs from the alphabetical order
   * of the static helpers below. Only the pairing of each parameter with its same-named field
   * matters.
   */
  public DashboardActivity_MembersInjector(
      Provider<AppBackgroundingObserver> appBackgroundingObserverProvider,
      Provider<AuthTools> authToolsProvider,
      Provider<DashboardPresenter> dashboardPresenterProvider,
      Provider<DashboardSwitch> dashboardSwitchProvider,
      Provider<DashboardEdgeToEdgeFlag> dashboardEdgeToEdgeFlagProvider,
      Provider<DashboardNav> dashboardNavProvider,
      Provider<LoginNav> loginNavProvider,
      Provider<TokenisationNav> tokenisationNavProvider,
      Provider<TransferNav> transferNavProvider,
      Provider<PaymentsSocialNav> paymentsSocialNavProvider,
      Provider<BiometricOnboardingNav> biometricOnboardingNavProvider,
      Provider<DigitalInterruptionNav> digitalInterruptionNavProvider,
      Provider<AddressBookInbound> addressBookInboundProvider,
      Provider<NotificationPendingNavigationManager> notificationPendingNavigationManagerProvider) {
    this.appBackgroundingObserverProvider = appBackgroundingObserverProvider;
    this.authToolsProvider = authToolsProvider;
    this.dashboardPresenterProvider = dashboardPresenterProvider;
    this.dashboardSwitchProvider = dashboardSwitchProvider;
    this.dashboardEdgeToEdgeFlagProvider = dashboardEdgeToEdgeFlagProvider;
    this.dashboardNavProvider = dashboardNavProvider;
    this.loginNavProvider = loginNavProvider;
    this.tokenisationNavProvider = tokenisationNavProvider;
    this.transferNavProvider = transferNavProvider;
    this.paymentsSocialNavProvider = paymentsSocialNavProvider;
    this.biometricOnboardingNavProvider = biometricOnboardingNavProvider;
    this.digitalInterruptionNavProvider = digitalInterruptionNavProvider;
    this.addressBookInboundProvider = addressBookInboundProvider;
    this.notificationPendingNavigationManagerProvider = notificationPendingNavigationManagerProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<AppBackgroundingObserver> appBackgroundingObserverProvider,
      Provider<AuthTools> authToolsProvider,
      Provider<DashboardPresenter> dashboardPresenterProvider,
      Provider<DashboardSwitch> dashboardSwitchProvider,
      Provider<DashboardEdgeToEdgeFlag> dashboardEdgeToEdgeFlagProvider,
      Provider<DashboardNav> dashboardNavProvider,
      Provider<LoginNav> loginNavProvider,
      Provider<TokenisationNav> tokenisationNavProvider,
      Provider<TransferNav> transferNavProvider,
      Provider<PaymentsSocialNav> paymentsSocialNavProvider,
      Provider<BiometricOnboardingNav> biometricOnboardingNavProvider,
      Provider<DigitalInterruptionNav> digitalInterruptionNavProvider,
      Provider<AddressBookInbound> addressBookInboundProvider,
      Provider<NotificationPendingNavigationManager> notificationPendingNavigationManagerProvider) {
    // Passes the fourteen providers by position into the constructor, so this list must keep the
    // constructor's order.
    return new DashboardActivity_MembersInjector(appBackgroundingObserverProvider, authToolsProvider, dashboardPresenterProvider, dashboardSwitchProvider, dashboardEdgeToEdgeFlagProvider, dashboardNavProvider, loginNavProvider, tokenisationNavProvider, transferNavProvider, paymentsSocialNavProvider, biometricOnboardingNavProvider, digitalInterruptionNavProvider, addressBookInboundProvider, notificationPendingNavigationManagerProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // Fields are set one at a time in this order, and each provider is resolved just before its
    // write. If a provider throws partway, the fields above are already set and the ones below
    // keep their previous values.
    injectAppBackgroundingObserver(instance, appBackgroundingObserverProvider.get());
    injectAuthTools(instance, authToolsProvider.get());
    // The presenter is resolved fresh on every call, so re-injecting an activity can swap its
    // presenter, depending on how the provider is bound.
    injectDashboardPresenter(instance, dashboardPresenterProvider.get());
    injectDashboardSwitch(instance, dashboardSwitchProvider.get());
    injectDashboardEdgeToEdgeFlag(instance, dashboardEdgeToEdgeFlagProvider.get());
    // Seven navigation objects follow, each from its own provider. A provider bound to a shared
    // instance gives the activity that same object.
    injectDashboardNav(instance, dashboardNavProvider.get());
    injectLoginNav(instance, loginNavProvider.get());
    injectTokenisationNav(instance, tokenisationNavProvider.get());
    injectTransferNav(instance, transferNavProvider.get());
    injectPaymentsSocialNav(instance, paymentsSocialNavProvider.get());
    injectBiometricOnboardingNav(instance, biometricOnboardingNavProvider.get());
    injectDigitalInterruptionNav(instance, digitalInterruptionNavProvider.get());
    injectAddressBookInbound(instance, addressBookInboundProvider.get());
    // This is the last write; it is listed last here although its helper sits among the others
    // alphabetically. Calling injectMembers again repeats every get() and overwrites all fourteen
    // fields.
    injectNotificationPendingNavigationManager(instance, notificationPendingNavigationManagerProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.dashboardredesign.view.DashboardActivity.addressBookInbound")
  public static void injectAddressBookInbound(DashboardActivity instance,
      AddressBookInbound addressBookInbound) {
    // This is a same-package write, so DashboardActivity.addressBookInbound needs at least
    // package-private visibility. Every helper in this class depends on the same access.
    instance.addressBookInbound = addressBookInbound;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.dashboardredesign.view.DashboardActivity.appBackgroundingObserver")
  public static void injectAppBackgroundingObserver(DashboardActivity instance,
      AppBackgroundingObserver appBackgroundingObserver) {
    instance.appBackgroundingObserver = appBackgroundingObserver;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.dashboardredesign.view.DashboardActivity.authTools")
  public static void injectAuthTools(DashboardActivity instance, AuthTools authTools) {
    // Called alone, it replaces the activity's AuthTools reference immediately; no other field is
    // touched.
    instance.authTools = authTools;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.dashboardredesign.view.DashboardActivity.biometricOnboardingNav")
  public static void injectBiometricOnboardingNav(DashboardActivity instance,
      BiometricOnboardingNav biometricOnboardingNav) {
    instance.biometricOnboardingNav = biometricOnboardingNav;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.dashboardredesign.view.DashboardActivity.dashboardEdgeToEdgeFlag")
  public static void injectDashboardEdgeToEdgeFlag(DashboardActivity instance,
      DashboardEdgeToEdgeFlag dashboardEdgeToEdgeFlag) {
    instance.dashboardEdgeToEdgeFlag = dashboardEdgeToEdgeFlag;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.dashboardredesign.view.DashboardActivity.dashboardNav")
  public static void injectDashboardNav(DashboardActivity instance, DashboardNav dashboardNav) {
    instance.dashboardNav = dashboardNav;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.dashboardredesign.view.DashboardActivity.dashboardPresenter")
  public static void injectDashboardPresenter(DashboardActivity instance,
      DashboardPresenter dashboardPresenter) {
    // Can be used by itself to put a different DashboardPresenter on an already injected activity.
    // The old reference is simply dropped.
    instance.dashboardPresenter = dashboardPresenter;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.dashboardredesign.view.DashboardActivity.dashboardSwitch")
  public static void injectDashboardSwitch(DashboardActivity instance,
      DashboardSwitch dashboardSwitch) {
    // Assigns the object as given. Nothing here evaluates the switch or caches it.
    instance.dashboardSwitch = dashboardSwitch;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.dashboardredesign.view.DashboardActivity.digitalInterruptionNav")
  public static void injectDigitalInterruptionNav(DashboardActivity instance,
      DigitalInterruptionNav digitalInterruptionNav) {
    instance.digitalInterruptionNav = digitalInterruptionNav;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.dashboardredesign.view.DashboardActivity.loginNav")
  public static void injectLoginNav(DashboardActivity instance, LoginNav loginNav) {
    instance.loginNav = loginNav;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.dashboardredesign.view.DashboardActivity.notificationPendingNavigationManager")
  public static void injectNotificationPendingNavigationManager(DashboardActivity instance,
      NotificationPendingNavigationManager notificationPendingNavigationManager) {
    // When called through injectMembers this is the final assignment, so every other field is
    // already set by the time it runs.
    instance.notificationPendingNavigationManager = notificationPendingNavigationManager;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.dashboardredesign.view.DashboardActivity.paymentsSocialNav")
  public static void injectPaymentsSocialNav(DashboardActivity instance,
      PaymentsSocialNav paymentsSocialNav) {
    instance.paymentsSocialNav = paymentsSocialNav;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.dashboardredesign.view.DashboardActivity.tokenisationNav")
  public static void injectTokenisationNav(DashboardActivity instance,
      TokenisationNav tokenisationNav) {
    instance.tokenisationNav = tokenisationNav;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.dashboardredesign.view.DashboardActivity.transferNav")
  public static void injectTransferNav(DashboardActivity instance, TransferNav transferNav) {
    // Overwrites any earlier TransferNav on the instance. A null argument is stored as is.
    instance.transferNav = transferNav;
  }
}
