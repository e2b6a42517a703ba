package com.fenletra.accounts.management.data.repo

import com.fenletra.accounts.management.data.model.AccountSettingsResponse

/**
 * An account settings repository.
 */
interface AccountSettingsRepository {
    /**
     * Returns the settings associated with the account denoted by
     * [hashedAccountNumber]
     * and type represented by [productCode].
     */
    suspend fun getSettings(
        productCode: String,
        hashedAccountNumber: String,
        linkedCardsRequested: Boolean = false,
        repaymentAccountRequested: Boolean = false,
        taxProfileRequested: Boolean = false,
        cardLimitsRequested: Boolean = false,
        cardAutoPayRequested: Boolean = false
    ): AccountSettingsResponse
}
