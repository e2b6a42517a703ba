/*
 * Hilt module in the singleton component that builds the payment-mandate formatters, mappers and
 * analytics wrapper. None of the providers is scoped, so each injection gets a new instance.
 * ContentPlaceholdersManager, AccountsModel and Analytics are not provided here, so the graph
 * needs bindings for them elsewhere. The mapper providers depend on the formatter and analytics
 * providers in this same module.
 */
package com.fenletra.paymentmandates.ui.inject

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.paymentmandates.business.utils.FrequencyFormatter
import com.fenletra.paymentmandates.business.utils.PaymentMandatesMapper
import com.fenletra.paymentmandates.business.utils.StatusFormatter
import com.fenletra.paymentmandates.ui.analytics.PaymentMandatesAnalytics
import com.fenletra.paymentmandates.ui.analytics.PaymentMandatesAnalyticsImpl
import com.fenletra.paymentmandates.ui.mandatedetails.model.MandateDetailsDisplayMapper
import com.fenletra.paymentmandates.ui.mandatehub.cells.MandateDetailsListCellMapper
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object PaymentMandatesModule {

    @Provides
    fun providesFrequencyFormatter(
        contentPlaceholdersManager: ContentPlaceholdersManager
    ) = FrequencyFormatter(
        contentPlaceholdersManager
    )

    @Provides
    fun providesMandateDetailsDisplayMapper(
        contentPlaceholdersManager: ContentPlaceholdersManager,
        accountsModel: AccountsModel
    ) = MandateDetailsDisplayMapper(
        contentPlaceholdersManager,
        accountsModel
    )

    /**
     * Takes the PaymentMandatesAnalytics interface, which is resolved through the binding below.
     */
    @Provides
    fun providesMandateDetailsListCellMapper(
        paymentMandatesAnalytics: PaymentMandatesAnalytics,
        contentPlaceholdersManager: ContentPlaceholdersManager
    ) = MandateDetailsListCellMapper(
        paymentMandatesAnalytics,
        contentPlaceholdersManager
    )

    /**
     * The explicit interface return type binds PaymentMandatesAnalytics to the implementation.
     * Without it, only PaymentMandatesAnalyticsImpl would be bound, and the cell mapper provider
     * would fail to resolve.
     */
    @Provides
    fun providesPaymentMandatesAnalytics(
        analytics: Analytics
    ): PaymentMandatesAnalytics = PaymentMandatesAnalyticsImpl(
        analytics = analytics
    )

    /**
     * Both formatters come from this module, so each mapper gets its own new formatter instances.
     */
    @Provides
    fun providesPaymentMandatesMapper(
        frequencyFormatter: FrequencyFormatter,
        statusFormatter: StatusFormatter
    ) = PaymentMandatesMapper(
        frequencyFormatter,
        statusFormatter
    )

    @Provides
    fun providesStatusFormatter(
        contentPlaceholdersManager: ContentPlaceholdersManager
    ) = StatusFormatter(
        contentPlaceholdersManager
    )
}
