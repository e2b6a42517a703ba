/*
 * Implements the smart-savings business model on top of one repository, shaping every response
 * through a shared mapper set. Content pages each fetch one content payload and map it. The
 * settings read and the settings update each run two repository calls concurrently and merge the
 * results. The account-eligibility checks reuse getEligibleSavingAccounts and
 * getEligibleTransactionAccounts, and each of those fetches the eligible-accounts response again,
 * so a check that calls both makes two repository requests. Dashboard info is assembled from the
 * injected tile providers.
 */
package com.fenletra.savings.smartsavings.business

import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.savings.smartsavings.business.mapper.Mappers
import com.fenletra.savings.smartsavings.business.models.Account
import com.fenletra.savings.smartsavings.business.models.AccountOpeningContent
import com.fenletra.savings.smartsavings.business.models.AccountsPageContent
import com.fenletra.savings.smartsavings.business.models.DashboardContent
import com.fenletra.savings.smartsavings.business.models.DashboardInfo
import com.fenletra.savings.smartsavings.business.models.EligibilityRuleInfoPageContent
import com.fenletra.savings.smartsavings.business.models.EligibleAccounts
import com.fenletra.savings.smartsavings.business.models.NotificationPreferenceContent
import com.fenletra.savings.smartsavings.business.models.PaymentTransferStatus
import com.fenletra.savings.smartsavings.business.models.SettingData
import com.fenletra.savings.smartsavings.business.models.SetupContent
import com.fenletra.savings.smartsavings.business.models.Transactions
import com.fenletra.savings.smartsavings.business.models.UserSelection
import com.fenletra.savings.smartsavings.business.models.getAccountNumberWithProductInfo
import com.fenletra.savings.smartsavings.business.models.tiles.DashboardTile
import com.fenletra.savings.smartsavings.business.providers.DashboardProvider
import com.fenletra.savings.smartsavings.data.repositories.IntelligentSavingsRepository
import com.fenletra.savings.smartsavings.data.services.Duration
import com.fenletra.savings.smartsavings.data.services.SettingKey
import com.fenletra.savings.smartsavings.data.services.SettingUpdateRequest
import com.fenletra.savings.smartsavings.data.services.TransferRequest
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Public status text; resumeSavings below sends the same text as a literal.
 */
const val SAVING_STATUS_ACTIVE = "Active"

