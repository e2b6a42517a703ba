/*
 * Dagger module installed in the application-wide singleton component that tells the graph how to
 * build two payment presenters and a description-list helper. Each @Provides method takes its
 * inputs from the graph and passes them straight into a constructor. None of the methods carries a
 * scope annotation, so every injection point gets a new object. The presenter for a new mobile
 * payee also gets the Android main-thread scheduler, which this module fixes itself rather than
 * looking up in the graph.
 */
package com.fenletra.netbank.feature.payments.social.inject;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.payments.npp.NppModel;
import com.fenletra.netbank.business.payments.payid.PayIdModel;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.feature.payments.social.account.presenter.PayToOtherPresenter;
import com.fenletra.netbank.feature.payments.social.account.presenter.PayToOtherPresenterImpl;
import com.fenletra.netbank.feature.payments.social.presenter.PayToNewMobilePresenter;
import com.fenletra.netbank.feature.payments.social.presenter.PayToNewMobilePresenterImpl;
import com.fenletra.netbank.feature.payments.storage.TransactionStorage;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.ui.legacypayidpayments.imtmobilepayments.model.InternationalPaymentsModel;
import com.fenletra.netbank.ui.legacypayidpayments.payments.PayIdPaymentsModel;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.netbank.utils.DescriptionViewListUtils;
import com.fenletra.storage.DataStorage;

@Module
@InstallIn(SingletonComponent.class)
public abstract class SocialPaymentModule {

    @Provides
    static PayToOtherPresenter providePayToOtherPresenter(
            @AppPreferencesStorage DataStorage appStorage,
            PayIdPaymentsModel payIdModelLegacy,
            Analytics analytics,
            TransactionStorage transactionStorage,
            PayIdModel payIdModel,
            NppModel nppModel
    ) {
        return new PayToOtherPresenterImpl(
                appStorage,
                payIdModelLegacy,
                analytics,
                transactionStorage,
                payIdModel,
                nppModel
        );
    }

    /**
     * Uses the same qualifier as above, so this helper and the other-account presenter read the
     * same preferences storage.
     */
    @Provides
    static DescriptionViewListUtils provideDescriptionViewListUtils(@AppPreferencesStorage DataStorage appPreferences) {
        return new DescriptionViewListUtils(appPreferences);
    }

    /**
     * The scheduler goes in fourth position, between authTools and the exception handler. Because
     * it arrives as a constructor argument, a test can build PayToNewMobilePresenterImpl directly
     * with a different scheduler.
     */
    @Provides
    static PayToNewMobilePresenter providesPayToNewMobilePresenter(
            InternationalPaymentsModel internationalPaymentsModel,
            PayIdPaymentsModel payIdModelLegacy,
            AuthTools authTools,
            HelixServiceExceptionHandler helixServiceExceptionHandler,
            PayIdModel payIdModel
    ) {
        return new PayToNewMobilePresenterImpl(
                internationalPaymentsModel,
                payIdModelLegacy,
                authTools,
                AndroidSchedulers.mainThread(),
                helixServiceExceptionHandler,
                payIdModel);
    }
}
