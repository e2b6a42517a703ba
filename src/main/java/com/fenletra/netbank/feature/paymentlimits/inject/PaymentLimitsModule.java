/*
 * Supplies the two presenters for the payment-limit screens, each built from services that come
 * from AppComponent plus the Android main-thread scheduler. Neither method carries a scope
 * annotation, so every request yields a new presenter instance.
 */
package com.fenletra.netbank.feature.paymentlimits.inject;

import com.fenletra.helix.services.paymentpreferences.PaymentPreferencesService;
import com.fenletra.netbank.feature.paymentlimits.PaymentLimitsInFlowPresenter;
import com.fenletra.netbank.feature.paymentlimits.PaymentLimitsPresenter;
import com.fenletra.netbank.utils.AuthTools;
import dagger.Module;
import dagger.Provides;

@Module
public class PaymentLimitsModule
{
    @Provides
    public PaymentLimitsInFlowPresenter providePaymentLimitInflowPresenter(PaymentPreferencesService paymentPreferencesService)
    {
        // The scheduler is a constructor argument, so code that builds the presenter directly can
        // pass a different one; through this module it is always the Android main-thread
        // scheduler.
        return new PaymentLimitsInFlowPresenter(paymentPreferencesService,
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Provides
    public PaymentLimitsPresenter providePaymentLimitPresenter(AuthTools appAuthTools,
                                                               PaymentPreferencesService paymentPreferencesService)
    {
        return new PaymentLimitsPresenter(
                appAuthTools,
                paymentPreferencesService,
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
