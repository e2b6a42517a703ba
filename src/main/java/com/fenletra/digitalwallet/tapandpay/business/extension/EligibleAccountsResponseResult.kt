/*
 * Turns an eligible-accounts result into name-and-funds data keyed by account number.
 */
package com.fenletra.digitalwallet.tapandpay.business.extension

import com.fenletra.digitalwallet.legacytapandpay.dataapi.model.TokenisableAccountData
import com.fenletra.digitalwallet.tapandpay.data.service.model.EligibleAccountsResponse

/**
 * A failure, a null response or a null account list gives an empty map; accounts without a number
 * are skipped, and a repeated number keeps the later entry.
 */
val Result<EligibleAccountsResponse?>.accountData: Map<String, TokenisableAccountData>
    get() = getOrNull()?.accounts?.filter { it.accountNumber != null }?.associate {
        it.accountNumber!! to TokenisableAccountData(
            accountName = it.name,
            availableFunds = it.availableFunds
        )
    } ?: mapOf()
