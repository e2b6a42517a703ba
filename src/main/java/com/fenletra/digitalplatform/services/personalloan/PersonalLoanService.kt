package com.fenletra.digitalplatform.services.personalloan

import Jg.f_2
import Jg.i_2
import com.fenletra.digitalplatform.services.personalloan.model.PersonalLoanResponse
import retrofit2.Response

/**
 * The annotation arguments on each parameter are sent to the server as-is, including the spelling
 * "subprodctcode", so renaming them changes the request.
 */
internal interface PersonalLoanService {

    /**
     * Fetches a users personal loan details
     */
    @f_2(LOAN_DETAILS_ENDPOINT)
    suspend fun getPersonalLoanDetailSuspending(
        @i_2("AccountNumber") accountNumber: String,
        @i_2("isonetosign") isOneToSign: Boolean,
        @i_2("subprodctcode") subProductCode: String
    ): Response<PersonalLoanResponse>

    companion object {
        // The path is relative, so it resolves against the client's configured base URL.
        const val LOAN_DETAILS_ENDPOINT = "digital/PersonalLoanMaintenance/v1/accounts/loandetails"
    }
}
