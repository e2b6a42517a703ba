package com.fenletra.billsense.ui.billhub.view

import com.fenletra.billsense.data.model.BillChartSummary
import com.fenletra.billsense.data.model.BillHubData
import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.data.model.CreditCardInfo
import com.fenletra.billsense.data.model.DroppedBillsContent
import com.fenletra.billsense.ui.billhub.presenter.BillHubViewState
import com.fenletra.billsense.ui.billstimeline.view.BillListItem
import com.fenletra.billsense.ui.common.billactioning.view.BillActioningView
import com.fenletra.billsense.ui.manualbill.model.EligibleAccountsArguments
import com.fenletra.moneymanagement.shared.ui.api.dynamicentrypoint.SectionState

/**
 * The view for displaying the bills hub view
 */
interface BillHubView : BillActioningView {

    /**
     * Starts the Pay to card flow
     */
    fun showPayToCard()

    /**
     * Shows the manual bill entry point
     */
    fun showManualBillEntryPoint()

    /**
     * Shows the feedback flow
     */
    fun showFeedback()

    /**
     * Shows the bills chart
     */
    fun showBillHubChartUX(chartSummary: BillChartSummary)

    /**
     * Shows Bills timeline
     */
    fun showBillsTimeline(billHubData: BillHubData)

    /**
     * Shows the main view of the Bills Hub
     */
    fun showMainView()

    /**
     * Shows a generic error dialog
     */
    fun showGenericErrorDialog()

    /**
     * Shows the currentMonthEstimatedAmount and NextMonthEstimatedAmount for the Timeline view
     */
    fun showEstimationCard(currentMonthEstimatedAmount: String, nextMonthEstimatedAmount: String)

    /**
     * Shows the bills calendar screen
     */
    fun showBillsCalendarScreen(billChart: BillChartSummary, position: Int)

    /**
     * Starts manual flow for user to add bills
     */
    fun showNewPredictedBillFlow(eligibleAccountsArguments: EligibleAccountsArguments)

    /**
     * Shows the no bills banner on the timeline
     */
    fun setUpTimelineViewForNoBills(hasFutureBills: Boolean)

    /**
     * Shows no bills UX with options of adding a bill
     */
    fun showEmptyTimelineWithAddOption()

    /**
     * Shows AMBA Card
     */
    fun showAddMoreBillsCard(numBillsFound: Int)

    /**
     * Hides AMBA Card
     */
    fun hideAddMoreBillsCard()

    /**
     * Shows Action Required Card for Dropped Bills
     */
    fun showDroppedBillsCard(numberOfDroppedBills: Int, content: DroppedBillsContent? = null)

    /**
     * Shows a confirmation dialog before dismissing the Add More Bills card.
     */
    fun showConfirmDismissAddMoreBillsDialog()

    /**
     * Initiates showing of the Onboarding UX.
     */
    fun showOnboardingFlow()
    /**
     * Starts an alternative onboarding flow, separate from showOnboardingFlow.
     */
    fun showNbcOnboardingFlow()

    /**
     * Hides Bills with Dropped Frequencies Card
     */
    fun hideBillsWithDroppedFrequencyCard()

    /**
     * Show the Bills with Dropped Frequencies UX
     */
    fun showDroppedBills(droppedBills: List<BillInfo>, content: DroppedBillsContent)

    /**
     * Shows Dynamic Entry point based on the [SectionState] provided
     */
    fun showDynamicEntryPoint(state: SectionState?)

    /**
     * Shows Manual Bills Tooltip
     */
    fun showManualBillTooltip()

    /**
     * Shows AMBA and Dropped Bills Upsell
     */
    fun showConfirmBillsFlow(bills: List<BillInfo>, newToFeature: Boolean)

    /**
     * Shows overdue bills
     */
    fun showOverdueBills(billHubCardListItems: List<BillListItem>)

    /**
     * Shows the credit card tile for the given cards; the list supplies the items for
     * BillHubCreditCardTileAdapter.
     */
    fun showCreditCardTile(creditCardBills: List<CreditCardInfo>)

    /**
     * Shows this month's and next month's bill lists; the next month estimate may be null.
     */
    fun showCurrentAndNextMonthBills(
        currentMonthListItems: List<BillListItem>,
        nextMonthListItems: List<BillListItem>,
        nextMonthEstimatedAmount: String,
    )

    /**
     * Sets up the hub header from the current view state, which may be null.
     */
    fun setUpBillHubHeader(state: BillHubViewState)

    /**
     * Shows an error that takes the whole page rather than a dialog.
     */
    fun showFullPageError()
}
