/*
 * Turns a nullable CommSec account from the service layer into the business `CommSecAccount`, and
 * fails fast when a required value is missing. `mapToCommSecAccount` is the public entry point. It
 * maps the account totals through `mapToCurrencyAmount` and `mapToAmountChange`, and maps each
 * holding through `mapToHolding`, which reuses those two helpers. Every `checkNotNull` throws
 * `IllegalStateException`, so one missing nested value stops the whole mapping instead of giving a
 * partial account.
 */
package com.fenletra.netbank.business.commsec.mapper

import com.fenletra.business.dto.Currency
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.netbank.business.commsec.dto.AmountChange
import javax.inject.Inject

internal class CommSecAccountDetailsMapper @Inject constructor() {
    /**
     * Only `direction` and the nested amount are required here. `percentage` is copied even when
     * null.
     */
    private fun mapToAmountChange(amountChange: com.fenletra.digitalplatform.services.accounts.AmountChange?): com.fenletra.netbank.business.commsec.dto.AmountChange {
        checkNotNull(amountChange)
        return AmountChange(
            amount = mapToCurrencyAmount(amountChange.amount),
            percentage = amountChange.percentage,
            direction = checkNotNull(amountChange.direction)
        )
    }

    private fun mapToCurrencyAmount(currencyAmount: com.fenletra.helix.services.accounts.dto.CurrencyAmount?): CurrencyAmount {
        checkNotNull(currencyAmount)
        return CurrencyAmount(
            amount = checkNotNull(currencyAmount.amount).toDouble(),
            currency = checkNotNull(Currency.fromCode(currencyAmount.currency))
        )
    }

    /**
     * pocketName and logoUrl are the only optional fields; every nested amount and change is
     * required.
     */
    private fun mapToHolding(holding: com.fenletra.dto.commsec.dto.Holding?): com.fenletra.netbank.business.commsec.dto.Holding {
        checkNotNull(holding)
        // Every amount and change goes through the strict helpers, so for example a null
        // `todaysChange.direction` on any holding makes the whole account fail.
        return com.fenletra.netbank.business.commsec.dto.Holding(
            description = checkNotNull(holding.description),
            pocketName = holding.pocketName,
            code = checkNotNull(holding.code),
            totalValue = mapToCurrencyAmount(holding.totalValue),
            totalChange = mapToAmountChange(holding.totalChange),
            todaysChange = mapToAmountChange(holding.todaysChange),
            amountContributed = mapToCurrencyAmount(holding.amountContributed),
            purchasePrice = mapToCurrencyAmount(holding.purchasePrice),
            unitsOwned = checkNotNull(holding.unitsOwned).toInt(),
            currentPrice = mapToCurrencyAmount(holding.currentPrice),
            lastUpdated = checkNotNull(holding.lastUpdated),
            logoUrl = holding.logoUrl,
            accountProductType = checkNotNull(holding.accountProductType)
        )
    }

    /**
     * A null `holdings` list stays null rather than becoming empty. A null element inside the list
     * throws in `mapToHolding`. An empty list maps to an empty list.
     */
    fun mapToCommSecAccount(commSecAccount: com.fenletra.dto.commsec.dto.CommSecAccount?): com.fenletra.netbank.business.commsec.dto.CommSecAccount {
        checkNotNull(commSecAccount)
        return com.fenletra.netbank.business.commsec.dto.CommSecAccount(
            totalValue = mapToCurrencyAmount(commSecAccount.totalValue),
            totalChange = mapToAmountChange(commSecAccount.totalChange),
            todaysChange = mapToAmountChange(commSecAccount.todaysChange),
            holdings = commSecAccount.holdings?.map(::mapToHolding),
            lastUpdatedTime = checkNotNull(commSecAccount.lastUpdatedTime)
        )
    }
}
