/*
 * Declares a Retrofit endpoint that fetches settings for one account. The account is identified by
 * a product code and a hashed account number, joined by a comma in the path.
 */
package com.fenletra.accounts.management.data.services

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import com.fenletra.accounts.management.data.model.AccountSettingsResponse

interface AccountManageService {

    /**
     * Every section flag defaults to false. A call that passes only the two path values still
     * sends all five query parameters, each as false.
     */
    @GET("retail/accountconfiguration.edge/v1/account/{productCode},{hashedAccountNumber}/settings")
    suspend fun getAccountSettings(
        @Path("productCode") productCode: String,
        @Path("hashedAccountNumber") hashedAccountNumber: String,
        @Query("linkedCards") linkedCards: Boolean = false,
        @Query("repaymentAccount") repaymentAccount: Boolean = false,
        @Query("taxProfile") taxProfile: Boolean = false,
        @Query("cardLimits") cardLimits: Boolean = false,
        @Query("cardAutoPay") cardAutoPay: Boolean = false
    ): AccountSettingsResponse
}
