/*
 * Declares a Retrofit suspend GET that fetches HomeLoanDetails for the account number sent in a
 * request header.
 */
package com.fenletra.accounts.details.data.service

import retrofit2.http.GET
import retrofit2.http.Header

import com.fenletra.accounts.details.data.service.dto.HomeLoanDetails

interface HomeLoanDetailsService {

    @GET("innovate/homeloanmaintenance.edge/v1/accounts/loandetail")
    suspend fun getHomeLoanDetails(
        @Header("accountnumber") accountNumber: String
    ): HomeLoanDetails
}
