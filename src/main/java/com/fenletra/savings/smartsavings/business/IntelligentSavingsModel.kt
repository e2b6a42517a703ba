/*
 * Declares the business operations of the smart-savings feature: loading page content and
 * settings, listing and checking eligible accounts, onboarding, changing settings and the saving
 * status, and approving or declining transfers. Every member suspends, so callers must invoke them
 * from a coroutine. The eligibility checks build on the two account-listing calls. The settings
 * updates return the refreshed settings view, so callers need not read settings again afterwards.
 */
package com.fenletra.savings.smartsavings.business

import com.fenletra.savings.smartsavings.business.models.Account
import com.fenletra.savings.smartsavings.business.models.AccountOpeningContent
import com.fenletra.savings.smartsavings.business.models.AccountsPageContent
import com.fenletra.savings.smartsavings.business.models.DashboardContent
import com.fenletra.savings.smartsavings.business.models.DashboardInfo
import com.fenletra.savings.smartsavings.business.models.EligibilityRuleInfoPageContent
import com.fenletra.savings.smartsavings.business.models.EligibleAccounts
import com.fenletra.savings.smartsavings.business.models.NotificationPreferenceContent
import com.fenletra.savings.smartsavings.business.models.OnboardingContent
import com.fenletra.savings.smartsavings.business.models.PaymentTransferStatus
import com.fenletra.savings.smartsavings.business.models.SettingData
import com.fenletra.savings.smartsavings.business.models.SetupContent
import com.fenletra.savings.smartsavings.business.models.Transactions
import com.fenletra.savings.smartsavings.business.models.UserSelection
import com.fenletra.savings.smartsavings.data.services.Duration
import com.fenletra.savings.smartsavings.data.services.EditMaxPerTransferContent
import com.fenletra.savings.smartsavings.data.services.SettingKey

interface IntelligentSavingsModel {

    suspend fun approveTransfer(correlationId: String): PaymentTransferStatus
    suspend fun declineTransfer(correlationId: String)
    /**
     * True only when one transaction account and one different savings account remain, so the
     * pairing follows without asking the user.
     */
    suspend fun canSkipAccountSelection(): Boolean
    suspend fun updateAnimationPlayedStatus(transactionId: String)
    suspend fun getAccountOpeningContent(): AccountOpeningContent
    suspend fun getEligibilityRulesPageContent(): EligibilityRuleInfoPageContent
    /**
     * In the shown implementation, a non-null transactionAccount is removed from the savings list
     * by matching account number; the default null removes nothing.
     */
    suspend fun getEligibleSavingAccounts(
        transactionAccount: Account? = null
    ): EligibleAccounts

    suspend fun getEligibleTransactionAccounts(): EligibleAccounts
    suspend fun getMaxTransferPageContent(): EditMaxPerTransferContent
    suspend fun getOnboardContent(): OnboardingContent
    suspend fun getSettings(): SettingData
    suspend fun getSetupContent(): SetupContent
    suspend fun getTransactions(duration: Duration): Transactions
    suspend fun hasEligibleTransactionAccount(): Boolean
    suspend fun hasEligibleSavingAccount(): Boolean
    suspend fun hasNoEligibleAccounts(): Boolean
    suspend fun onboardNewCustomer(userSelection: UserSelection)
    suspend fun resumeSavings()
    suspend fun updateAccountSelection(
        fromAccount: Account,
        toAccount: Account
    ): SettingData

    suspend fun updateLastReviewDate()

    /**
     * Each pair carries a setting key and its new value. A null value is passed on as is, and the
     * result is the settings view after the update.
     */
    suspend fun updateSettings(
        vararg settingPairs: Pair<SettingKey, String?>
    ): SettingData

    suspend fun getDashboardContent(): DashboardContent
    suspend fun getNotificationPreferenceContent(): NotificationPreferenceContent
    suspend fun getAccountSettingPageContent(): AccountsPageContent
    suspend fun getSmartSavingInformationTargetLink(): String
    suspend fun getDashboardInfo(): DashboardInfo
}
