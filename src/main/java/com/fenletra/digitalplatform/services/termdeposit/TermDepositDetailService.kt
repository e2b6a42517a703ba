package com.fenletra.digitalplatform.services.termdeposit

import retrofit2.http.Body
import retrofit2.http.POST

import io.reactivex.Single

/**
 * The Term Deposit Detail Service Interface.
 * Contains the [TermDepositDetailService.retrieveTermDepositDetails] method,
 * which retrieves details about a term deposit's interest duration, interest rate
 * and maturity date.
 */
interface TermDepositDetailService {
    /**
     * Retrieves details of a term deposit.
     * [TermDepositDetailsResponse] returns a hyperlink to the term deposit's details page,
     * as well as the duration, interest rate and maturation date of a TD.
     * @param termDepositDetailsRequest the details required to identify a user's term deposit.
     * @return A [TermDepositDetailsResponse] comprised of details of a term deposit.
     */
    @POST("/innovate/termdeposit/v0/api/termdepositdetails/details")
    fun retrieveTermDepositDetails(
        @Body termDepositDetailsRequest: TermDepositDetailsRequest
    ): Single<TermDepositDetailsResponse>
}
