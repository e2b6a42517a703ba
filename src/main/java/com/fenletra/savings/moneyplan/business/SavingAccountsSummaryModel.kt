/*
 * Builds savings-account summaries as flows that emit up to twice: first with every account's goal
 * state set to Loading, then, once the goal tracker history has been fetched, with each account's
 * real goal state. getEligibleAccounts starts from a caller-supplied account list filtered by
 * visibility and saver type, while getSavingSummaryDetails starts from the repository's summary,
 * which also supplies the total, graph, state and insights. Both paths build AccountInfo lists,
 * then pass through getSummaryInfo and mapAccountGoals into getSavingSummaryInfo. Money-management
 * preferences are read and written through the same summary repository.
 */
package com.fenletra.savings.moneyplan.business

import com.fenletra.netbank.domain.Account
import com.fenletra.repository.goaltracker.GoalTrackerRepository
import com.fenletra.savings.moneyplan.business.featureflagging.MoneyPlanWidgetSwitches
import com.fenletra.savings.moneyplan.business.goaltracker.ErrorLoading
import com.fenletra.savings.moneyplan.business.goaltracker.GoalState
import com.fenletra.savings.moneyplan.business.goaltracker.GoalTrackerCellState
import com.fenletra.savings.moneyplan.business.goaltracker.GoalTrackerDataMapper
import com.fenletra.savings.moneyplan.business.goaltracker.Loading
import com.fenletra.savings.moneyplan.business.goaltracker.NoGoals
import com.fenletra.savings.moneyplan.business.goaltracker.StartedGoalState
import com.fenletra.savings.moneyplan.business.models.AccountInfo
import com.fenletra.savings.moneyplan.business.models.AxisData
import com.fenletra.savings.moneyplan.business.models.GraphDataPoint
import com.fenletra.savings.moneyplan.business.models.PreferenceRequestAccountInfo
import com.fenletra.savings.moneyplan.business.models.SavingAccountInfo
import com.fenletra.savings.moneyplan.business.models.SavingGraphData
import com.fenletra.savings.moneyplan.business.models.SavingsInsightData
import com.fenletra.savings.moneyplan.business.models.SummaryInfo.SavingAccountsSummaryInfo
import com.fenletra.savings.moneyplan.data.repositories.SavingSummaryRepository
import com.fenletra.savings.moneyplan.data.services.model.CustomerPreference
import com.fenletra.savings.moneyplan.data.services.model.GraphData
import com.fenletra.savings.moneyplan.data.services.model.Preference
import com.fenletra.savings.moneyplan.data.services.model.PreferenceUpdateRequest
import com.fenletra.savings.moneyplan.data.services.model.SavingSummary
import com.fenletra.savings.moneyplan.data.services.model.SavingsInsights
import com.fenletra.storage.DataStorage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.await
import java.time.LocalDate

