package com.fenletra.buynowpaylater.business.spendlimit

import com.fenletra.buynowpaylater.business.spendlimit.model.SpendCapContentDomainResult
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitContentDomainResult
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitsDomainResult
import com.fenletra.buynowpaylater.business.spendlimit.model.UpdateSpendCapDomainResult
import com.fenletra.buynowpaylater.business.spendlimit.model.UpdateSpendLimitDomainResult

/**
 * Layer responsible for isolating business logic from view models.
 *
 * Logic inside a model may be complex due to state management and apps logic.
 */
interface SpendLimitsModel {

    /**
     * Forces the invalidation of the spend limits cache.
     */
    suspend fun clearCache(accountNumber: String? = null)

    /**
     * Sends the preview values to the API and returns the resulting action.
     */
    suspend fun updateNewSpendCap(
        accountNumber: String?,
        newSpendCap: Int
    ): UpdateSpendCapDomainResult

    /**
     * Sends the preview values to the API and returns the resulting action.
     */
    suspend fun updateNewSpendLimit(
        accountNumber: String?,
        newSpendLimit: Int
    ): UpdateSpendLimitDomainResult

    /**
     * Retrieves a [SpendCapContentDomainResult] to fetches the spend cap content
     * needed for rendering the UI
     *
     * @return the resulting action.
     */
    suspend fun getSpendCapContentDomainResult(): SpendCapContentDomainResult

    /**
     * Retrieves a [SpendLimitContentDomainResult] to fetches the spend limit content
     * needed for rendering the UI
     *
     * @return the resulting action.
     */
    suspend fun getSpendLimitContentDomainResult(): SpendLimitContentDomainResult

    /**
     * Retrieves a [SpendLimitsDomainResult] to fetches the spend limit values.
     *
     * @return the resulting action.
     */
    suspend fun getSpendLimitsDomainResult(accountNumber: String?): SpendLimitsDomainResult

    /**
     * Retrieves the web tracker id
     *
     * @return the web tracker id.
     */
    fun getWebTrackerId(): String
}
