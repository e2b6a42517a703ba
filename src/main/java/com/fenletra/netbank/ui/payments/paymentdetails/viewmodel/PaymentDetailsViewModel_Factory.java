/*
 * Builds PaymentDetailsViewModel from four dependencies held as providers. get resolves every
 * provider at call time and passes the values to newInstance, so each get call constructs a new
 * view model. create suits callers holding providers, and newInstance suits callers that already
 * hold the values. The argument order in newInstance must match the view model constructor.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.meltatec.MeltaTecSessionManager;
import com.fenletra.netbank.business.payments.npp.NppModel;
import com.fenletra.netbank.ui.payments.analytics.PaymentsAnalytics;
import com.fenletra.netbank.ui.payments.paymentdetails.PaymentDetailsModel;

public final class PaymentDetailsViewModel_Factory implements Factory<PaymentDetailsViewModel> {
    private final Provider<PaymentsAnalytics> paymentsAnalyticsProvider;
    private final Provider<PaymentDetailsModel> modelProvider;
    private final Provider<NppModel> nppModelProvider;
    private final Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider;

    public PaymentDetailsViewModel_Factory(Provider<PaymentsAnalytics> paymentsAnalyticsProvider, Provider<PaymentDetailsModel> modelProvider, Provider<NppModel> nppModelProvider, Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider) {
        this.paymentsAnalyticsProvider = paymentsAnalyticsProvider;
        this.modelProvider = modelProvider;
        this.nppModelProvider = nppModelProvider;
        this.meltaTecSessionManagerProvider = meltaTecSessionManagerProvider;
    }

    @Override
    public PaymentDetailsViewModel get() {
        // Providers are resolved in constructor order: analytics, model, nppModel, then the
        // session manager.
        return newInstance(this.paymentsAnalyticsProvider.get(), this.modelProvider.get(), this.nppModelProvider.get(), this.meltaTecSessionManagerProvider.get());
    }

    public static PaymentDetailsViewModel_Factory create(Provider<PaymentsAnalytics> paymentsAnalyticsProvider, Provider<PaymentDetailsModel> modelProvider, Provider<NppModel> nppModelProvider, Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider) {
        return new PaymentDetailsViewModel_Factory(paymentsAnalyticsProvider, modelProvider, nppModelProvider, meltaTecSessionManagerProvider);
    }

    /**
     * Shared by get and by direct callers; it does no provider lookup and passes the arguments
     * straight to the constructor.
     */
    public static PaymentDetailsViewModel newInstance(PaymentsAnalytics paymentsAnalytics, PaymentDetailsModel model, NppModel nppModel, MeltaTecSessionManager meltaTecSessionManager) {
        return new PaymentDetailsViewModel(paymentsAnalytics, model, nppModel, meltaTecSessionManager);
    }
}
