/*
 * Fills PaySheetFragment's PaymentsOutbound and QRCardlessLumenUpliftFlag fields from the two
 * providers given to create. injectMembers reads one value from each provider and writes it
 * through the matching static setter. Each setter carries an InjectedFieldSignature that names its
 * exact target field, and it can also be called alone to set one field.
 */
package com.fenletra.netbank.ui.payments.paysheet.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.payments.navigation.PaymentsOutbound;
import com.fenletra.qrcardless.ui.api.flag.QRCardlessLumenUpliftFlag;

public final class PaySheetFragment_MembersInjector implements MembersInjector<PaySheetFragment> {
    private final Provider<PaymentsOutbound> paymentsOutboundProvider;
    private final Provider<QRCardlessLumenUpliftFlag> qrCardlessLumenUpliftFlagProvider;

    public PaySheetFragment_MembersInjector(Provider<PaymentsOutbound> paymentsOutboundProvider, Provider<QRCardlessLumenUpliftFlag> qrCardlessLumenUpliftFlagProvider) {
        this.paymentsOutboundProvider = paymentsOutboundProvider;
        this.qrCardlessLumenUpliftFlagProvider = qrCardlessLumenUpliftFlagProvider;
    }

    public static MembersInjector<PaySheetFragment> create(Provider<PaymentsOutbound> paymentsOutboundProvider, Provider<QRCardlessLumenUpliftFlag> qrCardlessLumenUpliftFlagProvider) {
        return new PaySheetFragment_MembersInjector(paymentsOutboundProvider, qrCardlessLumenUpliftFlagProvider);
    }

    /**
     * Each provider is read exactly once per call, outbound first and the flag second.
     */
    public void injectMembers(PaySheetFragment instance) {
        injectPaymentsOutbound(instance, this.paymentsOutboundProvider.get());
        injectQrCardlessLumenUpliftFlag(instance, this.qrCardlessLumenUpliftFlagProvider.get());
    }

    @InjectedFieldSignature("com.fenletra.netbank.ui.payments.paysheet.view.PaySheetFragment.paymentsOutbound")
    public static void injectPaymentsOutbound(PaySheetFragment instance, PaymentsOutbound paymentsOutbound) {
        // Plain field write with no null check; the field must be reachable from this package.
        instance.paymentsOutbound = paymentsOutbound;
    }

    @InjectedFieldSignature("com.fenletra.netbank.ui.payments.paysheet.view.PaySheetFragment.qrCardlessLumenUpliftFlag")
    public static void injectQrCardlessLumenUpliftFlag(PaySheetFragment instance, QRCardlessLumenUpliftFlag qrCardlessLumenUpliftFlag) {
        instance.qrCardlessLumenUpliftFlag = qrCardlessLumenUpliftFlag;
    }
}
