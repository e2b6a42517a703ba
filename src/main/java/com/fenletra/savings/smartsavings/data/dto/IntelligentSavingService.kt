package com.fenletra.savings.smartsavings.data.dto

import Jg.a_2
import Jg.f_2
import Jg.o
import Jg.t_2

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

/**
 * Endpoint definitions for the intelligent savings edge API. Paths are relative, so they resolve
 * against whatever base URL the client that builds this interface was given.
 */
internal interface IntelligentSavingService {

    @f_2("retail/intelligentsavings.edge/v1/customer/preferences")
    suspend fun getCurrentSettings(): SettingsResponse

    /**
     * Reads and writes share one path; only the verb annotation differs, so changing either path
     * alone splits them apart.
     */
    @o("retail/intelligentsavings.edge/v1/customer/preferences")
    suspend fun updateSetting(@a_2 setting: List<SettingUpdateRequest>): SettingsResponse

    @f_2("retail/intelligentsavings.edge/v1/accounts/eligibleaccounts")
    suspend fun getEligibleAccounts(): GetEligibleAccountsResponse

    @f_2("retail/intelligentsavings.edge/v1/customer/status")
    suspend fun getCustomerStatus(): UserStatus

    /**
     * Returns Unit, so success is only the absence of an exception; the response body is never
     * read.
     */
    @o("retail/intelligentsavings.edge/v1/customer/onboard")
    suspend fun onboardNewCustomer(@a_2 preference: UserPreference)

    @f_2("retail/intelligentsavings.edge/v1/content/settings")
    suspend fun getSettingContent(): SettingContentResponse

    @o("retail/intelligentsavings.edge/v1/payment/transfer")
    suspend fun approveTransfer(@a_2 request: TransferRequest): TransferResponse

    /**
     * Same request type as approval, sent to a different path; no body is returned to check the
     * outcome.
     */
    @o("retail/intelligentsavings.edge/v1/payment/cancel")
    suspend fun declineTransfer(@a_2 request: TransferRequest)

    @f_2("retail/intelligentsavings.edge/v1/content/onboarding")
    suspend fun getIntelligentSavingModuleContent() : OnboardingContentResponse

    @f_2("retail/intelligentsavings.edge/v1/dashboard/details")
    suspend fun getDashboardDetails() : DashboardResponse

    /**
     * The duration string goes out as the "duration" query parameter, not as part of the path.
     */
    @f_2("retail/intelligentsavings.edge/v1/dashboard/transactions")
    suspend fun getTransactions(@t_2("duration") duration: String): TransactionsResponse
}
