/*
 * Presents a user's billers as a sectioned list and records their confirm or decline choices until
 * they are sent to the backend in one update request. BillerListPresenter keeps two working lists,
 * confirmedBillers and declinedBillers, which are filled from onViewCreated or from a
 * confirmed-billers fetch. Edit callbacks change those lists and redraw the list through the view.
 * The confirm actions turn both lists into BillUpdateInfo entries and save them through
 * ConfirmBillsModel. onViewCreated must run before the other callbacks, since it sets the update
 * mode and page name that they read.
 */
package com.fenletra.billsense.ui.billerlist.presenter

import com.fenletra.billsense.business.BillsModel
import com.fenletra.billsense.business.ConfirmBillsModel
import com.fenletra.billsense.business.switches.BillHubSwitch
import com.fenletra.billsense.data.model.BillStatus
import com.fenletra.billsense.data.model.BillUpdateInfo
import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.data.model.BillerListResponse
import com.fenletra.billsense.data.model.BillsUpdateRequest
import com.fenletra.billsense.data.model.CustomerAction
import com.fenletra.billsense.data.model.Frequency
import com.fenletra.billsense.data.model.Type
import com.fenletra.billsense.ui.billerlist.view.AllBillersRemovedItem
import com.fenletra.billsense.ui.billerlist.view.BillerListActionItem
import com.fenletra.billsense.ui.billerlist.view.BillerListFooter
import com.fenletra.billsense.ui.billerlist.view.BillerListHeader
import com.fenletra.billsense.ui.billerlist.view.BillerListItem
import com.fenletra.billsense.ui.billerlist.view.BillerListView
import com.fenletra.billsense.ui.billerlist.view.IrregularBillerListItem
import com.fenletra.billsense.ui.billerlist.view.NoBillersFoundItem
import com.fenletra.billsense.ui.billerlist.view.RegularBillerListItem
import com.fenletra.billsense.ui.billerlist.view.SeparatorItem
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.billsense.ui.common.extensions.displayName
import com.fenletra.billsense.ui.common.extensions.isIrregularBiller
import com.fenletra.billsense.ui.common.utils.convertToPredictedBillDateWithYearFormat
import com.fenletra.billsense.ui.editbill.view.UpdateMode
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager
import javax.inject.Inject

/**
 * Presenter for BillerListView; view calls go to the view attached through BaseMvpPresenter, and
 * the subscribe calls pass a success callback followed by an error callback.
 */
