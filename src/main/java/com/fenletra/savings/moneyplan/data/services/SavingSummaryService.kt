/*
 * Declares suspend HTTP endpoints that Retrofit turns into calls; each call suspends until the
 * response body has been parsed into its return type.
 */
package com.fenletra.savings.moneyplan.data.services

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import com.fenletra.savings.moneyplan.data.services.model.CustomerPreference
import com.fenletra.savings.moneyplan.data.services.model.PreferenceUpdateRequest
import com.fenletra.savings.moneyplan.data.services.model.SavingSummary

/**
 * Retrofit interface for handling 'Save Summary' details.
 */
interface SavingSummaryService {

    @GET("innovate/cashflow/moneymanagement/savingsSummary")
    suspend fun getSaveSummaryDetails(): SavingSummary

    @GET("innovate/cashflow/moneymanagement/savings/preference")
    suspend fun getMoneyManagementPreferences(): CustomerPreference

    /**
     * Shares its path with the GET above; the body is written by the configured converter, and the
     * reply is parsed as CustomerPreference.
     */
    @POST("innovate/cashflow/moneymanagement/savings/preference")
    suspend fun updateMoneyManagementPreferences(
        @Body request: PreferenceUpdateRequest
    ): CustomerPreference
}
