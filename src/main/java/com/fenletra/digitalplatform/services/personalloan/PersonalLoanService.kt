/*
 * Retrofit API that fetches a user's personal loan details, sending the account number,
 * one-to-sign flag and sub-product code as request headers.
 */
package com.fenletra.digitalplatform.services.personalloan

import retrofit2.http.GET
import retrofit2.http.Header
import com.fenletra.digitalplatform.services.personalloan.model.PersonalLoanResponse
import retrofit2.Response

interface PersonalLoanService {

    /**
     * Fetches a users personal loan details
     */
    @GET(LOAN_DETAILS_ENDPOINT)
    suspend fun getPersonalLoanDetailSuspending(
        @Header("AccountNumber") accountNumber: String,
        @Header("isonetosign") isOneToSign: Boolean,
        @Header("subprodctcode") subProductCode: String
    ): Response<PersonalLoanResponse>

    companion object {
        // Relative path, resolved against the Retrofit base URL.
        const val LOAN_DETAILS_ENDPOINT = "digital/PersonalLoanMaintenance/v1/accounts/loandetails"
    }
}
