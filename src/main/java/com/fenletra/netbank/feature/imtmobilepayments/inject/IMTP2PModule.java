/*
 * Binds the international mobile payment presenters and preference storage into the Hilt
 * application-wide component. Each @Provides method builds a fresh implementation with the new
 * operator from the dependencies Dagger passes in, so no instance is shared between requests.
 * Three of the presenters also receive the RxAndroid main-thread scheduler, which this module
 * obtains itself rather than injecting. The matching factory classes call these methods and reject
 * a null result.
 */
package com.fenletra.netbank.feature.imtmobilepayments.inject;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.core.currency.CurrencyUtils;
import com.fenletra.helix.services.paymentpreferences.PaymentPreferencesService;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.feature.imtmobilepayments.ConfirmationPresenterImpl;
import com.fenletra.netbank.feature.imtmobilepayments.PayToInternationalMobilePresenterImpl;
import com.fenletra.netbank.feature.imtmobilepayments.PaymentDetailsPresenterImpl;
import com.fenletra.netbank.feature.imtmobilepayments.ReasonDetailsPresenterImpl;
import com.fenletra.netbank.feature.imtmobilepayments.ReceiptPresenterImpl;
import com.fenletra.netbank.feature.imtmobilepayments.contract.ConfirmationPresenter;
import com.fenletra.netbank.feature.imtmobilepayments.contract.PayToInternationalMobilePresenter;
import com.fenletra.netbank.feature.imtmobilepayments.contract.PaymentDetailsPresenter;
import com.fenletra.netbank.feature.imtmobilepayments.contract.PreferenceStorage;
import com.fenletra.netbank.feature.imtmobilepayments.contract.ReasonDetailsPresenter;
import com.fenletra.netbank.feature.imtmobilepayments.contract.ReceiptPresenter;
import com.fenletra.netbank.feature.imtmobilepayments.service.PreferenceStorageImpl;
import com.fenletra.netbank.model.Customer;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.ui.legacypayidpayments.imtmobilepayments.model.InternationalPaymentsModel;
import com.fenletra.storage.DataStorage;

/**
 * Installing into SingletonComponent makes these bindings visible everywhere. No method carries a
 * scope annotation, so every injection point still gets its own object.
 */
@Module
@InstallIn(SingletonComponent.class)
public class IMTP2PModule {

    @Provides
    public ConfirmationPresenter providesConfirmationPresenter(
            final InternationalPaymentsModel internationalPaymentsModel,
            final Analytics analytics) {
        return new ConfirmationPresenterImpl(internationalPaymentsModel, analytics);
    }

    @Provides
    public PaymentDetailsPresenter providesPaymentDetailsPresenter(
            final CurrencyUtils currencyUtils,
            final HelixServiceExceptionHandler helixServiceExceptionHandler,
            final InternationalPaymentsModel internationalPaymentsModel,
            final Analytics analytics,
            final SwitchbladeManager switchbladeManager) {
        // The scheduler is fetched here rather than requested as a parameter, so this binding does
        // not depend on any Scheduler binding. It goes third in the constructor call, between the
        // exception handler and the payments model.
        return new PaymentDetailsPresenterImpl(currencyUtils, helixServiceExceptionHandler,
                AndroidSchedulers.mainThread(), internationalPaymentsModel, analytics,
                switchbladeManager);
    }

    @Provides
    public PayToInternationalMobilePresenter providesPaytoInternationalMobilePresenter(
            final AccountsModel acountsModel,
            final HelixServiceExceptionHandler helixServiceExceptionHandler,
            final PaymentPreferencesService mPaymentPreferencesService,
            final Customer mCustomer,
            final InternationalPaymentsModel internationalPaymentsModel,
            final Analytics analytics,
            final SwitchbladeManager switchbladeManager) {
        // The constructor takes the payment preferences service before the exception handler, the
        // reverse of this method's parameter order. The main-thread scheduler sits between that
        // handler and the payments model, so keep positions aligned when adding dependencies.
        return new PayToInternationalMobilePresenterImpl(acountsModel, mPaymentPreferencesService,
                helixServiceExceptionHandler, AndroidSchedulers.mainThread(),
                internationalPaymentsModel, analytics, switchbladeManager);
    }

    @Provides
    public PreferenceStorage providesPreferenceStorage(
            @AppPreferencesStorage final DataStorage dataStorage) {
        return new PreferenceStorageImpl(dataStorage);
    }

    @Provides
    public ReasonDetailsPresenter providesReasonDetailsPresenter(
            final InternationalPaymentsModel internationalPaymentsModel,
            final HelixServiceExceptionHandler helixServiceExceptionHandler) {
        // Here the scheduler comes first in the constructor call, ahead of the model and the
        // exception handler.
        return new ReasonDetailsPresenterImpl(AndroidSchedulers.mainThread(),
                internationalPaymentsModel, helixServiceExceptionHandler);
    }

    @Provides
    public ReceiptPresenter providesReceiptPresenter(
            final Analytics analytics) {
        return new ReceiptPresenterImpl(analytics);
    }
}
