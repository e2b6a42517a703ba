package com.fenletra.netbank.ui.investmenttradingorigination.di

import androidx.lifecycle.SavedStateHandle
import com.fenletra.netbank.business.investmenttradingorigination.InvestmentTradingOriginationModel
import com.fenletra.netbank.business.investmenttradingorigination.InvestmentTradingOriginationModelImpl
import com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics.OriginationAnalytics
import com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics.OriginationAnalyticsImpl

internal abstract class InvestmentTradingOriginationModule {

    abstract fun bindInvestmentTradingOriginationModel(
        model: InvestmentTradingOriginationModelImpl,
    ): InvestmentTradingOriginationModel

    abstract fun bindInvestmentTradingOriginationAnalytics(
        originationAnalyticsImpl: OriginationAnalyticsImpl,
    ): OriginationAnalytics

    companion object {
        @OriginationPageNumber
        internal fun providePageNumber(savedStateHandle: SavedStateHandle): Int? {
            // Reads the navigation argument as a String; a missing key yields null.
            val pageNumber: String? = savedStateHandle["pageNumber"]
            // Throws NumberFormatException when the value is present but not an integer.
            return pageNumber?.toInt()
        }
    }
}
