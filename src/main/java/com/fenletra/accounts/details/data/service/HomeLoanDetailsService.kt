package com.fenletra.accounts.details.data.service

import Jg.GET
import Jg.Header

import com.fenletra.accounts.details.data.service.dto.HomeLoanDetails

interface HomeLoanDetailsService {

    /**
     * The account number travels as a header, not a path or query parameter.
     */
    @GET("innovate/homeloanmaintenance.edge/v1/accounts/loandetail")
    suspend fun getHomeLoanDetails(
        @Header("accountnumber") accountNumber: String
    ): HomeLoanDetails
}
