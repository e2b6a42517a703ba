/*
 * Fills a DepositToSomeoneNewFragment's three dependency fields from Dagger providers.
 * injectMembers asks each stored provider for a value in turn. The authentication enforcer goes to
 * the base fragment through BaseQrCodeFragment_MembersInjector, and the lumen uplift flag and the
 * UI uplift flag are then assigned directly on the instance by this class's static setters.
 */
package com.fenletra.qrcardless.ui.view.deposit;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.qrcardless.ui.api.flag.QRCardlessLumenUpliftFlag;
import com.fenletra.qrcardless.ui.flag.QRCardlessUIUpliftFlag;
import com.fenletra.qrcardless.ui.view.common.BaseQrCodeFragment_MembersInjector;

public final class DepositToSomeoneNewFragment_MembersInjector implements
    MembersInjector<DepositToSomeoneNewFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<QRCardlessLumenUpliftFlag> qRCardlessLumenUpliftProvider;

  private final Provider<QRCardlessUIUpliftFlag> qrCardlessUIUpliftFlagProvider;

  /**
   * The providers are stored as given, with no null checks, so a null provider fails only when
   * injectMembers first calls get() on it.
   */
  public DepositToSomeoneNewFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<QRCardlessLumenUpliftFlag> qRCardlessLumenUpliftProvider,
      Provider<QRCardlessUIUpliftFlag> qrCardlessUIUpliftFlagProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.qRCardlessLumenUpliftProvider = qRCardlessLumenUpliftProvider;
    this.qrCardlessUIUpliftFlagProvider = qrCardlessUIUpliftFlagProvider;
  }

  public static MembersInjector<DepositToSomeoneNewFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<QRCardlessLumenUpliftFlag> qRCardlessLumenUpliftProvider,
      Provider<QRCardlessUIUpliftFlag> qrCardlessUIUpliftFlagProvider) {
    return new DepositToSomeoneNewFragment_MembersInjector(authenticationEnforcerProvider, qRCardlessLumenUpliftProvider, qrCardlessUIUpliftFlagProvider);
  }

  @Override
  public void injectMembers(DepositToSomeoneNewFragment instance) {
    // The base-class field is set before the subclass fields. The setters are plain assignments
    // that read nothing, so reordering them would leave the same field values.
    BaseQrCodeFragment_MembersInjector.injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectQRCardlessLumenUplift(instance, qRCardlessLumenUpliftProvider.get());
    injectQrCardlessUIUpliftFlag(instance, qrCardlessUIUpliftFlagProvider.get());
  }

  public static void injectQRCardlessLumenUplift(DepositToSomeoneNewFragment instance,
      QRCardlessLumenUpliftFlag qRCardlessLumenUplift) {
    instance.qRCardlessLumenUplift = qRCardlessLumenUplift;
  }

  /**
   * Assigning the field from another class requires it to be non-private. A caller may use this
   * setter alone to replace just this flag.
   */
  public static void injectQrCardlessUIUpliftFlag(DepositToSomeoneNewFragment instance,
      QRCardlessUIUpliftFlag qrCardlessUIUpliftFlag) {
    instance.qrCardlessUIUpliftFlag = qrCardlessUIUpliftFlag;
  }
}
