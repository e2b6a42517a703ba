/*
 * Fills the injectable fields of a PaymentConfirmationFragment. injectMembers first sets the
 * AuthenticationEnforcer through the BasePaymentsFragment injector, then sets paymentsOutbound
 * itself. Both providers are resolved again on every call. The static injectPaymentsOutbound lets
 * other code set that one field without building an injector.
 */
package com.fenletra.netbank.ui.payments.paymentconfirmation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.ui.payments.base.view.BasePaymentsFragment_MembersInjector;
import com.fenletra.netbank.ui.payments.navigation.PaymentsOutbound;

public final class PaymentConfirmationFragment_MembersInjector implements MembersInjector<PaymentConfirmationFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<PaymentsOutbound> paymentsOutboundProvider;

  public PaymentConfirmationFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<PaymentsOutbound> paymentsOutboundProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.paymentsOutboundProvider = paymentsOutboundProvider;
  }

  @Override
  public void injectMembers(PaymentConfirmationFragment instance) {
    // The base class's field is set first through its own injector, so the inherited dependency is
    // in place before the subclass field.
    BasePaymentsFragment_MembersInjector.injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectPaymentsOutbound(instance, paymentsOutboundProvider.get());
  }

  public static MembersInjector<PaymentConfirmationFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<PaymentsOutbound> paymentsOutboundProvider) {
    return new PaymentConfirmationFragment_MembersInjector(authenticationEnforcerProvider, paymentsOutboundProvider);
  }

  public static void injectPaymentsOutbound(PaymentConfirmationFragment instance,
      PaymentsOutbound paymentsOutbound) {
    // Assigns the field directly, so paymentsOutbound must stay visible to this package and cannot
    // be private.
    instance.paymentsOutbound = paymentsOutbound;
  }
}
