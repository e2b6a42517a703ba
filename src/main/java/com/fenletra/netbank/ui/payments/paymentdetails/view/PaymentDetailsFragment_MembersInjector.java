/*
 * Fills PaymentDetailsFragment's injected fields from four providers given to create.
 * injectMembers reads one value from each provider in turn and writes it. The authentication
 * enforcer goes through BasePaymentsFragment_MembersInjector, and the other three go through this
 * class's static setters. Those setters can also be called alone to set a single field on an
 * existing instance.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.ui.payments.PaymentUtils;
import com.fenletra.netbank.ui.payments.base.view.BasePaymentsFragment_MembersInjector;
import com.fenletra.netbank.ui.payments.navigation.PaymentsInbound;
import com.fenletra.netbank.ui.payments.navigation.PaymentsOutbound;

public final class PaymentDetailsFragment_MembersInjector implements MembersInjector<PaymentDetailsFragment> {
    private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;
    private final Provider<PaymentUtils> paymentUtilsProvider;
    private final Provider<PaymentsOutbound> paymentsOutboundProvider;
    private final Provider<PaymentsInbound> paymentsInboundProvider;

    public PaymentDetailsFragment_MembersInjector(Provider<AuthenticationEnforcer> authenticationEnforcerProvider, Provider<PaymentUtils> paymentUtilsProvider, Provider<PaymentsOutbound> paymentsOutboundProvider, Provider<PaymentsInbound> paymentsInboundProvider) {
        this.authenticationEnforcerProvider = authenticationEnforcerProvider;
        this.paymentUtilsProvider = paymentUtilsProvider;
        this.paymentsOutboundProvider = paymentsOutboundProvider;
        this.paymentsInboundProvider = paymentsInboundProvider;
    }

    public static MembersInjector<PaymentDetailsFragment> create(Provider<AuthenticationEnforcer> authenticationEnforcerProvider, Provider<PaymentUtils> paymentUtilsProvider, Provider<PaymentsOutbound> paymentsOutboundProvider, Provider<PaymentsInbound> paymentsInboundProvider) {
        return new PaymentDetailsFragment_MembersInjector(authenticationEnforcerProvider, paymentUtilsProvider, paymentsOutboundProvider, paymentsInboundProvider);
    }

    /**
     * Order runs from the base-class field to this class's fields, and each provider's get is
     * called exactly once per injection.
     */
    public void injectMembers(PaymentDetailsFragment instance) {
        BasePaymentsFragment_MembersInjector.injectAuthenticationEnforcer(instance, this.authenticationEnforcerProvider.get());
        injectPaymentUtils(instance, this.paymentUtilsProvider.get());
        injectPaymentsOutbound(instance, this.paymentsOutboundProvider.get());
        injectPaymentsInbound(instance, this.paymentsInboundProvider.get());
    }

    /**
     * Writes the field directly, so the field must be visible to this package; no null check is
     * made.
     */
    public static void injectPaymentUtils(PaymentDetailsFragment instance, PaymentUtils paymentUtils) {
        instance.paymentUtils = paymentUtils;
    }

    public static void injectPaymentsOutbound(PaymentDetailsFragment instance, PaymentsOutbound paymentsOutbound) {
        instance.paymentsOutbound = paymentsOutbound;
    }

    public static void injectPaymentsInbound(PaymentDetailsFragment instance, PaymentsInbound paymentsInbound) {
        instance.paymentsInbound = paymentsInbound;
    }
}
