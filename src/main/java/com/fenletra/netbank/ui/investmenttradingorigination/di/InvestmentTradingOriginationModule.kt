/*
 * Hilt module for the ViewModel scope that binds the model and analytics interfaces to their
 * implementations. It also provides the origination page number, read from the ViewModel's
 * saved-state arguments.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.di

import androidx.lifecycle.SavedStateHandle
import com.fenletra.netbank.business.investmenttradingorigination.InvestmentTradingOriginationModel
import com.fenletra.netbank.business.investmenttradingorigination.InvestmentTradingOriginationModelImpl
import com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics.OriginationAnalytics
import com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics.OriginationAnalyticsImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
internal abstract class InvestmentTradingOriginationModule {

    @Binds
    abstract fun bindInvestmentTradingOriginationModel(
        model: InvestmentTradingOriginationModelImpl,
    ): InvestmentTradingOriginationModel

    @Binds
    abstract fun bindInvestmentTradingOriginationAnalytics(
        originationAnalyticsImpl: OriginationAnalyticsImpl,
    ): OriginationAnalytics

    @Module
    companion object {
        @Provides
        @OriginationPageNumber
        @JvmName("providePageNumber\$ui_release")
        internal fun providePageNumber(savedStateHandle: SavedStateHandle): Int? {
            // A missing key yields null, and that null is passed on as the provided Int?.
            val pageNumber: String? = savedStateHandle["pageNumber"]
            // "3" gives 3, but any non-numeric text such as "2a" makes toInt throw
            // NumberFormatException when the ViewModel is created.
            return pageNumber?.toInt()
        }
    }
}
