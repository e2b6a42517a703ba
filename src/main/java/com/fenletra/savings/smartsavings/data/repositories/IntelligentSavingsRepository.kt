package com.fenletra.savings.smartsavings.data.repositories

import com.fenletra.savings.smartsavings.data.services.DashboardResponse
import com.fenletra.savings.smartsavings.data.services.Duration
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

import java.time.LocalDate

/**
 * Remote calls plus a small set of locally stored markers (last animated transaction and last bill
 * review date) that survive between sessions.
 */
interface IntelligentSavingsRepository {
    /**
     * Get the customer's current preferences and settings
     *
     * @return [SettingsResponse]
     */
    suspend fun getCurrentSettings(): SettingsResponse

    /**
     * Update the customer's preferences
     *
     * @param settingUpdate list of changed settings
     * @return [SettingsResponse]
     */
    suspend fun updateSetting(settingUpdate: List<SettingUpdateRequest>): SettingsResponse

    /**
     * Fetch all eligible accounts
     *
     * @return [GetEligibleAccountsResponse]
     */
    suspend fun getEligibleAccounts(): GetEligibleAccountsResponse

    /**
     * Get customer's status
     *
     * @return [UserStatus]
     */
    suspend fun getCustomerStatus(): UserStatus

    /**
     * Onboard a new customer
     *
     * @param userPreference [UserPreference]
     */
    suspend fun onboardNewCustomer(userPreference: UserPreference)

    /**
     * Fetch Intelligent Savings's onboarding content
     *
     * @return [OnboardingContentResponse]
     */
    suspend fun getIntelligentSavingsContent(): OnboardingContentResponse

    /**
     * Get content for IS setting page
     *
     * @return [SettingContentResponse]
     */
    suspend fun getSettingContent(): SettingContentResponse

    /**
     * Approve a pending transfer
     *
     * @param request
     * @return [TransferResponse]
     */
    suspend fun approveTransfer(request: TransferRequest): TransferResponse

    /**
     * Decline a pending transfer. There's no feedback
     * or status in the response payload
     *
     * @param request
     */
    suspend fun declineTransfer(request: TransferRequest)

    /**
     * Get details for Intelligent Savings's dashboard page
     *
     * @return [DashboardResponse]
     */
    suspend fun getDashboardDetails(): DashboardResponse

    /**
     * Store a transaction ID so that we won't play the same animation again
     *
     * @param transactionId the just played ID
     */
    suspend fun setTransactionIdForLastAnimation(transactionId: String)

    /**
     * Get the transaction ID which has played animation
     *
     * @return ID, or an empty string if none was stored
     */
    suspend fun getTransactionIdForLastAnimation(): String

    /**
     * Get the date when bills were last reviewed.
     *
     * @return the stored date, or null if none was stored
     */
    suspend fun getLastBillReviewed() : LocalDate?

    /**
     * Update the date when bills were last reviewed
     *
     */
    suspend fun updateLastBillReviewed(reviewedDate: LocalDate)

    /**
     * Get transactions for the dashboard within the given [duration]
     */
    suspend fun getTransactions(duration: Duration) : TransactionsResponse
}
