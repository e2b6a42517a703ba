package com.fenletra.netbank.ui.investmenttrading.viewmodel.model

import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.business.investmenttrading.dto.MarketPlaceRule
import com.fenletra.netbank.ui.investments.util.AmountPrecisionFormatter
import com.fenletra.netbank.ui.investmenttrading.model.EverydayContext
import com.fenletra.netbank.ui.investmenttrading.model.ReviewOrderArguments
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/**
 * Properties are lateinit; reading one before it is assigned throws
 * UninitializedPropertyAccessException. One holder per activity, so the order pad's view model
 * hands the review screen its arguments.
 */
@ActivityRetainedScoped
class SharedHelperHolder @Inject constructor() {
    lateinit var marketPlaceDetails: MarketPlaceDetails

    lateinit var amountPrecisionFormatter: AmountPrecisionFormatter

    lateinit var reviewOrderArguments: ReviewOrderArguments

    lateinit var everydayOrderContext: EverydayContext

    /**
     * Sets only the market details and formatter; review arguments and order context must be
     * assigned separately.
     */
    fun fromMarketPlaceRule(
        productType: InvestmentProductType,
        marketPlaceRule: MarketPlaceRule
    ) {
        this.marketPlaceDetails = MarketPlaceDetails(
            investmentProductType = productType,
            exchangeCode = marketPlaceRule.exchangeCode
        )
        this.amountPrecisionFormatter = AmountPrecisionFormatter(
            precision = marketPlaceRule.currencyPrecision
        )
    }
}
