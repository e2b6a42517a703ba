package com.fenletra.digitalwallet.legacytapandpay.dataapi.model

/**
 * Returns map which keys are account numbers and values are instances of [TokenisableAccountData].
 */
fun CardsProvisioningSettingsResponse.getAccountData(): Map<String, TokenisableAccountData> =
    cards
        .filter { it.accountNumber != null }
        .associate {
            // The filter above guarantees accountNumber is non-null here; a duplicate account
            // number keeps only the last card's data.
            it.accountNumber!! to TokenisableAccountData(
                accountName = it.accountName,
                availableFunds = it.availableFunds
            )
        }