class IntelligentSavingsModelImpl(
    private val repository: IntelligentSavingsRepository,
    private val mappers: Mappers,
    private val dateProvider: DateProvider,
    private val tileProviders: Set<DashboardProvider<out DashboardTile>>,
) : IntelligentSavingsModel {

    override suspend fun getOnboardContent() = mappers.mapToDomainModel(repository.getIntelligentSavingsContent())

    /**
     * Both requests start at once inside coroutineScope. If either one throws, the scope cancels
     * the other and the error reaches the caller.
     */
    override suspend fun getSettings() = coroutineScope {
        val contentDeferred = async {
            repository.getSettingContent()
        }
        val settingDeferred = async {
            repository.getCurrentSettings()
        }

        mappers.mapToSettingData(
            contentDeferred.await(),
            settingDeferred.await(),
        )
    }

    override suspend fun onboardNewCustomer(userSelection: UserSelection) =
        repository.onboardNewCustomer(mappers.mapToDataModel(userSelection))

    /**
     * Throws IllegalArgumentException when the setting content has no learn-more link.
     */
    override suspend fun getSmartSavingInformationTargetLink() =
        requireNotNull(repository.getSettingContent().dashboardLearnMoreLink)

    /**
     * Each pair becomes a SettingUpdateRequest built from the key's settingId. The update and the
     * content fetch run concurrently, and the value the update returns is mapped as the current
     * settings, so no separate settings read is made.
     */
    override suspend fun updateSettings(vararg settingPairs: Pair<SettingKey, String?>) = coroutineScope {
        val settingDeferred = async {
            repository.updateSetting(
                buildList {
                    settingPairs.forEach {
                        add(SettingUpdateRequest(it.first.settingId, it.second))
                    }
                },
            )
        }
        val contentDeferred = async {
            repository.getSettingContent()
        }
        mappers.mapToSettingData(
            contentDeferred.await(),
            settingDeferred.await(),
        )
    }

    override suspend fun getDashboardInfo(): DashboardInfo {
        val dashboardDetailsResponse = repository.getDashboardDetails()
        // Providers that return null are dropped. The remaining tiles follow the iteration order
        // of the injected set.
        val tiles = tileProviders.mapNotNull { it.getTileData(dashboardDetailsResponse) }
        val status = mappers.mapToSavingStatus(dashboardDetailsResponse)
        return DashboardInfo(tiles, status)
    }

    override suspend fun getDashboardContent(): DashboardContent =
        mappers.mapToDashboardContent(settingContent = repository.getSettingContent())

    override suspend fun getTransactions(duration: Duration): Transactions =
        mappers.mapToDomainModel(duration, repository.getTransactions(duration))

    /**
     * Throws IllegalArgumentException if the response lacks the transaction-account list or its
     * filtered flag.
     */
    override suspend fun getEligibleTransactionAccounts(): EligibleAccounts =
        repository.getEligibleAccounts()
            .let { accounts ->
                with(accounts) {
                    EligibleAccounts(
                        mappers.mapToDomainModel(requireNotNull(transactionAccounts)),
                        requireNotNull(isTransactionAccountsFiltered),
                    )
                }
            }

    override suspend fun getEligibleSavingAccounts(transactionAccount: Account?): EligibleAccounts =
        repository.getEligibleAccounts()
            .let { accounts ->
                with(accounts) {
                    EligibleAccounts(
                        mappers.mapToDomainModel(requireNotNull(savingsAccounts))
                            .filterNot { it.number == transactionAccount?.number },
                        requireNotNull(isSavingsAccountsFiltered),
                    )
                }
            }

    // A single savings account that equals the transaction account list does not count as eligible.
    override suspend fun hasEligibleSavingAccount(): Boolean {
        val eligibilityAccounts = getEligibleSavingAccounts()
        val allEligibleAccount = getEligibleTransactionAccounts()
        // Example: savings [A] with a result equal to the transaction result gives false, savings
        // [] gives false, and savings [A, B] gives true.
        return if ((eligibilityAccounts.accounts.size == 1 && allEligibleAccount == eligibilityAccounts) || eligibilityAccounts.accounts.isEmpty()) {
            false
        } else {
            true
        }
    }

    override suspend fun canSkipAccountSelection(): Boolean {
        val allEligibleAccounts = getEligibleTransactionAccounts()
        // When there is exactly one transaction account, it is removed from the savings list, so
        // the same account cannot be picked for both sides.
        val eligibilityAccounts = if (allEligibleAccounts.accounts.size != 1) getEligibleSavingAccounts() else getEligibleSavingAccounts(allEligibleAccounts.accounts.first())
        // Example: transactions [T] and savings [T, S] become [S], so there is one account on each
        // side and the two results differ. Selection is then hidden and the method returns true.
        // With savings [T] only, the filtered list is empty and the method returns false.
        val showAccountSelection = eligibilityAccounts.accounts.size != 1 ||
            allEligibleAccounts.accounts.size != 1 ||
            eligibilityAccounts == allEligibleAccounts
        return !showAccountSelection
    }

    // True when there is at least one eligible transaction account
    override suspend fun hasEligibleTransactionAccount() = getEligibleTransactionAccounts().accounts.isNotEmpty()

    override suspend fun getAccountSettingPageContent(): AccountsPageContent =
        mappers.mapAccountListPageContent(repository.getSettingContent())

    override suspend fun getEligibilityRulesPageContent(): EligibilityRuleInfoPageContent =
        mappers.mapEligibilityPageContent(repository.getIntelligentSavingsContent())

    override suspend fun getNotificationPreferenceContent(): NotificationPreferenceContent =
        mappers.mapNotificationScreenContent(repository.getIntelligentSavingsContent())

    /**
     * Both accounts go in a single update call, so the settings and content are refreshed once.
     */
    override suspend fun updateAccountSelection(fromAccount: Account, toAccount: Account): SettingData =
        updateSettings(
            Pair(SettingKey.TRANSACTION_ACC, fromAccount.getAccountNumberWithProductInfo()),
            Pair(SettingKey.SAVING_ACC, toAccount.getAccountNumberWithProductInfo()),
        )

    /**
     * The trailing let discards the repository result, so the function returns Unit.
     */
    override suspend fun resumeSavings() =
        repository.updateSetting(
            listOf(SettingUpdateRequest(SettingKey.SAVING_STATUS.settingId, "Active")),
        ).let { }

    override suspend fun updateAnimationPlayedStatus(transactionId: String) =
        repository.setTransactionIdForLastAnimation(transactionId)

    /**
     * Records the current date from the injected provider as the last review date.
     */
    override suspend fun updateLastReviewDate() =
        repository.updateLastBillReviewed(dateProvider.getCurrentDate())

    override suspend fun getMaxTransferPageContent() = repository.getSettingContent().editMaxPerTransferContent

    /**
     * Unlike the getEligible methods, a null account list counts as empty here, but a missing
     * filtered flag still throws. Example: transactions [] with its flag true gives true, and
     * savings [A] equal to transactions [A] with either flag true also gives true.
     */
    override suspend fun hasNoEligibleAccounts(): Boolean {
        val accounts = repository.getEligibleAccounts()
        val transactionAccounts = accounts.transactionAccounts.orEmpty()
        val eligibleSavingsAccounts = accounts.savingsAccounts.orEmpty()
        val isTransactionAccountsFiltered = requireNotNull(accounts.isTransactionAccountsFiltered)
        val isSavingsAccountsFiltered = requireNotNull(accounts.isSavingsAccountsFiltered)

        // If no transaction account exists in the Customer's account list
        if (transactionAccounts.isEmpty() && isTransactionAccountsFiltered ||
            // If no saving accounts exists in the customer's account list
            (eligibleSavingsAccounts.isEmpty() && isSavingsAccountsFiltered) ||
            // If there is no eligible savings account available
            hasNoEligibleSavingsAccounts(eligibleSavingsAccounts, isSavingsAccountsFiltered, isTransactionAccountsFiltered, transactionAccounts)
        ) return true
        return false
    }

    /**
     * Compares the unmapped data-layer accounts, so equality follows the data Account's equals
     * rather than the domain model's. The check is true only for one savings account that matches
     * the transaction list, with at least one flag set.
     */
    private fun hasNoEligibleSavingsAccounts(
        eligibleSavingsAccounts: List<com.fenletra.savings.smartsavings.data.services.Account>,
        isSavingsAccountsFiltered: Boolean,
        isTransactionAccountsFiltered: Boolean,
        transactionAccounts: List<com.fenletra.savings.smartsavings.data.services.Account>,
    ) = eligibleSavingsAccounts.isNotEmpty() &&
        (isSavingsAccountsFiltered || isTransactionAccountsFiltered) &&
        eligibleSavingsAccounts == transactionAccounts &&
        eligibleSavingsAccounts.size == 1

    /**
     * The correlation id is wrapped in a TransferRequest, and the repository's reply is mapped to
     * a transfer status.
     */
    override suspend fun approveTransfer(correlationId: String): PaymentTransferStatus =
        mappers.mapTransferStatus(repository.approveTransfer(TransferRequest(correlationId)))

    override suspend fun declineTransfer(correlationId: String) =
        repository.declineTransfer(TransferRequest(correlationId))

    override suspend fun getSetupContent(): SetupContent =
        mappers.mapSetupContentToDomainModel(repository.getIntelligentSavingsContent())

    override suspend fun getAccountOpeningContent(): AccountOpeningContent =
        mappers.mapAccountOpeningContent(repository.getIntelligentSavingsContent())
}
