/*
 * Declares the intelligent savings edge API as a Retrofit interface. Each suspend method maps to
 * one relative HTTP path, and Retrofit builds the request from the annotations and deserializes
 * the body into the declared return type. Methods returning Unit ignore the response body. Callers
 * suspend until the call completes, and a non-success status surfaces as an exception.
 */
package com.fenletra.savings.smartsavings.data.dto

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import com.fenletra.savings.smartsavings.data.services.DashboardResponse
import com.fenletra.savings.smartsavings.data.services.GetEligibleAccountsResponse
import com.fenletra.savings.smartsavings.data.services.OnboardingContentResponse
import com.fenletra.savings.smartsavings.data.services.SettingContentResponse
import com.fenletra.savings.smartsavings.data.services.SettingUpdateRequest
import com.fenletra.savings.smartsavings.data.services.SettingsResponse
import com.fenletra.savings.smartsavings.data.services.TransactionsResponse
import com.fenletra.savings.smartsavings.data.services.TransferRequest
import com.fenletra.savings.smartsavings.data.services.TransferResponse
import com.fenletra.savings.smartsavings.data.services.UserPreference
import com.fenletra.savings.smartsavings.data.services.UserStatus

internal interface IntelligentSavingService {

    @GET("retail/intelligentsavings.edge/v1/customer/preferences")
    suspend fun getCurrentSettings(): SettingsResponse

    /**
     * Shares its path with getCurrentSettings. The POST sends the whole list of changed settings
     * as the body and returns the resulting settings.
     */
    @POST("retail/intelligentsavings.edge/v1/customer/preferences")
    suspend fun updateSetting(@Body setting: List<SettingUpdateRequest>): SettingsResponse

    @GET("retail/intelligentsavings.edge/v1/accounts/eligibleaccounts")
    suspend fun getEligibleAccounts(): GetEligibleAccountsResponse

    @GET("retail/intelligentsavings.edge/v1/customer/status")
    suspend fun getCustomerStatus(): UserStatus

    /**
     * Returns nothing, so success is signalled only by the call not throwing.
     */
    @POST("retail/intelligentsavings.edge/v1/customer/onboard")
    suspend fun onboardNewCustomer(@Body preference: UserPreference)

    @GET("retail/intelligentsavings.edge/v1/content/settings")
    suspend fun getSettingContent(): SettingContentResponse

    @POST("retail/intelligentsavings.edge/v1/payment/transfer")
    suspend fun approveTransfer(@Body request: TransferRequest): TransferResponse

    /**
     * Takes the same request type as approveTransfer but posts to the cancel path and reads no
     * response.
     */
    @POST("retail/intelligentsavings.edge/v1/payment/cancel")
    suspend fun declineTransfer(@Body request: TransferRequest)

    @GET("retail/intelligentsavings.edge/v1/content/onboarding")
    suspend fun getIntelligentSavingModuleContent() : OnboardingContentResponse

    @GET("retail/intelligentsavings.edge/v1/dashboard/details")
    suspend fun getDashboardDetails() : DashboardResponse

    /**
     * The duration string is appended as a duration query parameter, so a value X gives
     * ?duration=X.
     */
    @GET("retail/intelligentsavings.edge/v1/dashboard/transactions")
    suspend fun getTransactions(@Query("duration") duration: String): TransactionsResponse
}