class BillerListPresenter @Inject constructor(
    private val confirmBillsModel: ConfirmBillsModel,
    private val onboardingManager: UIOnboardingManager,
    private val analytics: BillHubAnalytics,
    private val billHubSwitch: BillHubSwitch,
    private val billsModel: BillsModel,
) : BaseMvpPresenter<BillerListView>() {

    /**
     * Picks the list layout and empty state, and is passed to the summary screens; onViewCreated
     * sets it.
     */
    private var updateMode = UpdateMode.SINGLE

    /**
     * Paused billers waiting to be sent; createUpdateRequest puts them ahead of the confirmed
     * entries.
     */
    val declinedBillers = ArrayList<BillUpdateInfo>()
    /**
     * Working list of billers shown on screen; edits replace, remove or re-add entries here before
     * each redraw.
     */
    val confirmedBillers = ArrayList<BillInfo>()

    /**
     * Analytics page name; onViewCreated changes it to "biller-list" for SINGLE and NONE modes.
     */
    private var pageName = "confirm-predictions-unconfirmed-list"

    fun onBillerSelected(billerListItem: BillerListItem) {
        analytics.trackInteraction(pageName, "biller")
        if (billerListItem is RegularBillerListItem) {
            // A manual bill opens its summary only when the manual bills enhancement switch is on;
            // every other regular bill type always opens it.
            if (!(billerListItem.biller.billType == Type.MANUAL_BILL && !billHubSwitch.isManualBillsEnhancementEnabled())) {
                view.showRegularBillerSummary(billerListItem, updateMode)
            }
        } else if (billerListItem is IrregularBillerListItem) {
            view.showIrregularBillerSummary(billerListItem, updateMode)
        }
    }

    fun onAddPredictedBiller() {
        retrieveUnconfirmedAndPausedBillers()
        analytics.trackInteraction(pageName, "add-more-predicted-bills")
    }

    /**
     * Results from a single-bill edit screen; when a biller has neither predicted nor manual info,
     * nothing happens.
     */
    fun onSingleBillerUpdated(biller: BillInfo?) {
        biller?.predictedBillInfo?.let {
            when (it.status) {
                BillStatus.PAUSED -> {
                    // The paused biller is queued for decline before it is taken out of the
                    // working list.
                    addRemovedBillerToDeclinedList(biller)
                    removeBillerFromTheList(biller, UpdateMode.SINGLE)
                }
                BillStatus.CONFIRMED,
                BillStatus.AUTO_CONFIRMED,
                -> processEditConfirmedBiller(biller, UpdateMode.SINGLE)

                else -> view.showGenericErrorAlertDialog()
            }
        }
        // Manual bills are checked separately and accept only CONFIRMED or REMOVED; a removed
        // manual bill is dropped without adding a declined entry.
        biller?.manualBill?.let {
            when (it.status) {
                BillStatus.CONFIRMED -> processEditConfirmedBiller(biller, UpdateMode.SINGLE)
                BillStatus.REMOVED -> removeBillerFromTheList(biller, UpdateMode.SINGLE)
                else -> view.showGenericErrorAlertDialog()
            }
        }
    }

    /**
     * Same as the single flow but for predicted bills only, and redraws use the BULK empty state
     * when nothing is left.
     */
    fun onBulkBillerUpdated(biller: BillInfo?) {
        biller?.predictedBillInfo?.let {
            when (it.status) {
                BillStatus.PAUSED -> {
                    removeBillerFromTheList(biller, UpdateMode.BULK)
                    addRemovedBillerToDeclinedList(biller)
                }
                BillStatus.CONFIRMED,
                BillStatus.AUTO_CONFIRMED,
                -> processEditConfirmedBiller(biller, UpdateMode.BULK)

                else -> view.showGenericErrorAlertDialog()
            }
        }
    }

    fun onCheckNowActionClicked() = analytics.trackInteractionV2("check-bill-frequency", "check-now")

    fun onConfirmAllActionClicked() {
        analytics.trackInteractionV2("check-bill-frequency", "confirm-all")
        // Only irregular billers are changed: each takes its calculated frequency, and its
        // overrides take that frequency, the average amount and a due date.
        val irregularConfirmedBillers = confirmedBillers.filter { it.isIrregularBiller }
        irregularConfirmedBillers.forEach {
            it.frequency = it.calculatedFrequency
            it.predictedBillInfo?.customerOverrides?.run {
                frequency = it.calculatedFrequency
                amount = it.averageAmount

                // The due date is looked up in nextDueDateByFrequency using the calculated
                // frequency's dictionaryValue as the key; if that key or the frequency is missing,
                // nextDueDate becomes null.
                nextDueDate = it.predictedBillInfo?.nextDueDateByFrequency
                    ?.get(it.calculatedFrequency?.dictionaryValue)
                    ?.convertToPredictedBillDateWithYearFormat()
            }
        }
        saveBillStatuses(createUpdateRequest())
    }

    fun onSaveBillersRequested() {
        // Saving is blocked while any confirmed biller still has Frequency.UNKNOWN; the dialog
        // asks the user to finish those details first.
        val billersWithoutSelectedFrequencies = confirmedBillers.filter { it.frequency == Frequency.UNKNOWN }
        if (billersWithoutSelectedFrequencies.isEmpty()) {
            saveBillStatuses(createUpdateRequest())
        } else {
            view.showCheckBillDetailsDialog()
        }
        analytics.trackInteractionV2("your-predicted-bills-list", "confirm-all")
    }

    fun onViewCreated(
        updateMode: UpdateMode,
        confirmedBillers: List<BillInfo> = emptyList(),
        declinedBillers: List<BillUpdateInfo> = emptyList(),
        billTinderSummaryFlow: Boolean = false,
    ) {
        // The add-bill option is shown in SINGLE and NONE modes and hidden in BULK.
        view.showAddBillOption = updateMode != UpdateMode.BULK
        this.updateMode = updateMode
        when (updateMode) {
            UpdateMode.BULK -> {
                setupBulkUpdateFlow(confirmedBillers, declinedBillers)
                pageName = "confirm-predictions-unconfirmed-list"
            }
            UpdateMode.SINGLE -> {
                setupSingleUpdateFlow(confirmedBillers)
                pageName = "biller-list"
            }
            UpdateMode.NONE -> {
                showEmptyState()
                pageName = "biller-list"
            }
        }
        // Runs after the mode-specific setup, so the summary views are chosen whatever the mode.
        setUpViewsForBillTinderSummary(billTinderSummaryFlow)
        analytics.trackPage(pageName)
    }

    fun setUpViewsForBillTinderSummary(billTinderSummaryFlow: Boolean) {
        if (billTinderSummaryFlow) {
            view.updateBillTinderSummaryViews()
        } else {
            view.updatePredicatedBillSummaryViews()
        }
    }

    /**
     * A null or false result leaves the list unchanged; true reloads confirmed billers from the
     * model.
     */
    fun onBackFromAddBillerConfirmationScreen(newBillerAdded: Boolean?) {
        newBillerAdded?.let {
            if (it) {
                retrieveConfirmedBillers()
            }
        }
    }

    /**
     * Declined entries come first, then one STATUS_UPDATE per confirmed biller that has predicted
     * bill identifiers. For example, 2 declined plus 3 confirmed, one of them a manual bill
     * without predicted info, gives 4 entries.
     */
    private fun createUpdateRequest(): List<BillUpdateInfo> {
        val billsInfoList: MutableList<BillUpdateInfo> = mutableListOf()
        billsInfoList.addAll(declinedBillers)
        confirmedBillers.forEach { billerInfo ->
            billerInfo.predictedBillInfo?.billIdentifiers?.let {
                billsInfoList.add(
                    BillUpdateInfo(
                        billIdentifiers = it,
                        customerOverrides = billerInfo.predictedBillInfo?.customerOverrides,
                        customerAction = CustomerAction.STATUS_UPDATE,
                    ),
                )
            }
        }
        return billsInfoList
    }

    private fun saveBillStatuses(billUpdateInfos: List<BillUpdateInfo>) {
        view.forceShowProgressDialog()
        val billsUpdateRequest = BillsUpdateRequest(billUpdateInfo = billUpdateInfos)
        // On success the bills cache is cleared and the new-user onboarding is marked shown, so
        // onboarding is not offered again.
        subscribe(confirmBillsModel.updateBillStatuses(billsUpdateRequest), {
            confirmBillsModel.clearBillsCache()
            onboardingManager.setFeatureOnboardingShown("BillHubNewUser", true)
            view.hideProgressDialog()
            // The count covers entries whose overrides say CONFIRMED, declined entries included if
            // their status is CONFIRMED; the paused entries built by
            // addRemovedBillerToDeclinedList are not counted.
            view.showOnboardingCompleteView(billUpdateInfos.count { it.customerOverrides?.billStatus == BillStatus.CONFIRMED })
        }, {
            view.hideProgressDialog()
            view.showGenericErrorAlertDialog()
        })
    }

    private fun retrieveUnconfirmedAndPausedBillers() {
        view.forceShowProgressDialog()
        // Null data or a null billers list is treated as an error; an empty list opens the
        // empty-state activity instead of the confirmation flow.
        subscribe(billsModel.getUnconfirmedBillers(), { billerListResponseResult ->
            (billerListResponseResult.data as BillerListResponse?)?.billers?.let { billers ->
                view.apply {
                    if (billers.isEmpty()) {
                        showEmptyStateActivity()
                    } else {
                        showBillConfirmationFlow(ArrayList(billers))
                    }
                    hideProgressDialog()
                }
            } ?: view.apply {
                hideProgressDialog()
                showGenericErrorAlertDialog()
            }
        }, {
            view.apply {
                hideProgressDialog()
                showGenericErrorAlertDialog()
            }
        })
    }

    private fun retrieveConfirmedBillers() {
        view.forceShowProgressDialog()
        subscribe(billsModel.getConfirmedBillers(), { billsInfoResult ->
            if (billsInfoResult.isSuccessful) {
                (billsInfoResult.data as BillerListResponse?)?.let {
                    // A response without billers passes null, which setupSingleUpdateFlow turns
                    // into the empty state; otherwise billers are sorted by display name.
                    setupSingleUpdateFlow(it.billers?.sortedBy { biller -> biller.displayName })
                } ?: run { showEmptyState() }
                view.hideProgressDialog()
            } else {
                view.hideProgressDialog()
                view.showGenericErrorAlertDialog()
            }
        }, {
            view.hideProgressDialog()
            view.showGenericErrorAlertDialog()
        })
    }

    /**
     * Sets the row order: header, irregular rows, separator, regular rows, then the BULK action
     * row and the footer. For example, 2 irregular and 3 regular billers in BULK give 9 rows; an
     * empty list gives the no-billers row and footer, plus the action row in BULK.
     */
    private fun buildBillerListData(billers: List<BillInfo>): List<BillerListItem> {
        val billerListItems = mutableListOf<BillerListItem>()
        if (billers.isEmpty()) {
            billerListItems.add(NoBillersFoundItem)
        } else {
            billerListItems.add(BillerListHeader)
            billerListItems.addAll(getIrregularBillers(billers))
            billerListItems.addAll(getRegularBillers(billers))
        }
        if (updateMode == UpdateMode.BULK) {
            billerListItems.add(BillerListActionItem)
        }
        billerListItems.add(BillerListFooter)
        return billerListItems
    }

    private fun getRegularBillers(billers: List<BillInfo>): List<BillerListItem> {
        val regularBillerItems = mutableListOf<BillerListItem>()
        billers
            .filter { !it.isIrregularBiller }
            .sortedBy { it.displayName }
            .forEach {
                regularBillerItems.add(RegularBillerListItem(it))
            }
        // Only the final row of the section is flagged isLast.
        val lastRegularBiller = regularBillerItems.lastOrNull() as? RegularBillerListItem
        lastRegularBiller?.isLast = true
        return regularBillerItems
    }

    private fun getIrregularBillers(billers: List<BillInfo>): List<BillerListItem> {
        val irregularBillerItems = mutableListOf<BillerListItem>()
        billers
            .filter { it.isIrregularBiller }
            .sortedBy { it.displayName }
            .forEach {
                irregularBillerItems.add(IrregularBillerListItem(it))
            }
        val lastIrregularBiller = irregularBillerItems.lastOrNull() as? IrregularBillerListItem
        lastIrregularBiller?.isLast = true
        // The separator is added only when there are irregular rows, so no gap appears before the
        // regular section.
        if (irregularBillerItems.isNotEmpty()) {
            irregularBillerItems.add(SeparatorItem)
        }
        return irregularBillerItems
    }

    /**
     * Adds to the existing lists without clearing them; a null confirmed list shows the empty
     * state and ignores declined billers.
     */
    private fun setupBulkUpdateFlow(confirmedBillers: List<BillInfo>?, declinedBillers: List<BillUpdateInfo>?) {
        confirmedBillers?.let {
            this.confirmedBillers.addAll(confirmedBillers)
            declinedBillers?.let {
                this.declinedBillers.addAll(declinedBillers)
            }
            showBillerList(confirmedBillers)
        } ?: showEmptyState()
    }

    /**
     * Replaces the working list, which keeps a reload after adding a biller from duplicating
     * entries.
     */
    private fun setupSingleUpdateFlow(confirmedBillers: List<BillInfo>?) {
        confirmedBillers?.let {
            this.confirmedBillers.clear()
            this.confirmedBillers.addAll(confirmedBillers)
            showBillerList(confirmedBillers)
        } ?: showEmptyState()
    }

    private fun showBillerList(confirmedBillers: List<BillInfo>) {
        view.showBillerList(buildBillerListData(confirmedBillers), updateMode)
    }

    private fun showAllBillersRemovedEmptyState() {
        // BULK empty state keeps the action row so the user can still confirm the declines.
        view.showNoBillersFound(listOf(AllBillersRemovedItem, BillerListActionItem))
    }

    private fun showEmptyState() {
        view.showNoBillersFound(listOf(NoBillersFoundItem))
    }

    /**
     * The edited biller replaces any older entry that matches by manual bill id or by predicted
     * identifiers, and the list is redrawn sorted by display name. When the working list is
     * already empty, nothing is added and the empty state is shown.
     */
    private fun processEditConfirmedBiller(biller: BillInfo, updateMode: UpdateMode) {
        if (confirmedBillers.isNotEmpty()) {
            when (biller.billType) {
                Type.MANUAL_BILL -> {
                    // For manual bills the bills cache is cleared before the entry is replaced.
                    billsModel.clearBillsCache()
                    confirmedBillers.removeAll { it.manualBill?.billId == biller.manualBill?.billId }
                }
                else -> confirmedBillers.removeAll { it.predictedBillInfo?.billIdentifiers == biller.predictedBillInfo?.billIdentifiers }
            }
            confirmedBillers.add(biller)

            showBillerList(
                ArrayList(
                    confirmedBillers.toList().sortedBy { it.displayName },
                ),
            )
        } else {
            if (updateMode == UpdateMode.BULK) {
                showAllBillersRemovedEmptyState()
            } else {
                showEmptyState()
            }
        }
    }

    /**
     * Entries are matched the same way as in processEditConfirmedBiller; redrawn rows keep the
     * list order, and buildBillerListData sorts them again inside each section.
     */
    private fun removeBillerFromTheList(biller: BillInfo, updateMode: UpdateMode) {
        when (biller.billType) {
            Type.MANUAL_BILL -> {
                billsModel.clearBillsCache()
                confirmedBillers.removeAll { it.manualBill?.billId == biller.manualBill?.billId }
            }
            else -> confirmedBillers.removeAll { it.predictedBillInfo?.billIdentifiers == biller.predictedBillInfo?.billIdentifiers }
        }
        if (confirmedBillers.isNotEmpty()) {
            showBillerList(confirmedBillers)
        } else {
            if (updateMode == UpdateMode.BULK) {
                showAllBillersRemovedEmptyState()
            } else {
                showEmptyState()
            }
        }
    }

    // A declined biller is sent back with its overrides marked as paused.
    private fun addRemovedBillerToDeclinedList(biller: BillInfo) {
        // Billers without predicted identifiers, such as manual bills, are not added to the
        // declined list.
        biller.predictedBillInfo?.billIdentifiers?.let {
            declinedBillers.add(
                BillUpdateInfo(
                    it,
                    biller.predictedBillInfo?.customerOverrides?.copy(
                        billStatus = BillStatus.PAUSED,
                    ),
                    CustomerAction.STATUS_UPDATE,
                ),
            )
        }
    }
}
