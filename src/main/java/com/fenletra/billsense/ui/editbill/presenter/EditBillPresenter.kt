/*
 * Keeps the bill being edited and turns each edit the view reports into either an in-memory change
 * or a server update, then tells EditBillView what to redraw. Manual bills (Type.MANUAL_BILL) are
 * saved through ManualBillModel in coroutines. Other bills send a BillsUpdateRequest, built from
 * the bill's customer overrides, through BillsModel.updateBills. Amount, nickname and
 * related-account edits only change theBill in memory. onViewCreated must run first to set
 * theBill. The edit methods then replace or change it and set isBillChanged, which onEditCompleted
 * checks before handing theBill back to the view.
 */
package com.fenletra.billsense.ui.editbill.presenter

import com.fenletra.billsense.business.BillsModel
import com.fenletra.billsense.business.ManualBillModel
import com.fenletra.billsense.business.model.EligibleAccounts
import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.data.model.BillStatus
import com.fenletra.billsense.data.model.BillUpdateInfo
import com.fenletra.billsense.data.model.BillsUpdateRequest
import com.fenletra.billsense.data.model.CustomerAction
import com.fenletra.billsense.data.model.CustomerOverrides
import com.fenletra.billsense.data.model.EligibleAccount
import com.fenletra.billsense.data.model.Frequency
import com.fenletra.billsense.data.model.ManualBillInfo
import com.fenletra.billsense.data.model.Type
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.billsense.ui.common.extensions.getBillIdentifiers
import com.fenletra.billsense.ui.common.extensions.getCustomerOverrides
import com.fenletra.billsense.ui.common.extensions.getDueDate
import com.fenletra.billsense.ui.common.extensions.getFrequency
import com.fenletra.billsense.ui.common.extensions.getMinAmount
import com.fenletra.billsense.ui.common.extensions.getName
import com.fenletra.billsense.ui.common.extensions.getNextDueDate
import com.fenletra.billsense.ui.common.extensions.getNickName
import com.fenletra.billsense.ui.common.extensions.setAmount
import com.fenletra.billsense.ui.common.extensions.setDueDate
import com.fenletra.billsense.ui.common.extensions.setFrequency
import com.fenletra.billsense.ui.common.extensions.setNickName
import com.fenletra.billsense.ui.common.extensions.setOneOffAmount
import com.fenletra.billsense.ui.common.utils.convertToPredictedBillDateWithYearFormat
import com.fenletra.billsense.ui.common.utils.getDateCalendarAsString
import com.fenletra.billsense.ui.common.utils.getDateStringAsCalendar
import com.fenletra.billsense.ui.editbill.view.EditBillView
import com.fenletra.billsense.ui.editbill.view.UpdateMode
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val CURRENCY = "AUD"

/**
 * Every coroutine this presenter launches uses apiExceptionHandler, and every completable update
 * goes through subscribe with actOnFailure as its error path.
 */
