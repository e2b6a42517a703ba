/*
 * Fills a DepositToSomeOneElseFragment's two dependency fields from Dagger providers.
 * injectMembers takes the authentication enforcer from its provider and sets it through
 * BaseQrCodeFragment_MembersInjector, which owns the base fragment's field. It then takes the
 * lumen uplift flag and assigns it directly with this class's static setter.
 */
package com.fenletra.qrcardless.ui.view.deposit;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.qrcardless.ui.api.flag.QRCardlessLumenUpliftFlag;
import com.fenletra.qrcardless.ui.view.common.BaseQrCodeFragment_MembersInjector;

public final class DepositToSomeOneElseFragment_MembersInjector implements
    MembersInjector<DepositToSomeOneElseFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<QRCardlessLumenUpliftFlag> qRCardlessLumenUpliftProvider;

  /**
   * Neither provider is checked for null here, so a missing one fails with a NullPointerException
   * at the first injectMembers call.
   */
  public DepositToSomeOneElseFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<QRCardlessLumenUpliftFlag> qRCardlessLumenUpliftProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.qRCardlessLumenUpliftProvider = qRCardlessLumenUpliftProvider;
  }

  public static MembersInjector<DepositToSomeOneElseFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<QRCardlessLumenUpliftFlag> qRCardlessLumenUpliftProvider) {
    return new DepositToSomeOneElseFragment_MembersInjector(authenticationEnforcerProvider, qRCardlessLumenUpliftProvider);
  }

  @Override
  public void injectMembers(DepositToSomeOneElseFragment instance) {
    BaseQrCodeFragment_MembersInjector.injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectQRCardlessLumenUplift(instance, qRCardlessLumenUpliftProvider.get());
  }

  /**
   * This class assigns the flag field directly, so the field must be visible within the package.
   * The setter also works on its own without a provider.
   */
  public static void injectQRCardlessLumenUplift(DepositToSomeOneElseFragment instance,
      QRCardlessLumenUpliftFlag qRCardlessLumenUplift) {
    instance.qRCardlessLumenUplift = qRCardlessLumenUplift;
  }
}
