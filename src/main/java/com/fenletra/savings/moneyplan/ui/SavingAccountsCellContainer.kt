/*
 * Builds and runs the savings tile on the money-plan screen. It turns a stream of savings summary
 * data into UI tiles, reports load states to the host, and sends tile events to navigation and
 * analytics. loadWithCoroutines collects the flow from getSavingSummary, and map turns each
 * emission into tiles by summary state, then the entity state is replaced and the delegate is
 * asked to redraw. Failures go to onErrorLoading, and user events arrive through sendEvent and the
 * dialog action callback.
 */
package com.fenletra.savings.moneyplan.ui

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.data.AccountsChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.BottomDialogueView
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.LoadState
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellContainer
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellType
import com.fenletra.netbank.business.Format.formatCurrency
import com.fenletra.netbank.business.Format.formatCurrencyNoDecimals
import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.savings.moneyplan.business.SavingAccountsSummaryModel
import com.fenletra.savings.moneyplan.business.models.SavingAccountInfo
import com.fenletra.savings.moneyplan.business.models.SavingGraphData
import com.fenletra.savings.moneyplan.business.models.SavingsInsightData
import com.fenletra.savings.moneyplan.business.models.SummaryInfo.SavingAccountsSummaryInfo
import com.fenletra.savings.moneyplan.business.models.hasNoGoals
import com.fenletra.savings.moneyplan.business.models.isGoalsFailedToLoad
import com.fenletra.savings.moneyplan.business.models.isGoalsLoading
import com.fenletra.savings.moneyplan.business.models.isGraphDataValid
import com.fenletra.savings.moneyplan.data.services.model.SummaryState
import com.fenletra.savings.moneyplan.data.services.model.SummaryState.NO_BALANCE_OR_TRANSACTIONS
import com.fenletra.savings.moneyplan.data.services.model.SummaryState.NO_ENABLED_ACCOUNTS
import com.fenletra.savings.moneyplan.data.services.model.SummaryState.NO_POSITIVE_BALANCE
import com.fenletra.savings.moneyplan.data.services.model.SummaryState.NO_VALID_ACCOUNTS
import com.fenletra.savings.moneyplan.ui.analytics.MoneyPlanSaveAnalytics
import com.fenletra.savings.moneyplan.ui.models.AccountSummaryInfoViews.AccountSummary
import com.fenletra.savings.moneyplan.ui.models.GoalsInformationView.CreateNewGoalsView
import com.fenletra.savings.moneyplan.ui.models.SavingSummaryInformationView.ErrorLoadingGoalsInformation
import com.fenletra.savings.moneyplan.ui.models.SavingSummaryUiTile
import com.fenletra.savings.moneyplan.ui.models.SavingsSummaryInfo.EmptySummary
import com.fenletra.savings.moneyplan.ui.models.SavingsSummaryInfo.HiddenSummary
import com.fenletra.savings.moneyplan.ui.models.SavingsSummaryInfo.SummaryInfo
import com.fenletra.savings.moneyplan.ui.models.UiAccountInfo
import com.fenletra.savings.moneyplan.ui.models.UiGraphData
import com.fenletra.savings.moneyplan.ui.models.getSummaryMessage
import com.fenletra.savings.moneyplan.ui.nav.MoneyPlanSaveInboundNav
import com.fenletra.savings.moneyplan.ui.nav.MoneyPlanSaveOutbound
import com.fenletra.savings.moneyplan.ui.view.SavingAccountsCell
import com.fenletra.savings.moneyplan.ui.view.SavingAccountsCellEntity
import com.fenletra.savings.moneyplan.ui.view.SavingAccountsCellState
import com.fenletra.savings.moneyplan.ui.view.graph.model.Point
import com.fenletra.savings.moneyplan.ui.view.graph.model.Position
import com.fenletra.savings.moneyplan.ui.view.insights.InsightData
import com.fenletra.savings.moneyplan.ui.view.insights.getTrendType
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit.DAYS
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