class SavingAccountsSummaryModel @Inject constructor(
    private val savingSummaryRepository: SavingSummaryRepository,
    private val goalTrackerRepository: GoalTrackerRepository,
    private val goalTrackerDataMapper: GoalTrackerDataMapper,
    private val moneyPlanWidgetSwitches: MoneyPlanWidgetSwitches,
    private val dataStorage: DataStorage
) {

    /**
     * Only StartedGoalState entries can match, compared by account number, and the first match
     * wins; any other goal kind or no match yields NoGoals.
     */
    private fun getAccountGoalState(goals: List<GoalState>, account: AccountInfo): GoalState = goals.firstOrNull { (it as? StartedGoalState)?.accountNumber == account.accountNumber } ?: NoGoals

    /**
     * Any response that is not successful or has null data becomes GoalTrackerCellState.Error;
     * otherwise the mapper is also given the emergency-fund switch and dataStorage.
     */
    private suspend fun getAllGoals(): GoalTrackerCellState = goalTrackerRepository
        .retrieveGoalsHistory()
        .await()
        .let { response ->
            if (response.isSuccessful && response.data != null) {
                // data is read a second time here, and a null on this read still falls back to
                // Error.
                response.data?.let {
                    goalTrackerDataMapper.mapGoalsHistoryResponse(
                        goalsHistoryResponse = it,
                        isEmergencyFundEnabled = moneyPlanWidgetSwitches.getMoneyPlanEmergencyFundEnabled(),
                        dataStorage = dataStorage
                    )
                } ?: GoalTrackerCellState.Error
            } else {
                GoalTrackerCellState.Error
            }
        }

    private fun getFilteredAccounts(accounts: List<Account>) = accounts
        .filter {
            // An account must be visible and of at least one of the four saver types; the
            // non-short-circuit and/or evaluate every flag.
            it.isVisible and (it.isNetbankSaver or it.isGoalSaver or it.isYouthSaver or it.isAwardSaver)
        }

    private fun getSavingAccountInfo(accountInfo: AccountInfo, goalState: GoalState): SavingAccountInfo = SavingAccountInfo(
        accountInfo = accountInfo,
        goalState = goalState
    )

    /**
     * The total comes from the server summary when it has one, otherwise it is the sum of account
     * balances with null counted as 0, e.g. 100.0, null and 50.5 give 150.5.
     */
    private fun getSavingSummaryInfo(
        accountsInfo: List<SavingAccountInfo>,
        summaryDetails: SavingSummary? = null
    ) = (summaryDetails?.totalSavings?.amount?.toDouble() ?: accountsInfo.sumOf {
        it.accountInfo.balance ?: 0.0
    }).let {
        SavingAccountsSummaryInfo(
            totalSavings = it,
            accounts = accountsInfo,
            graphData = mapSavingsGraphData(summaryDetails?.graphData),
            summaryState = summaryDetails?.summaryState,
            insights = map(summaryDetails?.savingsInsights)
        )
    }

    /**
     * Produces the first emission: every account is marked Loading until goals arrive.
     */
    private fun getSummaryInfo(
        accounts: List<AccountInfo>,
        summaryDetails: SavingSummary? = null
    ): SavingAccountsSummaryInfo = accounts
        .map { getSavingAccountInfo(it, Loading) }
        .let { getSavingSummaryInfo(it, summaryDetails) }

    /**
     * Insights are dropped whenever the switch is off. When it is on, requireNotNull throws
     * IllegalArgumentException on any missing amount, and LocalDate.parse throws on a startDate
     * that is not an ISO yyyy-MM-dd string; either exception reaches the flow's collector.
     */
    private fun map(savingsInsights: SavingsInsights?): SavingsInsightData? {
        return if (moneyPlanWidgetSwitches.isSavingsSummaryInsightsEnabled()) {
            savingsInsights?.let {
                SavingsInsightData(
                    lastMonthSavings = requireNotNull(it.lastMonthSavings.amount).toDouble(),
                    averageSavings = requireNotNull(it.averageSavings.amount).toDouble(),
                    savingsAvgDifference = requireNotNull(it.savingsAvgDifference.amount).toDouble(),
                    startDate = LocalDate.parse(it.startDate)
                )
            }
        } else {
            null
        }
    }

    private fun mapAccountGoals(
        accounts: List<AccountInfo>,
        state: GoalTrackerCellState,
        summaryDetails: SavingSummary? = null
    ): SavingAccountsSummaryInfo {
        return accounts
            .map { account: AccountInfo ->
                val goalState = when (state) {
                    is GoalTrackerCellState.Success -> getAccountGoalState(state.goals, account)
                    is GoalTrackerCellState.NoGoals, is GoalTrackerCellState.NoEligibleAccounts -> NoGoals
                    else -> ErrorLoading
                }
                getSavingAccountInfo(account, goalState)
            }
            .let { getSavingSummaryInfo(it, summaryDetails) }
    }

    /**
     * A null graph yields null; data-point and axis keys must be ISO dates or parsing throws,
     * while the reference data passes through unchanged as grid lines.
     */
    private fun mapSavingsGraphData(graphData: GraphData?): SavingGraphData? = graphData?.let {
        SavingGraphData(
            dataPoints = it.dataPoints.map {
                GraphDataPoint(
                    key = LocalDate.parse(it.key),
                    amount = it.value,
                    displayDate = it.displayDate,
                    actualAmount = it.actualValue
                )
            },
            axisData = it.segmentData.map {
                AxisData(
                    key = LocalDate.parse(it.key),
                    displayDate = it.displayValue
                )
            },
            gridLinesData = it.referenceData
        )
    }

    /**
     * Returned straight from the repository with no mapping or switch checks.
     */
    suspend fun getPreferences(): CustomerPreference = savingSummaryRepository.getMoneyManagementPreferences()

    // Emits the accounts with loading goals first, then again once the goals are loaded.
    suspend fun getEligibleAccounts(accounts: List<Account>): Flow<SavingAccountsSummaryInfo> {
        // The flow is cold, so each collection filters again and re-requests goals.
        return flow {
            val filteredAccounts: List<Account> = getFilteredAccounts(accounts)
            // The balance prefers the first available-funds entry and falls back to the first
            // balance entry; with neither it is null and counts as 0 in the total.
            val accountsInfo = filteredAccounts.map { account ->
                AccountInfo(
                    accountName = account.accountName,
                    accountNumberHash = account.accountNumberHash,
                    productId = account.salesProductCode,
                    balance = account.availableFunds.firstOrNull()?.amount?.toDouble()
                        ?: account.balances.firstOrNull()?.amount?.toDouble(),
                    accountNumber = account.accountNumber
                )
            }

            getSummaryInfo(accounts = accountsInfo)
                .also { emit(it) }

            // With no qualifying accounts there is only the first emission and goals are never
            // requested.
            if (filteredAccounts.isNotEmpty()) {
                getAllGoals()
                    .let {
                        mapAccountGoals(accounts = accountsInfo, state = it)
                            .also { emit(it) }
                    }
            }
        }
    }

    suspend fun getSavingSummaryDetails(): Flow<SavingAccountsSummaryInfo> {
        return flow {
            // The summary is fetched inside the flow, so every collector triggers its own
            // repository call.
            savingSummaryRepository.getSaveSummaryDetails()
                .let { summary ->
                    val eligibleAccounts = summary.accounts.filter { it.isSelectedForSavings }
                    // Only accounts flagged as selected for savings are kept; availableFunds and
                    // balances may be null here, unlike on Account.
                    val accountsInfo: List<AccountInfo> = eligibleAccounts.map { account ->
                        AccountInfo(
                            accountName = account.accountName,
                            accountNumberHash = account.accountNumberHash,
                            productId = account.salesProductId,
                            balance = account.availableFunds?.firstOrNull()?.amount?.toDouble()
                                ?: account.balances?.firstOrNull()?.amount?.toDouble(),
                            accountNumber = account.number
                        )
                    }

                    // This first emission already carries the server total, graph and insights,
                    // and the second emission reuses the same summary so only goal states change.
                    getSummaryInfo(accounts = accountsInfo, summaryDetails = summary)
                        .also { emit(it) }

                    // Skips the goal fetch when no account is selected, leaving a single emission.
                    if (eligibleAccounts.isNotEmpty()) {
                        getAllGoals()
                            .let {
                                mapAccountGoals(accounts = accountsInfo, state = it, summaryDetails = summary)
                                    .also { emit(it) }
                            }
                    }
                }
        }
    }

    /**
     * Each entry keeps only its hash and selection flag, in the same order; an empty list sends a
     * request with no preferences.
     */
    suspend fun updatePreferences(preferences: List<PreferenceRequestAccountInfo>) {
        savingSummaryRepository.updateMoneyManagementPreference(
            request = PreferenceUpdateRequest(
                preferences = preferences.map {
                    Preference(
                        accountNumberHash = it.accountNumberHash,
                        isSelected = it.isSelected
                    )
                }
            )
        )
    }
}
