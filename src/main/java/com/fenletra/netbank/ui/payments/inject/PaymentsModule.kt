/*
 * Supplies payment analytics, models, a presenter and helpers to the singleton graph. Some
 * providers feed others: the unsuccessful-payment model goes into its presenter, and PaymentUtils
 * into the payment details model. All are @Reusable, so Dagger may hand out a cached instance or a
 * new one; code must not depend on getting either.
 */
package com.fenletra.netbank.ui.payments.inject

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.business.targetedcontent.UiTargetedContentModel
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.customers.model.CustomerInfoContract
import com.fenletra.netbank.business.featureflagging.PaymentsSwitch
import com.fenletra.netbank.business.payments.PaymentManager
import com.fenletra.netbank.business.payments.qrcodetransaction.QrCodeTransactionModel
import com.fenletra.netbank.business.payments.qrcodetransaction.QrCodeTransactionModelImpl
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.data.feature.contacts.model.AddressBookAccountsHandler
import com.fenletra.netbank.data.feature.contacts.model.AddressBookModel
import com.fenletra.netbank.feature.PaymentsCache
import com.fenletra.netbank.ui.payments.PaymentUtils
import com.fenletra.netbank.ui.payments.analytics.AddNewPayIdAnalytics
import com.fenletra.netbank.ui.payments.analytics.AddNewPayIdAnalyticsImpl
import com.fenletra.netbank.ui.payments.analytics.PaySheetAnalytics
import com.fenletra.netbank.ui.payments.analytics.PaySheetAnalyticsImpl
import com.fenletra.netbank.ui.payments.analytics.PaymentsAnalytics
import com.fenletra.netbank.ui.payments.analytics.PaymentsAnalyticsImpl
import com.fenletra.netbank.ui.payments.paymentdetails.PaymentDetailsModel
import com.fenletra.netbank.ui.payments.receipt.PaymentReceiptModel
import com.fenletra.netbank.ui.payments.unsuccessful.PaymentsUnsuccessfulModel
import com.fenletra.netbank.ui.payments.unsuccessful.PaymentsUnsuccessfulPresenter
import com.fenletra.repository.payments.PaymentsRepository
import com.fenletra.storage.DataStorage
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object PaymentsModule {

    /**
     * Callers inject the interface type; each analytics implementation in this module is built
     * from the same Analytics dependency.
     */
    @Provides
    @Reusable
    fun providePaySheetAnalytics(analytics: Analytics): PaySheetAnalytics =
        PaySheetAnalyticsImpl(analytics)

    @Provides
    @Reusable
    fun provideQrCodeTransactionModel(paymentsSwitch: PaymentsSwitch): QrCodeTransactionModel = QrCodeTransactionModelImpl(paymentsSwitch)

    /**
     * No return type is declared, so the binding is for the concrete PaymentsUnsuccessfulModel
     * class; injecting any supertype would need another binding.
     */
    @Provides
    @Reusable
    fun providePaymentsUnsuccessfulModel(
        paymentManager: PaymentManager,
        accountsModel: AccountsModel
    ) = PaymentsUnsuccessfulModel(paymentManager, accountsModel)

    /**
     * Takes the model from the provider above, so both resolve through this module.
     */
    @Provides
    @Reusable
    fun providePaymentsUnsuccessfulPresenter(
        model: PaymentsUnsuccessfulModel,
        analytics: Analytics
    ) = PaymentsUnsuccessfulPresenter(model, analytics)

    @Provides
    @Reusable
    fun providePaymentsAnalytics(analytics: Analytics): PaymentsAnalytics = PaymentsAnalyticsImpl(analytics)

    @Provides
    @Reusable
    fun providePaymentDetailsModel(
        paymentsRepository: PaymentsRepository,
        paymentUtils: PaymentUtils,
        customerInfo: CustomerInfoContract,
        @AppPreferencesStorage dataStorage: DataStorage,
        gson: Gson,
        accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime,
        paymentsCache: PaymentsCache
    ) = PaymentDetailsModel(paymentsRepository, paymentUtils, customerInfo, dataStorage, gson, accountsBalanceChangeLifetime, paymentsCache)

    /**
     * Built with no dependencies; the same type is requested by the payment details model above.
     */
    @Provides
    @Reusable
    fun providePaymentDetailsUtils() = PaymentUtils()

    /**
     * Return type is inferred as PaymentReceiptModel, the only type this provider binds.
     */
    @Provides
    @Reusable
    fun providePaymentReceiptModel(targetedContentModel: UiTargetedContentModel) = PaymentReceiptModel(targetedContentModel)

    @Provides
    @Reusable
    fun provideAddNewPayIdAnalytics(analytics: Analytics): AddNewPayIdAnalytics = AddNewPayIdAnalyticsImpl(analytics)

    /**
     * The declared return type makes this the binding for AddressBookAccountsHandler, built around
     * the injected AddressBookModel.
     */
    @Provides
    @Reusable
    fun provideAddressBookAccountsHandler(addressBookModel: AddressBookModel): AddressBookAccountsHandler {
        return AddressBookAccountsHandler(addressBookModel)
    }
}
