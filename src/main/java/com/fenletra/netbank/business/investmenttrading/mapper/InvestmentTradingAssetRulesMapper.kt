/*
 * Converts an asset rules response into AssetRules, turning the three investment limits into
 * currency amounts and the minimum sell quantity into an Int.
 */
package com.fenletra.netbank.business.investmenttrading.mapper

import com.fenletra.dto.investmenttrading.dto.AssetRulesResponse
import com.fenletra.netbank.business.investmenttrading.dto.AssetRules
import com.fenletra.repository.investmenttrading.model.toCurrencyAmount
import javax.inject.Inject

class InvestmentTradingAssetRulesMapper @Inject constructor() {

    fun mapToAssetRules(assetRulesResponse: AssetRulesResponse?): AssetRules {
        // A null response, or any of its four fields being null, throws IllegalArgumentException;
        // no field has a default.
        requireNotNull(assetRulesResponse)
        return AssetRules(
            maxImpulseInvestmentValue = requireNotNull(assetRulesResponse.maxImpulseInvestmentValue).toCurrencyAmount(),
            minimumInvestmentValue = requireNotNull(assetRulesResponse.minimumInvestmentValue).toCurrencyAmount(),
            maxRecurringInvestmentValue = requireNotNull(assetRulesResponse.maxRecurringInvestmentValue).toCurrencyAmount(),
            minimumSellQuantity = requireNotNull(assetRulesResponse.minimumSellQuantity).toInt()
        )
    }
}
