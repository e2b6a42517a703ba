/*
 * Sets the five injected fields of a QrCardlessSplashFragment from their providers. injectMembers
 * fetches one value from each provider per call and writes it through a static setter; the
 * inherited authentication enforcer goes through BaseQrCodeFragment_MembersInjector, so that field
 * is written by the same code as for any BaseQrCodeFragment. Each static setter can also be called
 * alone to fill a single field.
 */
package com.fenletra.qrcardless.ui.view.common;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.navigation.CardlessCashNav;
import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.qrcardless.ui.flag.QRCardlessEntryUpliftFlag;

public final class QrCardlessSplashFragment_MembersInjector implements MembersInjector<QrCardlessSplashFragment> {
  /**
   * Feeds the field declared on BaseQrCodeFragment, not one declared on the splash fragment
   * itself.
   */
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<LoginNav> loginNavProvider;

  private final Provider<CardlessCashNav> cardlessCashNavProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<QRCardlessEntryUpliftFlag> qrCardlessEntryUpliftFlagProvider;

  /**
   * Keeps providers, not values, so each injectMembers call asks every provider again.
   */
  public QrCardlessSplashFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<LoginNav> loginNavProvider, Provider<CardlessCashNav> cardlessCashNavProvider,
      Provider<UiAuthTools> authToolsProvider,
      Provider<QRCardlessEntryUpliftFlag> qrCardlessEntryUpliftFlagProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.loginNavProvider = loginNavProvider;
    this.cardlessCashNavProvider = cardlessCashNavProvider;
    this.authToolsProvider = authToolsProvider;
    this.qrCardlessEntryUpliftFlagProvider = qrCardlessEntryUpliftFlagProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same five providers in the same
   * order.
   */
  public static MembersInjector<QrCardlessSplashFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<LoginNav> loginNavProvider, Provider<CardlessCashNav> cardlessCashNavProvider,
      Provider<UiAuthTools> authToolsProvider,
      Provider<QRCardlessEntryUpliftFlag> qrCardlessEntryUpliftFlagProvider) {
    return new QrCardlessSplashFragment_MembersInjector(authenticationEnforcerProvider, loginNavProvider, cardlessCashNavProvider, authToolsProvider, qrCardlessEntryUpliftFlagProvider);
  }

  @Override
  public void injectMembers(QrCardlessSplashFragment instance) {
    // The inherited field is set first, then the fragment's own four; each provider is called
    // exactly once per injection.
    BaseQrCodeFragment_MembersInjector.injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectLoginNav(instance, loginNavProvider.get());
    injectCardlessCashNav(instance, cardlessCashNavProvider.get());
    injectAuthTools(instance, authToolsProvider.get());
    injectQrCardlessEntryUpliftFlag(instance, qrCardlessEntryUpliftFlagProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible from this package; the value is stored as
   * given, null included.
   */
  @InjectedFieldSignature("com.fenletra.qrcardless.ui.view.common.QrCardlessSplashFragment.loginNav")
  public static void injectLoginNav(QrCardlessSplashFragment instance, LoginNav loginNav) {
    instance.loginNav = loginNav;
  }

  /**
   * Stores whatever the provider supplied; no check is made on the value.
   */
  @InjectedFieldSignature("com.fenletra.qrcardless.ui.view.common.QrCardlessSplashFragment.cardlessCashNav")
  public static void injectCardlessCashNav(QrCardlessSplashFragment instance,
      CardlessCashNav cardlessCashNav) {
    instance.cardlessCashNav = cardlessCashNav;
  }

  /**
   * Same pattern: a direct field write, with the annotation naming the field it targets.
   */
  @InjectedFieldSignature("com.fenletra.qrcardless.ui.view.common.QrCardlessSplashFragment.authTools")
  public static void injectAuthTools(QrCardlessSplashFragment instance, UiAuthTools authTools) {
    instance.authTools = authTools;
  }

  /**
   * Stores the flag object itself, not a value read from it.
   */
  @InjectedFieldSignature("com.fenletra.qrcardless.ui.view.common.QrCardlessSplashFragment.qrCardlessEntryUpliftFlag")
  public static void injectQrCardlessEntryUpliftFlag(QrCardlessSplashFragment instance,
      QRCardlessEntryUpliftFlag qrCardlessEntryUpliftFlag) {
    instance.qrCardlessEntryUpliftFlag = qrCardlessEntryUpliftFlag;
  }
}
