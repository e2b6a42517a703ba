/*
 * Fills the dependency fields of a QrInterimEntryFragment from five Dagger providers. The
 * constructor or create stores the providers, and injectMembers then calls get() on each one in
 * turn and passes the value to a static setter, so this class holds providers and never the values
 * themselves. The authentication enforcer is set through BaseQrCodeFragment_MembersInjector
 * because that field belongs to the shared base fragment, while the other four fields are assigned
 * directly on the instance.
 */
package com.fenletra.qrcardless.ui.view.common;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.navigation.CardlessCashNav;
import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.qrcardless.ui.flag.QRCardlessEntryUpliftFlag;

public final class QrInterimEntryFragment_MembersInjector
    implements MembersInjector<QrInterimEntryFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<LoginNav> loginNavProvider;

  private final Provider<CardlessCashNav> cardlessCashNavProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<QRCardlessEntryUpliftFlag> qrCardlessEntryUpliftFlagProvider;

  /**
   * No argument is checked here, so a null provider is accepted and fails with a
   * NullPointerException only when injectMembers calls get() on it.
   */
  public QrInterimEntryFragment_MembersInjector(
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

  public static MembersInjector<QrInterimEntryFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<LoginNav> loginNavProvider, Provider<CardlessCashNav> cardlessCashNavProvider,
      Provider<UiAuthTools> authToolsProvider,
      Provider<QRCardlessEntryUpliftFlag> qrCardlessEntryUpliftFlagProvider) {
    return new QrInterimEntryFragment_MembersInjector(authenticationEnforcerProvider, loginNavProvider, cardlessCashNavProvider, authToolsProvider, qrCardlessEntryUpliftFlagProvider);
  }

  @Override
  public void injectMembers(QrInterimEntryFragment instance) {
    // The base-class field is set first, then the fragment's own fields in the order loginNav,
    // cardlessCashNav, authTools and the entry uplift flag. Each setter is a plain assignment that
    // reads no other field, so the order does not change the result.
    BaseQrCodeFragment_MembersInjector.injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectLoginNav(instance, loginNavProvider.get());
    injectCardlessCashNav(instance, cardlessCashNavProvider.get());
    injectAuthTools(instance, authToolsProvider.get());
    injectQrCardlessEntryUpliftFlag(instance, qrCardlessEntryUpliftFlagProvider.get());
  }

  /**
   * Each static setter assigns the field from another class in the same package, so the fragment's
   * fields cannot be private. A setter can also be called on its own to set one field without any
   * provider.
   */
  public static void injectAuthTools(QrInterimEntryFragment instance, UiAuthTools authTools) {
    instance.authTools = authTools;
  }

  public static void injectCardlessCashNav(QrInterimEntryFragment instance,
      CardlessCashNav cardlessCashNav) {
    instance.cardlessCashNav = cardlessCashNav;
  }

  public static void injectLoginNav(QrInterimEntryFragment instance, LoginNav loginNav) {
    instance.loginNav = loginNav;
  }

  public static void injectQrCardlessEntryUpliftFlag(QrInterimEntryFragment instance,
      QRCardlessEntryUpliftFlag qrCardlessEntryUpliftFlag) {
    instance.qrCardlessEntryUpliftFlag = qrCardlessEntryUpliftFlag;
  }
}