const val CONTEXT_KEY_SAVING_ACCOUNTS_SUMMARY = "savings-summary-view"
const val CONTEXT_KEY_SAVING_ACCOUNTS_GOALS = "goal-tracker"
const val CONTEXT_KEY_EMPTY_STRING = ""
const val ADD_GOAL_ACTION_ID = 100
const val ADD_ACCOUNT_ACTION_ID = 200
private const val DEEPLINK_PRODUCT_LIST_SAVINGS =
    "bankapp.phone://products/snapshot?" +
        "path=content/api/app/products/snapshotdetail/savings.jsoncnt.json"

/**
 * Keeps one mutable cell entity for its whole life: every load result or error swaps that entity's
 * state and pushes the same entity through moneyPlanContainerDelegate, and those calls are skipped
 * while the delegate is null.
 */
class SavingAccountsCellContainer(
    private val accountsModel: AccountsModel,
    private val summaryModel: SavingAccountsSummaryModel,
    private val inbound: MoneyPlanSaveInboundNav,
    private val outbound: MoneyPlanSaveOutbound,
    private val switch: MoneyPlanSaveSwitches,
    private val analytics: MoneyPlanSaveAnalytics,
    private val accountsListCacheLifeTime: AccountsListCacheLifeTime,
    private val dateProvider: DateProvider)
    : MoneyPlanCellContainer(MoneyPlanCellType.SAVING_ACCOUNTS), SavingAccountsCell.EventListener {

    /**
     * Starts in Loading and registers this container as its listener, so taps in the cell come
     * back through sendEvent.
     */
    internal val savingAccountsCellEntity: SavingAccountsCellEntity = SavingAccountsCellEntity(
        moneyPlanCellContainerUUID = moneyPlanCellContainerUUID,
        state = SavingAccountsCellState.Loading,
        eventListener = this
    )

    /**
     * Refers to the same object as savingAccountsCellEntity, so state set on that field is what
     * updateCellEntity sends.
     */
    override var currentMoneyPlanCellEntity: MoneyPlanCellEntity = savingAccountsCellEntity

    override fun load(onLoaded: (LoadState) -> Unit) {}

    /**
     * The work of this container happens in loadWithCoroutines; the callback-based load above has
     * an empty body.
     */
    override val isLoadWithCoroutineSupported get() = true

    /**
     * Returns as soon as collection is launched in scope and does not wait for data; onLoaded may
     * then be called once per emission and again on error.
     */
    override suspend fun loadWithCoroutines(scope: CoroutineScope, onLoaded: (LoadState) -> Unit) {
        try {
            // The try covers failures thrown while building the flow, such as from getAllAccounts;
            // failures during emission are handled by the catch operator below.
            getSavingSummary().let { savingSummary ->
                scope.launch {
                    // Each emission replaces the whole tile list, and map also reports the load
                    // state through onLoaded as a side effect.
                    savingSummary.onEach { summaryInfo ->
                        savingAccountsCellEntity.state =
                            SavingAccountsCellState.SuccessState(
                                map(
                                    summaryInfo = summaryInfo,
                                    onLoaded = onLoaded
                                )
                            )

                        moneyPlanContainerDelegate
                            ?.updateCellEntity(currentMoneyPlanCellEntity)
                    }.catch { e ->
                        Timber.e("Exception while getting summary info $e")
                        // Since catch sits after onEach, exceptions thrown inside map or
                        // updateCellEntity also end here, and collection stops after this.
                        onErrorLoading(onLoaded)
                    }.collect()
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            onErrorLoading(onLoaded)
        }
    }

    override fun onCellContainerDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // These ids are the ones given to the two options in openActionSheet; any other action id
        // is ignored.
        when (actionId) {
            ADD_NEW_GOAL_ID -> {
                addNewGoalActionSheet()
            }
            ADD_SAVING_ACCOUNT_ID -> {
                addNewSavingsAccountActionSheet()
            }
        }
    }

    override fun sendEvent(event: SavingAccountsCell.Event) {
        // Dispatches each cell event to a handler for navigation, dialogs or analytics; none of
        // these handlers changes the cell state.
        when (event) {
            is SavingAccountsCell.Event.OpenActionSheet ->
                openActionSheet(event.title, event.addGoal, event.addAccount, event.state)
            SavingAccountsCell.Event.CreateNewGoal -> onCreateNewGoalClicked()
            is SavingAccountsCell.Event.ShowAccountDetails -> showAccountDetails(event.account)
            SavingAccountsCell.Event.UpdatePreferenceNow -> hiddenStateUpdateNow()
            is SavingAccountsCell.Event.ShowPreferenceScreen ->
                showSavingPreferenceScreen(state = event.state)
            SavingAccountsCell.Event.ShowSavingsProductList -> showSavingsProductList()
            SavingAccountsCell.Event.ShowInsightDisclaimer -> showInsightDisclaimerMessage()
            SavingAccountsCell.Event.TagSavingsGraphInteraction -> trackGraphFirstInteraction()
        }
    }

    // Full summary details when graph or preference features are on, otherwise only eligible accounts
    private suspend fun getSavingSummary(): Flow<SavingAccountsSummaryInfo> {
        // The infix or evaluates both switches; either one on selects the detailed summary, and
        // only when both are off are eligible accounts derived from the account list, with null
        // treated as empty.
        return if (switch.isSavingsSummaryGraphEnabled()
            or switch.isSavingsSummaryPreferenceEnabled()
        ) {
            summaryModel.getSavingSummaryDetails()
        } else {
            summaryModel.getEligibleAccounts(accountsModel.getAllAccounts(true).orEmpty())
        }
    }

    /**
     * NO_VALID_ACCOUNTS yields only the empty tile with an Empty load state, NO_ENABLED_ACCOUNTS
     * only the hidden tile with context savings-summary-hidden-view, and any other state, null
     * included, yields the summary, account and optional goal tiles ordered by tilePosition.
     */
    @VisibleForTesting
    internal fun map(
        summaryInfo: SavingAccountsSummaryInfo,
        onLoaded: (LoadState) -> Unit
    ): List<SavingSummaryUiTile> = when (summaryInfo.summaryState) {
        NO_VALID_ACCOUNTS -> {
            onLoaded(LoadState.Empty(TAG_SAVINGS_SUMMARY))
            listOf(EmptySummary)
        }
        NO_ENABLED_ACCOUNTS -> {
            onLoaded(LoadState.Success(getContextSuccessState(NO_ENABLED_ACCOUNTS)))
            listOf(HiddenSummary)
        }
        else -> {
            trackPageTileStatus(summaryInfo = summaryInfo, onLoaded = onLoaded)
            // listOfNotNull drops the goal tile when getGoalStatus returns null, leaving two or
            // three tiles before sorting.
            listOfNotNull(
                SummaryInfo(
                    totalBalance = formatCurrency(summaryInfo.totalSavings),
                    showPreferenceMenu = switch.isSavingsSummaryPreferenceEnabled(),
                    graphData = map(summaryInfo.graphData),
                    summaryStateMsg = summaryInfo.summaryState?.getSummaryMessage(),
                    insightData = map(summaryInfo.insights)
                ),
                AccountSummary(accountInfoList = mapToAccounts(summaryInfo.accounts)),
                getGoalStatus(summaryInfo = summaryInfo)
            ).sortedBy { it.tilePosition }
        }
    }

    /**
     * Returns null, so no graph is shown, when the graph switch is off, the data is null or
     * isGraphDataValid rejects it.
     */
    private fun map(graphData: SavingGraphData?): UiGraphData? {
        if (!switch.isSavingsSummaryGraphEnabled()) {
            return null
        }
        if (graphData == null) {
            return null
        }
        if (!graphData.isGraphDataValid()) {
            return null
        }
        // The earliest axis date is day zero for both points and x labels, so a point three days
        // after it gets x = 3.
        val firstAxisData = graphData.axisData.minBy { it.key }
        // A point dated today gets an empty displayX, otherwise its displayDate or an empty string
        // when that is null; y comes from amount while the label formats actualAmount.
        val graphDataPoints = graphData.dataPoints.map {
            Point(
                x = DAYS.between(firstAxisData.key, it.key).toFloat(),
                y = it.amount,
                displayX = if (it.key == dateProvider.getCurrentDate()) {
                    ""
                } else {
                    it.displayDate ?: ""
                },
                displayY = formatCurrency(it.actualAmount.toDouble())
            )
        }
        val xAxisLabels = graphData.axisData.map {
            Position(
                pos = DAYS.between(firstAxisData.key, it.key).toFloat(),
                label = it.displayDate
            )
        }
        // Grid lines use their value as the position directly, unlike the x axis, which is rebased
        // to day offsets.
        val yAxisLabels = graphData.gridLinesData.map {
            Position(
                pos = it.value,
                label = it.displayValue
            )
        }

        return UiGraphData(
            markPoints = graphDataPoints,
            gridPos = yAxisLabels,
            xAxisData = xAxisLabels,

            )
    }

    /**
     * Inserts a suffix for some states: NO_POSITIVE_BALANCE gives
     * savings-summary-only-negative-view, while null or any other listed-out state gives
     * savings-summary-view.
     */
    private fun getContextSuccessState(state: SummaryState?) =
        "savings-summary${
            when (state) {
                NO_ENABLED_ACCOUNTS -> "-hidden"
                NO_BALANCE_OR_TRANSACTIONS -> "-no-balance"
                NO_POSITIVE_BALANCE -> "-only-negative"
                else -> ""
            }
        }-view"

    /**
     * A null insight gives null; the month name is the English short form whatever the device
     * locale, and both amounts drop decimals.
     */
    private fun map(insight: SavingsInsightData?): InsightData? =
        insight?.let {
            InsightData(
                lastMonthSaved = formatCurrencyNoDecimals(it.lastMonthSavings),
                lastMonth = it.startDate.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH),
                avgSaved = formatCurrencyNoDecimals(it.averageSavings),
                avgSavedDiff = it.savingsAvgDifference,
                trendType = it.getTrendType()
            )
        }

    /**
     * A failed goals load takes precedence over having no goals; otherwise no goal tile is added.
     */
    private fun getGoalStatus(
        summaryInfo: SavingAccountsSummaryInfo
    ): SavingSummaryUiTile? = when {
        summaryInfo.isGoalsFailedToLoad() ->
            ErrorLoadingGoalsInformation
        summaryInfo.hasNoGoals() ->
            CreateNewGoalsView
        else -> null
    }

    /**
     * A missing balance becomes an empty string rather than a formatted zero.
     */
    private fun mapToAccounts(
        accountInfos: List<SavingAccountInfo>
    ): List<UiAccountInfo> = accountInfos.map {
        UiAccountInfo(
            accountName = it.accountInfo.accountName,
            accountHash = it.accountInfo.accountNumberHash,
            productId = it.accountInfo.productId,
            balance = it.accountInfo.balance?.toDouble()?.let { balance ->
                formatCurrency(balance)
            } ?: "",
            goalState = it.goalState
        )
    }

    private fun onCreateNewGoalClicked() {
        analytics.trackGoalTrackerSetGoalInteraction()
        moneyPlanContainerDelegate
            ?.startActivity(outbound.createChooseEligibleGoalAccountIntent())
    }

    /**
     * Opens the same preference screen as showSavingPreferenceScreen but records a different
     * analytics event.
     */
    private fun hiddenStateUpdateNow() {
        moneyPlanContainerDelegate
            ?.startActivity(inbound.createSavingPreferenceIntent())
        analytics.trackUpdateNowPreferencesHiddenState()
    }

    /**
     * Shared by both failure paths: reports Error under the savings summary tag, then sets the
     * entity to Error and redraws.
     */
    private fun onErrorLoading(onLoaded: (LoadState) -> Unit) {
        onLoaded(LoadState.Error(TAG_SAVINGS_SUMMARY))
        savingAccountsCellEntity.state = SavingAccountsCellState.Error
        moneyPlanContainerDelegate?.updateCellEntity(currentMoneyPlanCellEntity)
    }

    /**
     * The option ids come back through onCellContainerDialogActionClicked; state is used only for
     * analytics.
     */
    private fun openActionSheet(title: String, addGoal: String, addAccount: String, state: String) {
        analytics.trackSavingsActionSheetInteraction(state)
        val options =
            arrayListOf(
                DialogAction(
                    id = ADD_NEW_GOAL_ID,
                    label = addGoal
                ),
                DialogAction(
                    id = ADD_SAVING_ACCOUNT_ID,
                    label = addAccount
                )
            )
        showDialogActions(
            dialogData = DialogActions.Data(
                actions = options,
                title = title
            )
        )
    }

    /**
     * Navigates by account hash and tags analytics with the tapped account's product id and goal
     * state.
     */
    private fun showAccountDetails(account: UiAccountInfo) {
        moneyPlanContainerDelegate?.startActivity(
            outbound.createAccountDetailsIntent(accountHash = account.accountHash)
        )
        analytics.trackShowAccountDetailsInteraction(account.productId, account.goalState)
    }

    private fun showSavingPreferenceScreen(state: String) {
        moneyPlanContainerDelegate?.startActivity(inbound.createSavingPreferenceIntent())
        analytics.trackNavigateToPreferences(state)
    }

    /**
     * Opens the product list and sends a refresh event to the accounts list cache, as
     * addNewSavingsAccountActionSheet also does.
     */
    private fun showSavingsProductList() {
        moneyPlanSaveContainerDelegate
            ?.getSavingsProductList(SAVINGS_PRODUCT_LIST_DEEPLINK)
        analytics.trackShowProductListInteraction()
        accountsListCacheLifeTime.notifyInvalidationEvent(
            AccountsChangeEvent.RefreshAccountsRequiresInDeepLink
        )
    }

    private fun showInsightDisclaimerMessage() {
        analytics.trackSavingInsightDisclaimerMsgInteraction()
        moneyPlanContainerDelegate
            ?.showBottomDialogue(BottomDialogueView.InsightDisclaimer)
    }

    private fun trackGraphFirstInteraction() {
        analytics.trackSavingsGraphInteraction()
    }

    /**
     * Sends nothing while goals are loading; afterwards it sends an Aggregate of the summary
     * context Success plus a goal-tracker Empty when there are no goals or Error when they failed,
     * and no goal entry otherwise.
     */
    private fun trackPageTileStatus(
        summaryInfo: SavingAccountsSummaryInfo,
        onLoaded: (LoadState) -> Unit
    ) {
        if (!summaryInfo.isGoalsLoading()) {
            onLoaded(
                LoadState.Aggregate(
                    states = listOfNotNull(
                        getContextSuccessState(summaryInfo.summaryState)
                            .let { LoadState.Success(it) },
                        if (summaryInfo.hasNoGoals()) {
                            LoadState.Empty(TAG_GOAL_TRACKER)
                        } else if (summaryInfo.isGoalsFailedToLoad()) {
                            LoadState.Error(TAG_GOAL_TRACKER)
                        } else {
                            null
                        }
                    )
                )
            )
        }
    }

    /**
     * Reached from the add-goal dialog option; same navigation as onCreateNewGoalClicked but with
     * trackAddGoal recorded after it.
     */
    fun addNewGoalActionSheet() {
        moneyPlanContainerDelegate
            ?.startActivity(outbound.createChooseEligibleGoalAccountIntent())
        analytics.trackAddGoal()
    }

    /**
     * Reached from the add-account dialog option; same navigation and cache signal as
     * showSavingsProductList with a different analytics call.
     */
    fun addNewSavingsAccountActionSheet() {
        moneyPlanSaveContainerDelegate
            ?.getSavingsProductList(SAVINGS_PRODUCT_LIST_DEEPLINK)
        accountsListCacheLifeTime.notifyInvalidationEvent(
            AccountsChangeEvent.RefreshAccountsRequiresInDeepLink
        )
        analytics.trackAddAccount()
    }
}

/**
 * Assigned by openActionSheet and matched in onCellContainerDialogActionClicked.
 */
private const val ADD_NEW_GOAL_ID = 100

private const val ADD_SAVING_ACCOUNT_ID = 200

/**
 * Load-state tags for the host; the summary tag has the same text getContextSuccessState builds
 * for a state with no suffix.
 */
private const val TAG_SAVINGS_SUMMARY = "savings-summary-view"

private const val TAG_GOAL_TRACKER = "goal-tracker"

private const val SAVINGS_PRODUCT_LIST_DEEPLINK =
    "example.bank.phone://products/snapshot?path=content/api/app/products/snapshotdetail/savings.jsoncnt.json"
