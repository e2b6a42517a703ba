/*
 * Declares the data operations for the instalment-plan feature. Two calls return a Result that
 * carries a ReasonStatus on failure, and two return their response type directly. One clears the
 * stored eligible transactions.
 */
package com.fenletra.surepay.data.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.surepay.data.model.SurePayEligiblePurchasesContentResponse
import com.fenletra.surepay.data.model.SurePayTransactionsResponse
import com.fenletra.surepay.data.service.onboarding.SurePayEligibilityResponse
import com.fenletra.surepay.data.service.onboardingcontent.SurePayContentResponse

interface SurePayRepository {

    fun clearSurePayEligibleTransactionsCache()

    suspend fun getSurePayEligiblePurchasesContent(): SurePayEligiblePurchasesContentResponse

    /**
     * A null accountNumber is accepted here and passed on unchanged.
     */
    suspend fun getSurePayEligibility(accountNumber: String?): Result<SurePayEligibilityResponse, ReasonStatus>

    suspend fun getSurePayScreensContent(): Result<SurePayContentResponse, ReasonStatus>

    suspend fun getSurePayTransactions(accountNumber: String): SurePayTransactionsResponse

}