class EditBillPresenter @Inject constructor(
    private val billsModel: BillsModel,
    private val manualBillModel: ManualBillModel,
    private val analytics: BillHubAnalytics,
    coroutineSupport: CoroutineSupport
) : BaseMvpPresenter<EditBillView>(coroutineSupport) {

    /**
     * Every launch below uses this handler, so any exception thrown by a model call is logged and
     * the view ends as in actOnFailure, with the progress dialog hidden and the generic error
     * alert shown.
     */
    private val apiExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        getView().apply {
            hideProgressDialog()
            showGenericErrorAlertDialog()
        }
    }
    /**
     * Page name for trackPage and trackInteraction; the manual-bill edits pass their own page
     * names to trackInteractionV2 instead.
     */
    private var pageName: String = "edit-predicted-bill"

    /**
     * Filled only by getRelatedAccounts, which runs for manual bills, so for other bills
     * onRelatedAccountClicked shows an empty list.
     */
    private var accounts: EligibleAccounts? = null
    private var updateMode: UpdateMode? = null

    /**
     * Never reset to false. Local edits set it straight away, and server edits set it only once
     * the call succeeds; onEditCompleted passes theBill back only when it is true.
     */
    var isBillChanged: Boolean = false
    /**
     * Set in onViewCreated. Manual-bill edits replace it with copies, while edits to other bills
     * call the set* extensions on it without reassigning it.
     */
    var theBill: Bill? = null

    /**
     * Error ending shared by the completable updates and the manual-bill delete.
     */
    private fun actOnFailure() {
        getView().hideProgressDialog()
        getView().showGenericErrorAlertDialog()
    }

    /**
     * Builds a one-item DETAILS_UPDATE request from the bill's customer overrides, changed with
     * apply by whichever arguments are non-null. It returns null when there is no bill or
     * getCustomerOverrides gives null; every caller then does nothing, not even show the progress
     * dialog.
     */
    private fun createBillsUpdateRequest(
        frequency: Frequency? = null,
        dueDate: String? = null,
        status: BillStatus? = null
    ): BillsUpdateRequest? {
        theBill?.let {
            val customerOverrides = it.getCustomerOverrides()?.apply {
                // A new frequency moves nextDueDate to the bill's own next due date and clears
                // paidTillDate.
                frequency?.let { freq ->
                    this.frequency = freq
                    this.nextDueDate = it.getNextDueDate()
                    this.paidTillDate = null
                }

                // Runs after the frequency block, so if both arguments were given, the new due
                // date would win over the one set there. The frequency stays the given one or
                // falls back to the bill's current frequency, so the date goes out with a
                // frequency beside it.
                dueDate?.let { due ->
                    this.nextDueDate = due
                    this.paidTillDate = null
                    this.frequency = frequency ?: it.getFrequency()
                }

                // Only onConfirmRemoveBillClicked passes a status, PAUSED.
                status?.let { stats ->
                    billStatus = stats
                }

                // An override that already holds a one-off amount gets its expiry set to the
                // bill's next due date on every update.
                oneOffAmount?.let { amt ->
                    oneOffExpiryDate = it.getNextDueDate()
                }
            } ?: return null

            val billDetails = BillUpdateInfo(
                billIdentifiers = it.getBillIdentifiers(),
                customerOverrides = customerOverrides,
                customerAction = CustomerAction.DETAILS_UPDATE
            )

            return BillsUpdateRequest(listOf(billDetails))
        }
        return null
    }

    /**
     * Prefers accountTitle and falls back to productName when the title is null or empty. A null
     * account gives null, which the view replaces with its no-related-account text. For example,
     * title "" and product "Saver" gives "Saver".
     */
    private fun getAccountName(relatedAccount: EligibleAccount?) = if (relatedAccount?.accountTitle.isNullOrEmpty()) {
        relatedAccount?.productName
    } else {
        relatedAccount?.accountTitle
    }

    /**
     * Manual bills show their details only after this load. With a result, the account name is
     * resolved and showManualBillDetails is called; a null result shows the error alert, and a
     * thrown exception goes to apiExceptionHandler. The list is kept in accounts for
     * onRelatedAccountClicked.
     */
    private fun getRelatedAccounts(bill: Bill) {
        getView().forceShowProgressDialog()
        presenterScope.launch(apiExceptionHandler) {
            accounts = manualBillModel.getRelatedAccounts()

            getView().hideProgressDialog()
            accounts?.let { accounts ->
                mapRelatedAccountField(accounts.eligibleAccounts, bill)
            } ?: getView().showGenericErrorAlertDialog()
        }
    }

    /**
     * Compares against theBill's billAccountNumber, not the bill argument. A null
     * billAccountNumber matches accounts whose accountNumber is also null. No match at all leaves
     * null, which the view turns into its fallback text.
     */
    private fun mapRelatedAccountField(eligibleAccounts: List<EligibleAccount>, bill: Bill) {
        var eligibleAccount: EligibleAccount? = null
        var isMapped = false

        // Only a single matching account is used; more than one match means no account
        eligibleAccounts.forEach {
            if ((it.accountNumber == theBill?.manualBillInfo?.billAccountNumber) && !isMapped) {
                eligibleAccount = it
                isMapped = true
            } else if (isMapped && it.accountNumber == theBill?.manualBillInfo?.billAccountNumber) {
                eligibleAccount = null
            }
        }

        getView().showManualBillDetails(bill, getAccountName(eligibleAccount))
    }

    /**
     * False when there is no bill or the nickname is null or blank.
     */
    private fun nickNameExists() = theBill?.let { bill -> !bill.getNickName().isNullOrBlank() } ?: false

    /**
     * Last step of a successful manual due-date save; the Calendar goes through the string form
     * into the display format.
     */
    private fun setDueDateUpdatedForManualBill(dueDate: Calendar) {
        isBillChanged = true
        getView().showNewDueDate(getDateCalendarAsString(dueDate).convertToPredictedBillDateWithYearFormat())
    }

    /**
     * A null end date, from the no-end option, is sent on as null, and the details panel then
     * shows its default end-date text.
     */
    private fun setUpdatedEndDate(endDate: String?) {
        isBillChanged = true
        endDate?.let {
            getView().updateNewEndDate(endDate = it.convertToPredictedBillDateWithYearFormat())
        } ?: getView().updateNewEndDate(endDate = null)
    }

    private fun trackInteraction(interactionTag: String) {
        analytics.trackInteraction(pageName, interactionTag)
    }

    /**
     * Manual bills go to updateManualBillDueDate. For other bills, theBill's due date,
     * isBillChanged and the shown date change only in the success handler, after updateBills
     * completes.
     */
    private fun updateDueDate(dueDate: Calendar) {
        if (theBill?.type == Type.MANUAL_BILL) {
            updateManualBillDueDate(dueDate)
        } else {
            createBillsUpdateRequest(dueDate = getDateCalendarAsString(dueDate))?.let { request ->
                getView().forceShowProgressDialog()
                // action and onError are the success and failure handlers handed to subscribe.
                subscribe(
                    completable = billsModel.updateBills(request),
                    action = {
                        getView().apply {
                            isBillChanged = true
                            hideProgressDialog()
                            theBill?.setDueDate(getDateCalendarAsString(dueDate))
                            showNewDueDate(
                                getDateCalendarAsString(dueDate).convertToPredictedBillDateWithYearFormat()
                            )
                            trackInteraction("confirm-payment-date")
                        }
                    },
                    onError = { actOnFailure() }
                )
            }
        }
    }

    /**
     * Same split as updateDueDate. For other bills the request also resets nextDueDate to the
     * bill's next due date, and theBill takes the frequency only on success.
     */
    private fun updateFrequency(frequency: Frequency) {
        if (theBill?.type == Type.MANUAL_BILL) {
            updateManualBillFrequency(frequency)
        } else {
            createBillsUpdateRequest(frequency = frequency)?.let { request ->
                getView().forceShowProgressDialog()
                subscribe(
                    completable = billsModel.updateBills(request),
                    action = {
                        getView().apply {
                            isBillChanged = true
                            theBill?.setFrequency(frequency)
                            hideProgressDialog()
                            showNewFrequency(frequency)
                            trackInteraction("confirm-frequency")
                        }
                    },
                    onError = { actOnFailure() }
                )
            }
        }
    }

    /**
     * Builds the edited copy with the new nextDueDate and records the analytics event before
     * sending. The call and the progress dialog are skipped when the bill has no manualBillInfo.
     */
    private fun updateManualBillDueDate(dueDate: Calendar) {
        val editedBill = theBill?.copy(
            manualBillInfo = theBill?.manualBillInfo?.copy(nextDueDate = getDateCalendarAsString(dueDate))
        )

        analytics.trackInteractionV2(
            pageName = "edit-predicted-bill-next-payment-date",
            interactionTag = "done"
        )

        editedBill?.manualBillInfo?.let { billInfo ->
            getView().forceShowProgressDialog()
            presenterScope.launch(apiExceptionHandler) {
                // The edited info is sent from a copy, so theBill takes the new date only once the
                // call succeeds.
                with(manualBillModel.editManualBill(billInfo)) {
                    getView().hideProgressDialog()
                    if (isSuccessful) {
                        // The copy becomes theBill before isLastInstance is merged, so the merge
                        // below lands on the bill holding the new date.
                        theBill = editedBill
                        (data as ManualBillInfo?)?.let { manualBillInfo ->
                            // Keep isLastInstance in sync with the value returned by the API call.
                            theBill = theBill?.copy(
                                manualBillInfo = theBill?.manualBillInfo?.copy(
                                    isLastInstance = manualBillInfo.isLastInstance
                                )
                            )
                        }
                        setDueDateUpdatedForManualBill(dueDate)
                    } else getView().showGenericErrorAlertDialog()
                }
            }
        }
    }

    /**
     * When theBill has no manualBillInfo, the analytics event is still recorded but no call is
     * made.
     */
    private fun updateManualBillFrequency(frequency: Frequency) {
        // theBill is changed first, then the server call decides what the view shows.
        theBill = theBill?.copy(
            manualBillInfo = theBill?.manualBillInfo?.copy(frequency = frequency)
        )

        analytics.trackInteractionV2(
            pageName = "edit-predicted-bill-frequency",
            interactionTag = "done"
        )

        theBill?.manualBillInfo?.let { billInfo ->
            getView().forceShowProgressDialog()
            presenterScope.launch(apiExceptionHandler) {
                with(manualBillModel.editManualBill(billInfo)) {
                    getView().hideProgressDialog()
                    // On success, isLastInstance is merged before isBillChanged is set and the
                    // view shows the new frequency.
                    if (isSuccessful) {
                        (data as ManualBillInfo?)?.let { manualBillInfo ->
                            // Keep isLastInstance in sync with the value returned by the API call.
                            theBill = theBill?.copy(
                                manualBillInfo = theBill?.manualBillInfo?.copy(
                                    isLastInstance = manualBillInfo.isLastInstance
                                )
                            )
                        }
                        isBillChanged = true
                        getView().showNewFrequency(frequency)
                    } else getView().showGenericErrorAlertDialog()
                }
            }
        }
    }

    /**
     * End-date editing is offered only for manual bills.
     */
    fun isManualBillEndDateAvailableToEdit() = theBill?.type == Type.MANUAL_BILL

    /**
     * Passes no date, so paymentEndDate is cleared and saved as null.
     */
    fun noEndOptionSelected() {
        updateManualBillEndDate()
    }

    /**
     * No server call: the new amount is kept in theBill as AUD. A manual bill gets a copy with the
     * new amount, and the view shows the entered text. Other bills get both the regular and the
     * one-off amount set, and the view shows getMinAmount, or an empty string when there is none.
     */
    fun onAmountUpdated(newAmount: String) {
        isBillChanged = true
        theBill?.let { bill ->
            if (bill.type == Type.MANUAL_BILL) {
                with(bill.manualBillInfo) {
                    theBill = bill.copy(
                        manualBillInfo = this?.copy(amount = CurrencyAmount(newAmount, "AUD"))
                    )

                    getView().updateAmountValue(newAmount)
                }
            } else {
                bill.setAmount(CurrencyAmount(newAmount, "AUD"))
                bill.setOneOffAmount(CurrencyAmount(newAmount, "AUD"))
                getView().updateAmountValue(bill.getMinAmount()?.amount ?: "")
            }
        }
    }

    fun onConfirmRemoveBillClicked() {
        // The progress dialog is shown only once a request has been built.
        createBillsUpdateRequest(status = BillStatus.PAUSED)?.let { request ->
            getView().forceShowProgressDialog()
            // Removing a bill here means sending it with BillStatus.PAUSED. On success the view
            // records the removed result before it closes.
            subscribe(
                completable = billsModel.updateBills(request), action = {
                    getView().apply {
                        hideProgressDialog()
                        setBillRemovedResult()
                        trackInteraction("remove-prediction")
                        closeScreen()
                    }
                },
                onError = { actOnFailure() }
            )
        }
    }

    /**
     * Prepares the end-date picker. minDate is the due date when it is at or after now, else now:
     * a due date next week gives next week, and one last month gives now. The preselected date is
     * the stored paymentEndDate or minDate, and the latest date is one year from now.
     */
    fun onDateOptionSelected() {
        val currentDate = Calendar.getInstance()
        val minDate = getDateStringAsCalendar(theBill?.getDueDate())
            .let { if (it.compareTo(currentDate) >= 0) it else null }
            ?: currentDate
        val endDate = theBill?.manualBillInfo?.paymentEndDate?.let {
            getDateStringAsCalendar(theBill?.manualBillInfo?.paymentEndDate)
        } ?: minDate

        val maxDate = Calendar.getInstance().apply { add(Calendar.YEAR, 1) }

        getView().showEndDatePicker(endDate, minDate, maxDate)
    }

    /**
     * The interaction is tracked before the delete. On success the bills cache is cleared before
     * the removed result is set and the screen closes; a false result ends in actOnFailure.
     */
    fun onDeleteManualBillClicked() {
        trackInteraction("remove-prediction")
        theBill?.manualBillInfo?.let { billInfo ->
            getView().forceShowProgressDialog()
            presenterScope.launch(apiExceptionHandler) {
                val isDeleted = manualBillModel.deleteManualBill(billInfo)
                if (isDeleted) {
                    getView().apply {
                        hideProgressDialog()
                        billsModel.clearBillsCache()
                        setBillRemovedResult()
                        closeScreen()
                    }
                } else actOnFailure()
            }
        }
    }

    fun onDeleteManualBillRequested() {
        getView().showManualBillDeleteActionDialog()
    }

    fun onDueDateChanged(dueDate: Calendar) {
        updateDueDate(dueDate)
    }

    fun onEditAmountClicked() {
        getView().showEditAmountScreen(theBill)
        trackInteraction("edit-amount")
    }

    /**
     * Called from the back-press handler before finish, so the result holds the edited bill only
     * when something changed.
     */
    fun onEditCompleted() {
        if (isBillChanged) {
            getView().passUpdatedBillBack(theBill)
        }
        trackInteraction("back")
    }

    /**
     * The due-date picker starts from now. Its last date is a manual bill's paymentEndDate when
     * set, otherwise one year from now; for other bills it is always one year from now.
     */
    fun onEditDueDateClicked() {
        val currentDate = Calendar.getInstance()
        val maxDate = if (theBill?.type == Type.MANUAL_BILL) {
            theBill?.manualBillInfo?.paymentEndDate?.let {
                getDateStringAsCalendar(theBill?.manualBillInfo?.paymentEndDate)
            } ?: Calendar.getInstance().apply { add(Calendar.YEAR, 1) }
        } else Calendar.getInstance().apply { add(Calendar.YEAR, 1) }

        getView().showDueDatePicker(
            dueDate = getDateStringAsCalendar(theBill?.getDueDate()),
            firstDate = currentDate,
            lastDate = maxDate
        )
    }

    fun onEditEndDateClicked() {
        getView().showEndDateActionDialog()
    }

    /**
     * Opens the picker only when the bill has a frequency, passing every Frequency entry; the view
     * filters them before showing.
     */
    fun onEditFrequencyClicked() {
        theBill?.let {
            it.getFrequency()?.let { freq ->
                getView().showChangeFrequencyDialog(
                    frequencies = Frequency.entries.toTypedArray(),
                    currentFrequency = freq
                )
            }
        }
    }

    fun onEditNicknameClicked() {
        theBill?.let {
            getView().showEditNameScreen(bill = it)
            trackInteraction("edit-name")
        }
    }

    /**
     * The picked Calendar is turned into the date string form that paymentEndDate holds.
     */
    fun onEndDateChanged(endDate: Calendar) {
        updateManualBillEndDate(getDateCalendarAsString(endDate))
    }

    fun onFrequencySelected(frequencyIndex: Int?) {
        // A null position means index 0; the position indexes Frequency.entries directly.
        updateFrequency(Frequency.entries[frequencyIndex ?: 0])
    }

    /**
     * Local change only. A manual bill's billName is replaced in a copy and only the nickname is
     * redrawn. Other bills call setNickName, and the view also shows the bill's name beside it.
     */
    fun onNickNameUpdated(newNickName: String) {
        isBillChanged = true
        theBill?.let { bill ->
            if (bill.type == Type.MANUAL_BILL) {
                with(bill.manualBillInfo) {
                    theBill = bill.copy(manualBillInfo = this?.copy(billName = newNickName))
                    getView().updateManualBillNickNameValue(newNickName)
                }
            } else {
                bill.setNickName(newNickName)
                getView().updateNickNameValue(newNickName, bill.getName())
            }
        }
    }

    /**
     * Unlike onAmountUpdated, it does not check the bill type; it sets just the one-off amount
     * before redrawing with getMinAmount.
     */
    fun onOneOffAmountUpdated(newAmount: String) {
        isBillChanged = true
        theBill?.let { bill ->
            bill.setOneOffAmount(CurrencyAmount(newAmount, "AUD"))
            getView().updateAmountValue(bill.getMinAmount()?.amount ?: "")
        }
    }

    /**
     * Marks isChecked on the cached account objects so only those whose number matches the bill's
     * account are checked, then opens the list. With no accounts loaded, the list is empty.
     */
    fun onRelatedAccountClicked() {
        accounts?.eligibleAccounts?.forEach { eligibleAccount ->
            eligibleAccount.isChecked = eligibleAccount.accountNumber == theBill?.manualBillInfo?.billAccountNumber
        }

        getView().showRelatedAccountScreen(
            eligibleAccounts = accounts?.eligibleAccounts ?: emptyList(),
            manualBill = theBill?.manualBillInfo
        )
    }

    /**
     * Keeps only the account number in theBill, so a null account clears it. The view gets the
     * title or product name, or its fallback text for null.
     */
    fun onRelatedAccountUpdated(relatedAccount: EligibleAccount?) {
        isBillChanged = true
        theBill?.let { bill ->
            theBill = bill.copy(
                manualBillInfo = bill.manualBillInfo?.copy(
                    billAccountNumber = relatedAccount?.accountNumber
                )
            )
        }
        getView().updateRelatedAccountValue(getAccountName(relatedAccount = relatedAccount))
    }

    fun onRemoveBillRequested() {
        getView().showConfirmDeleteDialog(theBill?.type)
    }

    /**
     * Must run first to set theBill. The page view is tracked only for a non-null bill. The
     * nickname check runs straight after the account load is launched, not after it ends, and with
     * no bill the name information is hidden.
     */
    fun onViewCreated(bill: Bill?, updateMode: UpdateMode) {
        theBill = bill
        this.updateMode = updateMode

        bill?.let {
            analytics.trackPage(pageName = pageName)
            if (it.type == Type.MANUAL_BILL) {
                getRelatedAccounts(it)
            } else {
                getView().showBillDetails(it)
            }
        }
        if (!nickNameExists()) {
            getView().hideNameInformation()
        }
    }

    /**
     * Only manual bills record the cancel event.
     */
    fun trackFrequencyDialogCancel() {
        if (theBill?.type == Type.MANUAL_BILL) {
            analytics.trackInteractionV2(
                pageName = "edit-predicted-bill-frequency",
                interactionTag = "cancel"
            )
        }
    }

    /**
     * Like the frequency edit, theBill takes the new end date before the call. On success,
     * isLastInstance is merged and setUpdatedEndDate marks the change and redraws.
     */
    private fun updateManualBillEndDate(endDate: String? = null) {
        theBill = theBill?.copy(manualBillInfo = theBill?.manualBillInfo?.copy(paymentEndDate = endDate))
        theBill?.manualBillInfo?.let { bill ->
            getView().forceShowProgressDialog()
            presenterScope.launch(apiExceptionHandler) {
                with(manualBillModel.editManualBill(bill)) {
                    getView().hideProgressDialog()
                    if (isSuccessful) {
                        (data as ManualBillInfo?)?.let { manualBillInfo ->
                            // Keep isLastInstance in sync with the value returned by the API call.
                            theBill = theBill?.copy(
                                manualBillInfo = theBill?.manualBillInfo?.copy(
                                    isLastInstance = manualBillInfo.isLastInstance
                                )
                            )
                        }
                        setUpdatedEndDate(endDate)
                    } else getView().showGenericErrorAlertDialog()
                }
            }
        }
    }
}
