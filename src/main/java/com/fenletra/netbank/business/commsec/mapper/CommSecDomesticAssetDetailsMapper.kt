/*
 * Converts a CommSec domestic asset details response into `CommSecDomesticAssetDetails` and is
 * lenient on purpose: only the response itself must be non-null. Text fields are copied as they
 * are. Money fields and the dividend go through helpers that return null for null input.
 * `isDelayed` is the one field given a default.
 */
package com.fenletra.netbank.business.commsec.mapper

import com.fenletra.business.dto.Currency
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.dto.commsec.dto.CommSecDomesticAssetDetailsResponse
import com.fenletra.netbank.business.commsec.dto.CommSecDomesticAssetDetails
import javax.inject.Inject

internal class CommSecDomesticAssetDetailsMapper @Inject constructor() {
    /**
     * Unlike the strict account version, a null amount object gives null here. A present amount
     * object with a null `amount`, or a code that `Currency.fromCode` does not map, still throws.
     */
    private fun mapToCurrencyAmount(currencyAmount: com.fenletra.helix.services.accounts.dto.CurrencyAmount?): CurrencyAmount? {
        return currencyAmount?.let {
            CurrencyAmount(
                amount = checkNotNull(it.amount).toDouble(),
                currency = checkNotNull(Currency.fromCode(it.currency))
            )
        }
    }

    /**
     * A null dividend gives null. `amount` and `actualDps` follow the nullable currency rule, and
     * the other dividend fields are copied unchecked.
     */
    private fun mapToDividends(details: com.fenletra.dto.commsec.dto.Dividend?): com.fenletra.netbank.business.commsec.dto.Dividend? {
        return details?.let {
            com.fenletra.netbank.business.commsec.dto.Dividend(
                amount = mapToCurrencyAmount(it.amount),
                dividendYield = it.dividendYield,
                franking = it.franking,
                actualDps = mapToCurrencyAmount(it.actualDps),
                stability = it.stability,
                exDate = it.exDate,
                payDate = it.payDate
            )
        }
    }

    /**
     * A null `isDelayed` becomes false, so a response without that flag is treated as not delayed.
     */
    fun mapToCommSecDomesticAssetDetails(commSecDomesticAssetDetailsResponse: CommSecDomesticAssetDetailsResponse?): CommSecDomesticAssetDetails {
        checkNotNull(commSecDomesticAssetDetailsResponse)
        return CommSecDomesticAssetDetails(
            stockCode = commSecDomesticAssetDetailsResponse.stockCode,
            stockName = commSecDomesticAssetDetailsResponse.stockName,
            exchangeCode = commSecDomesticAssetDetailsResponse.exchangeCode,
            exchangeName = commSecDomesticAssetDetailsResponse.exchangeName,
            sector = commSecDomesticAssetDetailsResponse.sector,
            price = mapToCurrencyAmount(commSecDomesticAssetDetailsResponse.price),
            movement = mapToCurrencyAmount(commSecDomesticAssetDetailsResponse.movement),
            movementPercentage = commSecDomesticAssetDetailsResponse.movementPercentage,
            high52Week = mapToCurrencyAmount(commSecDomesticAssetDetailsResponse.high52Week),
            low52Week = mapToCurrencyAmount(commSecDomesticAssetDetailsResponse.low52Week),
            marketCap = mapToCurrencyAmount(commSecDomesticAssetDetailsResponse.marketCap),
            businessDesc = commSecDomesticAssetDetailsResponse.businessDesc,
            currentDateTime = commSecDomesticAssetDetailsResponse.currentDateTime,
            lastTraded = commSecDomesticAssetDetailsResponse.lastTraded,
            marketPlace = commSecDomesticAssetDetailsResponse.marketPlace,
            dividend = mapToDividends(commSecDomesticAssetDetailsResponse.dividend),
            isDelayed = commSecDomesticAssetDetailsResponse.isDelayed ?: false
        )
    }
}
