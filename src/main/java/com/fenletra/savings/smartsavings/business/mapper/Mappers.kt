/*
 * Acts as the single entry point that turns data-layer responses into domain models, mostly by
 * forwarding each call to the specialised mapper injected for that kind of content. Three
 * conversions are done here directly: transaction history, dashboard saving status and transfer
 * result. The class keeps no state beyond the injected mappers, and it throws
 * IllegalArgumentException through requireNotNull when required response fields are missing.
 */
package com.fenletra.savings.smartsavings.business.mapper

import com.fenletra.savings.smartsavings.business.mapper.settingitems.DashboardContentMapper
import com.fenletra.savings.smartsavings.business.mapper.settingitems.getFormattedAmount
import com.fenletra.savings.smartsavings.business.models.PaymentTransferStatus
import com.fenletra.savings.smartsavings.business.models.SavingStatus
import com.fenletra.savings.smartsavings.business.models.Transactions
import com.fenletra.savings.smartsavings.business.models.UserSelection
import com.fenletra.savings.smartsavings.data.services.Account
import com.fenletra.savings.smartsavings.data.services.DashboardResponse
import com.fenletra.savings.smartsavings.data.services.Duration
import com.fenletra.savings.smartsavings.data.services.OnboardingContentResponse
import com.fenletra.savings.smartsavings.data.services.ResponseCode
import com.fenletra.savings.smartsavings.data.services.SettingContentResponse
import com.fenletra.savings.smartsavings.data.services.SettingsResponse
import com.fenletra.savings.smartsavings.data.services.Status
import com.fenletra.savings.smartsavings.data.services.TransactionsResponse
import com.fenletra.savings.smartsavings.data.services.TransferResponse

import java.time.LocalDate

class Mappers(
    private val contentMapper: IntelligentSavingsContentMapper,
    private val accountsMapper: GetEligibleAccountsMapper,
    private val userSelectionMapper: UserSelectionMapper,
    private val settingMapper: SavingSettingMapper,
    private val dashboardContentMapper: DashboardContentMapper,
    private val transactionMapper: TransactionMapper
) {
    /**
     * mapToDomainModel is overloaded by argument type: onboarding content goes to the content
     * mapper, and a list of accounts goes to the eligible-accounts mapper.
     */
    fun mapToDomainModel(dataModel: OnboardingContentResponse) = contentMapper.mapToDomainModel(dataModel)
    fun mapToDomainModel(dataModel: List<Account>) = accountsMapper.mapToDomainModel(dataModel)
    fun mapToDomainModel(duration: Duration, response: TransactionsResponse): Transactions {
        // Null or blank dates become null here, so LocalDate.parse only receives non-blank text.
        // That text must be in ISO yyyy-MM-dd form, or DateTimeParseException is thrown.
        val fromDate = response.fromDate.takeUnless { it.isNullOrBlank() }
        val toDate = response.toDate.takeUnless { it.isNullOrBlank() }
        // The total is required even when the transactions list is empty.
        val amount = requireNotNull(response.totalSavedAmount)
        return Transactions(
            duration = duration,
            fromDate = fromDate?.let { LocalDate.parse(it) },
            toDate = toDate?.let { LocalDate.parse(it) },
            totalSaved = amount,
            items = requireNotNull(response.transactions).map { transactionMapper.mapToDomainModel(it) }
                .sortedByDescending { it.date }
        )
    }
    fun mapAccountListPageContent(settingContent: SettingContentResponse) =
        settingMapper.getAccountPageContent(settingContent)
    fun mapAccountOpeningContent(dataModel: OnboardingContentResponse) =
        contentMapper.mapAccountOpeningContent(dataModel)
    fun mapEligibilityPageContent(dataModel: OnboardingContentResponse) =
        contentMapper.mapEligibilityInfoPageContent(dataModel)
    fun mapNotificationScreenContent(dataModel: OnboardingContentResponse) =
        contentMapper.mapNotificationPreferenceScreenContent(dataModel)
    fun mapSetupContentToDomainModel(dataModel: OnboardingContentResponse) =
        contentMapper.mapSetupContentToDomainModel(dataModel)
    fun mapToDashboardContent(settingContent: SettingContentResponse) =
        dashboardContentMapper.mapToDomainModel(settingContent)
    fun mapToDataModel(domainModel: UserSelection) = userSelectionMapper.mapUiContentToData(domainModel)
    fun mapToSavingStatus(dashboardResponse: DashboardResponse): SavingStatus {
        // The when covers every Status value, so a status that is present always maps to exactly
        // one SavingStatus, and a null status throws.
        return when (requireNotNull(dashboardResponse.status)) {
            Status.ACTIVE -> SavingStatus.Active(
                savedAmount = requireNotNull(dashboardResponse.amountSavedInPayCycle).getFormattedAmount(),
                isSweepPending = dashboardResponse.calculatedSweep?.sweepAmount?.let {
                    it.amount > 0
                } ?: false
            )

            // A paused status must come with pausedTill, otherwise mapping fails instead of
            // showing a pause with no end.
            Status.PAUSED -> SavingStatus.Paused(requireNotNull(dashboardResponse.pausedTill))
            Status.ON_HOLD -> SavingStatus.OnHold
            Status.INACTIVE -> SavingStatus.InActive
        }
    }
    fun mapToSettingData(content: SettingContentResponse, settings: SettingsResponse) =
        settingMapper.mapToSettingData(content, settings)
    fun mapTransferStatus(transfer: TransferResponse): PaymentTransferStatus {
        // Only SUCCESS maps to Success. Every other code is wrapped in Failure together with the
        // code, so callers can tell the cases apart, and a null code throws.
        return when (val status = requireNotNull(transfer.code)) {
            ResponseCode.SUCCESS -> PaymentTransferStatus.Success
            else -> PaymentTransferStatus.Failure(status)
        }
    }
}
