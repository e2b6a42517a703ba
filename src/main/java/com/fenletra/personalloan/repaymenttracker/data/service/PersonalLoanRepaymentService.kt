/*
 * Declares the Retrofit call that fetches a personal loan's repayment status by account number,
 * sub-product code and signing flag.
 */
package com.fenletra.personalloan.repaymenttracker.data.service

import retrofit2.http.GET
import retrofit2.http.Query
import com.fenletra.personalloan.repaymenttracker.data.api.model.PersonalLoanRepaymentResponse

interface PersonalLoanRepaymentService {
    @GET(LOAN_REPAYMENT_ENDPOINT)
    suspend fun getPersonalLoanRepayment(
        @Query("AccountNumber") accountNumber: String,
        @Query("subprodctcode") productSubCode: String,
        @Query("isonetosign") isOneToSign: Boolean
    ): PersonalLoanRepaymentResponse

    companion object {
        @Deprecated("This api will be discarded from the way the forward journey is addressed")
        const val LOAN_REPAYMENT_ENDPOINT = "digital/PersonalLoanMaintenance/v1/accounts/loanRepayment"
    }
}
