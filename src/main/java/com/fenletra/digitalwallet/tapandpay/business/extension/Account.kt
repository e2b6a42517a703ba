/*
 * Converts a service-layer account into a tokenization account, taking name and funds from
 * optional looked-up account data.
 */
package com.fenletra.digitalwallet.tapandpay.business.extension

import com.fenletra.digitalwallet.legacytapandpay.dataapi.model.TokenisableAccountData
import com.fenletra.digitalwallet.tapandpay.business.model.TokenizationAccount
import com.fenletra.digitalwallet.tapandpay.data.service.model.Account

/**
 * When accountData is null, both display fields are null; a null cardNumber makes requireNotNull
 * throw IllegalArgumentException.
 */
fun Account.toTokenizationAccount(accountData: TokenisableAccountData?): TokenizationAccount =
    TokenizationAccount(
        displayName = accountData?.accountName,
        availableFunds = accountData?.availableFunds,
        salesProductCode = salesProductCode,
        cardNumber = requireNotNull(cardNumber),
        additionalSlots = additionalSlots
    )
