package com.fenletra.surepay.business.api

import com.fenletra.surepay.business.api.model.SurePayEligibilityContent
import com.fenletra.surepay.business.api.model.SurePayEligibleTransactionsResult
import com.fenletra.surepay.business.api.model.SurePayStatusDisplayed
import com.fenletra.surepay.data.model.SurePayEligiblePurchasesContentResponse
import com.fenletra.surepay.data.service.onboardingcontent.SurePayContentResponse

/**
 * Calls that take accountNumber and calls that take accountNumberHash are separate lookups and
 * cannot be swapped.
 */
interface SurePayModel {
    /**
     * Get surepay content.
     */
    suspend fun getSurePayScreensContent(): SurePayContentResponse?

    /**
     * Get surepay eligible purchase content.
     */
    suspend fun getSurePayEligiblePurchasesContent(): SurePayEligiblePurchasesContentResponse?

    /**
     * Checks whether SurePay is available for a card account by its hashed account number.
     *
     * @param accountNumberHash The hashed account number for which availability is to be checked.
     * @return `true` if SurePay is available for the account, `false` otherwise.
     */
    suspend fun isSurePayAvailableForAccount(
        accountNumberHash: String,
    ): Boolean

    /**
     * Retrieves the list of eligible transactions for a given account number,
     * and the account's SurePay eligibility status.
     */
    suspend fun getEligibleTransactionsResult(
        accountNumber: String,
    ): SurePayEligibleTransactionsResult

    /**
     * Keys are strings and values are only Eligible or Active. A transaction missing from the map
     * has neither status.
     */
    suspend fun getAccountDetailTransactionsToSurePayMap(
        accountNumber: String,
        accountNumberHash: String,
    ): Map<String, SurePayStatusDisplayed>

    /**
     * This is not suspending, so it returns right away and takes no coroutine context. It clears
     * the eligible transactions cache only.
     */
    fun clearSurePayEligibleTransactionsCache()

    /**
     * Failure comes back as SurePayEligibilityContent.Error, so callers must handle both states.
     */
    suspend fun getSurePayEligibility(
        accountNumber: String,
    ): SurePayEligibilityContent
}
