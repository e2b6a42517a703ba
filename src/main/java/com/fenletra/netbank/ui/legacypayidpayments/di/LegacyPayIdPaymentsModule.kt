/*
 * Hilt module in the singleton component that builds the legacy PayID and international payment
 * models and presenters from app-wide services. The alias-entry presenter takes the international
 * payments model and the PayIdModel that this module also provides, so those two providers feed
 * it. None of the providers has a scope annotation, so Dagger builds a new instance for each
 * injection.
 */
package com.fenletra.netbank.ui.legacypayidpayments.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.Scheduler

import com.fenletra.helix.services.imtp2p.ImtP2PPayService
import com.fenletra.helix.services.paymentpreferences.PaymentPreferencesService
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.payments.PaymentManager
import com.fenletra.netbank.business.payments.payid.PayIdModel
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.ui.legacypayidpayments.imtmobilepayments.model.InternationalPaymentsModel
import com.fenletra.netbank.ui.legacypayidpayments.imtmobilepayments.model.InternationalPaymentsModelImpl
import com.fenletra.netbank.ui.legacypayidpayments.payments.PayIdPaymentsModel
import com.fenletra.netbank.ui.legacypayidpayments.payments.presenter.PayIdAliasEntryPresenter
import com.fenletra.netbank.ui.legacypayidpayments.payments.presenter.PayIdReceiptPresenter
import com.fenletra.repository.payments.PaymentsRepository
import com.fenletra.storage.DataStorage
import com.fenletra.storage.SessionCache

@Module
@InstallIn(SingletonComponent::class)
object LegacyPayIdPaymentsModule {

    /**
     * The arguments are passed by position, so their order must match PayIdPaymentsModel's
     * constructor.
     */
    @Provides
    fun providePayIdPaymentsModel(
        paymentManager: PaymentManager,
        paymentPreferencesService: PaymentPreferencesService
    ): PayIdPaymentsModel {
        return PayIdPaymentsModel(
            paymentManager,
            paymentPreferencesService
        )
    }

    @Provides
    fun providePayIdReceiptPresenter(analytics: Analytics): PayIdReceiptPresenter {
        return PayIdReceiptPresenter(analytics)
    }

    @Provides
    fun provideInternationalPaymentsModel(
        service: ImtP2PPayService,
        @AppPreferencesStorage dataStorage: DataStorage,
        paymentPreferencesService: PaymentPreferencesService,
        paymentManager: PaymentManager,
        paymentsRepository: PaymentsRepository
    ): InternationalPaymentsModel {
        return InternationalPaymentsModelImpl(
            service,
            dataStorage,
            paymentPreferencesService,
            SessionCache.getInstance(),
            paymentManager,
            paymentsRepository
        )
    }

    @Provides
    fun providePayIdModel(
        paymentsRepository: PaymentsRepository
    ): PayIdModel = PayIdModel(paymentsRepository)

    /**
     * The Scheduler is requested without a qualifier, so the graph must hold exactly one
     * unqualified Scheduler binding or Dagger compilation fails.
     */
    @Provides
    fun providePayIdAliasEntryPresenter(
        imtModel: InternationalPaymentsModel,
        subscriptionScheduler: Scheduler,
        analytics: Analytics,
        payIdModel: PayIdModel
    ): PayIdAliasEntryPresenter {
        return PayIdAliasEntryPresenter(imtModel, subscriptionScheduler, analytics, payIdModel)
    }
}
