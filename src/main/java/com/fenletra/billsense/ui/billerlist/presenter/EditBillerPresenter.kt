/*
 * Runs the edit screen for one bill and keeps a working copy of it in biller, which most edits
 * replace with a modified copy. In SINGLE mode, changes to frequency, due date and removal are
 * sent at once. Predicted bills go through billsModel.updateBills with subscribe callbacks. Manual
 * bills go through manualBillModel in coroutines on presenterScope, but only when the manual-bills
 * switch is on. In BULK mode the same edits change only the local copy. onViewCreated must run
 * first to set biller and updateMode, and onEditCompleted hands the copy back only when some edit
 * has set isBillerChanged.
 */
package com.fenletra.billsense.ui.billerlist.presenter

import com.fenletra.billsense.business.BillsModel
import com.fenletra.billsense.business.ManualBillModel
import com.fenletra.billsense.business.model.EligibleAccounts
import com.fenletra.billsense.business.switches.BillHubSwitch
import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.data.model.BillStatus
import com.fenletra.billsense.data.model.BillUpdateInfo
import com.fenletra.billsense.data.model.BillsUpdateRequest
import com.fenletra.billsense.data.model.CustomerAction
import com.fenletra.billsense.data.model.CustomerOverrides
import com.fenletra.billsense.data.model.EligibleAccount
import com.fenletra.billsense.data.model.Frequency
import com.fenletra.billsense.data.model.Type
import com.fenletra.billsense.ui.billerlist.view.EditBillerView
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.billsense.ui.common.extensions.isDueDateNotSet
import com.fenletra.billsense.ui.common.extensions.isInitiallyIrregularBiller
import com.fenletra.billsense.ui.common.extensions.isIrregularBiller
import com.fenletra.billsense.ui.common.utils.convertToPredictedBillDateWithYearFormat
import com.fenletra.billsense.ui.common.utils.getDateCalendarAsString
import com.fenletra.billsense.ui.common.utils.getDateStringAsCalendar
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

class EditBillerPresenter @Inject constructor(
    private val billsModel: BillsModel,
    private val manualBillModel: ManualBillModel,
    private val analytics: BillHubAnalytics,
    private val billHubSwitch: BillHubSwitch,
    coroutineSupport: CoroutineSupport,
) : BaseMvpPresenter<EditBillerView>(coroutineSupport) {
    /**
     * Holds the bill being edited. Most edits swap in a copy, but createBillerUpdateRequest and
     * updateCustomerOverrides write into its existing customerOverrides object in place.
     */
    var biller: BillInfo? = null
    private var eligibleAccountsDto: EligibleAccounts? = null

    /**
     * Set by every successful server edit and every local edit. onEditCompleted passes biller back
     * only when this flag is true.
     */
    var isBillerChanged = false
    /**
     * Stays null until onViewCreated runs. While it is null, each when on it falls through to the
     * empty else branch and nothing happens.
     */
    private var updateMode: UpdateMode? = null
    /**
     * Changed to "edit-unconfirmed-biller" by onViewCreated in BULK mode.
     */
    private var pageName = "edit-predicted-bill"

    /**
     * Each argument that is given is applied to the overrides. updateFrequency passes a frequency
     * and a due date, so both blocks run. updateDueDate passes only a due date, so the frequency
     * falls back to the biller's own frequency. The method returns null when biller,
     * predictedBillInfo or billIdentifiers is null.
     */
    private fun createBillerUpdateRequest(
        frequency: Frequency? = null,
        dueDate: String? = null,
        status: BillStatus? = null,
    ): BillsUpdateRequest? {
        // Creating the customer overrides
        biller?.run billerInfo@{
            val customerOverrides = getCustomerOverrides(this)
            // A frequency change keeps the due date, using the one passed in or else the predicted
            // next due date.
            frequency?.run {
                customerOverrides.frequency = this
                customerOverrides.nextDueDate = dueDate ?: predictedBillInfo?.nextDueDate
            }
            // Any due date change clears paidTillDate.
            dueDate?.run {
                customerOverrides.nextDueDate = this
                customerOverrides.paidTillDate = null
                customerOverrides.frequency = frequency ?: this@billerInfo.frequency
            }
            status?.run { customerOverrides.billStatus = this }

            // Build the update request from the predicted bill identifiers
            this.predictedBillInfo?.run {
                val updatedBill =
                    billIdentifiers?.let { identifiers ->
                        BillUpdateInfo(identifiers, customerOverrides, CustomerAction.DETAILS_UPDATE)
                    }
                // Because run is inline, this return exits createBillerUpdateRequest itself.
                return updatedBill?.let { BillsUpdateRequest(listOf(it)) }
            }
        }

        return null
    }

    /**
     * Sends a PAUSED request. On success the bill is marked removed and the screen closes. If no
     * request can be built, the error dialog is shown at once.
     */
    private fun deleteBiller() {
        view.forceShowProgressDialog()

        val billUpdateRequest = createBillerUpdateRequest(status = BillStatus.PAUSED)

        billUpdateRequest?.let {
            subscribe(
                billsModel.updateBills(billUpdateRequest),
                {
                    isBillerChanged = true
                    markBillerRemovedAndPassItBack()
                    view.hideProgressDialog()
                },
                {
                    view.hideProgressDialog()
                    view.showGenericErrorAlertDialog()
                },
            )
        } ?: run {
            view.hideProgressDialog()
            view.showGenericErrorAlertDialog()
        }
    }

    /**
     * Prefers accountTitle and falls back to productName when the title is null or empty. A null
     * account gives null.
     */
    private fun getAccountName(relatedAccount: EligibleAccount?) = if (relatedAccount?.accountTitle.isNullOrEmpty()) {
        relatedAccount?.productName
    } else {
        relatedAccount?.accountTitle
    }

    /**
     * Returns the bill's own overrides object when there is one, so writes to the result change
     * the bill. Otherwise it returns a new CONFIRMED object.
     */
    private fun getCustomerOverrides(billInfo: BillInfo): CustomerOverrides =
        billInfo.predictedBillInfo?.customerOverrides
            ?: CustomerOverrides(billStatus = BillStatus.CONFIRMED)

    /**
     * Any exception thrown by the fetch goes to apiExceptionHandler. A null result shows the error
     * dialog instead of updating the account field.
     */
    private fun getRelatedAccounts(billInfo: BillInfo) {
        view.forceShowProgressDialog()
        presenterScope.launch(apiExceptionHandler) {
            eligibleAccountsDto = manualBillModel.getRelatedAccounts()
            view.hideProgressDialog()

            eligibleAccountsDto?.let { accounts ->
                mapRelatedAccountField(accounts.eligibleAccounts, billInfo)
            } ?: view.showGenericErrorAlertDialog()
        }
    }

    /**
     * True only when the bill is a manual bill and the enhancement switch is on as well.
     */
    private fun isManualBillEnhancementEnabled(billInfo: BillInfo?): Boolean =
        billInfo?.billType == Type.MANUAL_BILL &&
            billHubSwitch.isManualBillsEnhancementEnabled()

    /**
     * An account name is shown only when exactly one eligible account matches the bill's account
     * number. For example, with accounts 123, 456 and 123 and a bill number of 123, the second
     * match stops the loop and the name shown is null. When nothing matches, the name is also
     * null.
     */
    private fun mapRelatedAccountField(
        eligibleAccounts: List<EligibleAccount>,
        billInfo: BillInfo,
    ) {
        var relatedAccount: EligibleAccount? = null
        var hasOnlyOneMatch = true
        var matchingAccountFound = false
        for (account in eligibleAccounts) {
            if (account.accountNumber == billInfo.manualBill?.billAccountNumber) {
                if (matchingAccountFound) {
                    hasOnlyOneMatch = false
                    break
                }
                relatedAccount = account
                matchingAccountFound = true
            }
        }

        relatedAccount = if (hasOnlyOneMatch && matchingAccountFound) {
            relatedAccount
        } else {
            null
        }

        view.updateManualBillerDetails(billInfo, getAccountName(relatedAccount))
    }

    /**
     * A manual bill is passed back with its manualBill status set to REMOVED. Any other bill is
     * passed back with its predicted status set to PAUSED, or is not passed back at all when it
     * has no predictedBillInfo. The screen closes in every case where biller is not null.
     */
    private fun markBillerRemovedAndPassItBack() {
        biller?.run {
            val billerInfo =
                when (billType) {
                    Type.MANUAL_BILL -> {
                        val manualBillInfo =
                            manualBill?.copy(
                                status = BillStatus.REMOVED,
                            )
                        copy(manualBill = manualBillInfo)
                    }
                    else -> {
                        if (predictedBillInfo != null) {
                            val modifiedPredictedBillInfo = predictedBillInfo?.copy(status = BillStatus.PAUSED)
                            copy(predictedBillInfo = modifiedPredictedBillInfo)
                        } else null
                    }
                }
            billerInfo?.let {
                view.passUpdatedBillerToPreviousScreen(it)
            }
            view.closeScreen()
        }
    }

    /**
     * Runs after a SINGLE-mode request succeeds, or directly in BULK mode. It writes the new date
     * into both nextDueDate and the overrides. The overrides frequency is kept, or taken from the
     * predicted frequency when the overrides have none. When there are no overrides, they stay
     * null.
     */
    private fun setDueDateUpdated(dueDate: Calendar?) {
        isBillerChanged = true
        val updatedNextDueDate = getDateCalendarAsString(dueDate)

        biller?.run {
            predictedBillInfo?.run {
                val updatedPredictedBill =
                    copy(
                        nextDueDate = updatedNextDueDate,
                        customerOverrides =
                            customerOverrides?.copy(
                                nextDueDate = getDateCalendarAsString(dueDate),
                                frequency = customerOverrides?.frequency ?: frequency,
                            ),
                    )
                biller = copy(predictedBillInfo = updatedPredictedBill)
            }
        }

        view.showNewDueDate(getDateCalendarAsString(dueDate).convertToPredictedBillDateWithYearFormat())
    }

    /**
     * The manual bill already holds the new date from updateManualBillDueDate, so this method only
     * sets the flag and refreshes the view.
     */
    private fun setDueDateUpdatedForManualBill(dueDate: Calendar?) {
        isBillerChanged = true
        view.showNewDueDate(getDateCalendarAsString(dueDate).convertToPredictedBillDateWithYearFormat())
    }

    /**
     * Sets calculatedFrequency and the overrides frequency. The overrides due date is kept, or
     * falls back to the predicted nextDueDate. When the overrides are null, only
     * calculatedFrequency changes.
     */
    private fun setFrequencyUpdated(frequency: Frequency) {
        isBillerChanged = true

        biller =
            biller?.copy(
                calculatedFrequency = frequency,
                predictedBillInfo =
                    biller?.predictedBillInfo?.copy(
                        customerOverrides =
                            biller?.predictedBillInfo?.customerOverrides?.copy(
                                frequency = frequency,
                                nextDueDate =
                                    biller?.predictedBillInfo?.customerOverrides?.nextDueDate
                                        ?: biller?.predictedBillInfo?.nextDueDate,
                            ),
                    ),
            )
        view.showNewFrequency(frequency)
    }

    /**
     * The manual bill was already copied with the new frequency before the request was sent.
     */
    private fun setFrequencyUpdatedForManualBill(frequency: Frequency) {
        isBillerChanged = true
        view.showNewFrequency(frequency)
    }

    /**
     * A null end date comes from the "no end" option and is passed to the view as null.
     */
    private fun setUpdatedEndDate(endDate: String?) {
        isBillerChanged = true
        endDate?.let { view.updateNewEndDate(it.convertToPredictedBillDateWithYearFormat()) }
            ?: view.updateNewEndDate(null)
    }

    private fun showDueDateAndAmount(
        frequency: Frequency,
        billInfo: BillInfo,
    ) {
        // Looks up the date predicted for the chosen frequency, keyed by its dictionaryValue. The
        // tile is shown and biller is updated only when that date exists and can be formatted.
        val updatedDueDateString =
            biller?.predictedBillInfo?.nextDueDateByFrequency?.get(frequency.dictionaryValue)
        updatedDueDateString?.let {
            val formattedDueDate = it.convertToPredictedBillDateWithYearFormat()
            formattedDueDate?.let { date ->
                view.showDueDateTile(date)

                biller =
                    billInfo.copy(
                        predictedBillInfo =
                            billInfo.predictedBillInfo?.copy(
                                nextDueDate = updatedDueDateString,
                                customerOverrides =
                                    billInfo.predictedBillInfo?.customerOverrides?.copy(
                                        nextDueDate = updatedDueDateString,
                                    ),
                            ),
                    )
            }
        }
        // The amount tile is shown whether or not a due date was found.
        view.showAmountTile()
    }

    /**
     * Applies only to bills that started out irregular and still have no due date set. A null
     * biller shows the error dialog.
     */
    private fun showDueDateAndAmountIfRequired(frequency: Frequency) {
        biller?.let {
            if (it.isInitiallyIrregularBiller && it.isDueDateNotSet) {
                showDueDateAndAmount(frequency, it)
            }
        } ?: view.showGenericErrorAlertDialog()
    }

    private fun trackInteraction(interactionTag: String) {
        analytics.trackInteraction(pageName = pageName, interactionTag = interactionTag)
    }

    private fun updateAllBillerDetails(billInfo: BillInfo) {
        analytics.trackPage(pageName)
        // The order of the checks matters: an irregular bill gets the irregular layout even when
        // it is a manual bill. For manual bills with the switch on, the details arrive later
        // through mapRelatedAccountField once the accounts have loaded.
        when {
            billInfo.isIrregularBiller -> {
                view.updateIrregularBillerDetails(billInfo)
            }
            isManualBillEnhancementEnabled(billInfo) -> {
                getRelatedAccounts(billInfo)
            }
            else -> {
                view.updateRegularBillerDetails(billInfo)
            }
        }
        view.showBillerDetails(billInfo)

        val nickName = billInfo.nickName
        // When the nickname is blank, the name section is hidden and the view is given the biller
        // name.
        if (nickName.isNullOrBlank()) {
            view.hideNameInformation(biller?.billerName)
        }
    }

    /**
     * Pins the irregular biller's due date to the one predicted for its calculated frequency,
     * before the amount, nickname or due date editors open. The amounts are re-copied unchanged.
     */
    private fun updateBillerDetails() {
        biller?.run {
            val frequency = calculatedFrequency
            val avgAmount = averageAmount
            // When the map has no entry for the calculated frequency, nextDueDate is set to null.
            val nextDueDate = predictedBillInfo?.nextDueDateByFrequency?.get(calculatedFrequency?.dictionaryValue)
            biller =
                copy(
                    calculatedFrequency = frequency,
                    averageAmount = avgAmount,
                    predictedBillInfo = predictedBillInfo?.copy(nextDueDate = nextDueDate),
                )
        }
    }

    /**
     * Fills only the missing override fields, taking them from the biller's amount, calculated
     * frequency and predicted due date. It changes the existing overrides object in place and does
     * nothing when there are no overrides.
     */
    private fun updateCustomerOverrides() {
        biller?.run {
            predictedBillInfo?.run {
                customerOverrides?.run {
                    if (amount == null) amount = biller?.averageAmount
                    if (frequency == null) frequency = biller?.calculatedFrequency
                    if (nextDueDate == null) nextDueDate = biller?.predictedBillInfo?.nextDueDate
                }
            }
        }
    }

    /**
     * The progress dialog is shown before branching. Each branch hides it when its request
     * finishes, or at once with an error when no request can be built.
     */
    private fun updateDueDate(dueDate: Calendar?) {
        view.forceShowProgressDialog()
        // In the manual path the local biller changes before the request is sent. In the predicted
        // path it changes only after the server reports success.
        if (isManualBillEnhancementEnabled(biller)) {
            updateManualBillDueDate(dueDate)
        } else {
            // Only a due date is passed, so the request's frequency falls back to the biller's
            // frequency and paidTillDate is cleared.
            val billUpdateRequest =
                createBillerUpdateRequest(
                    dueDate = getDateCalendarAsString(dueDate),
                )

            billUpdateRequest?.let {
                subscribe(
                    billsModel.updateBills(billUpdateRequest),
                    {
                        view.hideProgressDialog()
                        setDueDateUpdated(dueDate)
                    },
                    {
                        view.hideProgressDialog()
                        view.showGenericErrorAlertDialog()
                    },
                )
            } ?: run {
                view.hideProgressDialog()
                view.showGenericErrorAlertDialog()
            }
        }
    }

    private fun updateFrequency(frequency: Frequency) {
        view.forceShowProgressDialog()
        if (isManualBillEnhancementEnabled(biller)) {
            updateManualBillFrequency(frequency)
        } else {
            // The current predicted due date is passed along with the new frequency, so the
            // request also clears paidTillDate.
            val billUpdateRequest =
                createBillerUpdateRequest(
                    frequency = frequency,
                    dueDate = biller?.predictedBillInfo?.nextDueDate,
                )

            billUpdateRequest?.let {
                subscribe(
                    billsModel.updateBills(billUpdateRequest),
                    {
                        view.hideProgressDialog()
                        setFrequencyUpdated(frequency)
                    },
                    {
                        view.hideProgressDialog()
                        view.showGenericErrorAlertDialog()
                    },
                )
            } ?: run {
                view.hideProgressDialog()
                view.showGenericErrorAlertDialog()
            }
        }
    }

    /**
     * The progress dialog is shown by updateDueDate, not here. The local copy holds the new date
     * whether or not the request succeeds.
     */
    private fun updateManualBillDueDate(dueDate: Calendar?) {
        biller =
            biller?.copy(
                manualBill =
                    biller?.manualBill?.copy(
                        nextDueDate = getDateCalendarAsString(dueDate),
                    ),
            )
        biller?.manualBill?.let { updatedBill ->
            presenterScope.launch(apiExceptionHandler) {
                val response = manualBillModel.editManualBill(updatedBill)
                view.hideProgressDialog()
                if (response.isSuccessful) {
                    setDueDateUpdatedForManualBill(dueDate)
                } else {
                    view.showGenericErrorAlertDialog()
                }
            }
        }
    }

    /**
     * The default of null is the "no end" choice used by noEndOptionSelected.
     */
    private fun updateManualBillEndDate(endDate: String? = null) {
        biller =
            biller?.copy(
                manualBill =
                    biller?.manualBill?.copy(
                        paymentEndDate = endDate,
                    ),
            )
        biller?.manualBill?.let { updatedBill ->
            view.forceShowProgressDialog()
            presenterScope.launch(apiExceptionHandler) {
                val response = manualBillModel.editManualBill(updatedBill)
                view.hideProgressDialog()
                if (response.isSuccessful) {
                    setUpdatedEndDate(endDate)
                } else {
                    view.showGenericErrorAlertDialog()
                }
            }
        }
    }

    /**
     * calculatedFrequency and the manual bill's frequency are both set before the request is sent.
     */
    private fun updateManualBillFrequency(frequency: Frequency) {
        biller =
            biller?.copy(
                calculatedFrequency = frequency,
                manualBill =
                    biller?.manualBill?.copy(
                        frequency = frequency,
                    ),
            )
        biller?.manualBill?.let { updatedBill ->
            presenterScope.launch(apiExceptionHandler) {
                val response = manualBillModel.editManualBill(updatedBill)
                view.hideProgressDialog()
                if (response.isSuccessful) {
                    setFrequencyUpdatedForManualBill(frequency)
                } else {
                    view.showGenericErrorAlertDialog()
                }
            }
        }
    }

    /**
     * Checks only the bill type, not the enhancement switch.
     */
    fun isManualBillEndDateAvailableToEdit(): Boolean = biller?.billType == Type.MANUAL_BILL

    fun noEndOptionSelected() {
        updateManualBillEndDate()
    }

    /**
     * This edit is local only, with no request. The amount is stored with the currency "AUD" in
     * averageAmount and also in the manual bill or the predicted overrides.
     */
    fun onAmountUpdated(newAmount: String) {
        isBillerChanged = true
        biller?.let {
            biller =
                if (isManualBillEnhancementEnabled(it)) {
                    it.copy(
                        averageAmount = CurrencyAmount(newAmount, "AUD"),
                        manualBill = it.manualBill?.copy(amount = CurrencyAmount(newAmount, "AUD")),
                    )
                } else {
                    it.copy(
                        averageAmount = CurrencyAmount(newAmount, "AUD"),
                        predictedBillInfo =
                            it.predictedBillInfo?.copy(
                                customerOverrides =
                                    it.predictedBillInfo
                                        ?.customerOverrides
                                        ?.copy(amount = CurrencyAmount(newAmount, "AUD")),
                            ),
                    )
                }

            view.updateAmountValue(newAmount)
        }
    }

    /**
     * Deletes a manual bill. deleteManualBill returns a Boolean, and true is treated as success.
     */
    fun onConfirmDeleteBillClicked() {
        trackInteraction("remove-prediction")
        biller?.manualBill?.let { updatedBill ->
            view.forceShowProgressDialog()
            presenterScope.launch(apiExceptionHandler) {
                val response = manualBillModel.deleteManualBill(updatedBill)
                view.hideProgressDialog()
                if (response) {
                    isBillerChanged = true
                    markBillerRemovedAndPassItBack()
                } else {
                    view.showGenericErrorAlertDialog()
                }
            }
        }
    }

    /**
     * In SINGLE mode a PAUSED request is sent. In BULK mode the bill is only marked removed
     * locally and passed back.
     */
    fun onConfirmRemoveBillClicked() {
        trackInteraction("remove-prediction")
        when (updateMode) {
            UpdateMode.SINGLE -> {
                deleteBiller()
            }
            UpdateMode.BULK -> {
                markBillerRemovedAndPassItBack()
            }
            UpdateMode.NONE -> {
                view.showGenericErrorAlertDialog()
            }
            else -> {}
        }
    }

    /**
     * selectedDate is the later of the manual bill's next due date and today. For example, a due
     * date already in the past gives today. selectDate is the saved end date if there is one,
     * otherwise selectedDate. The third argument is one year from now.
     */
    fun onDateOptionSelected() {
        val currentDate = Calendar.getInstance()
        val selectedDate =
            if (getDateStringAsCalendar(biller?.manualBill?.nextDueDate) >= currentDate) {
                getDateStringAsCalendar(biller?.manualBill?.nextDueDate)
            } else {
                currentDate
            }
        val selectDate =
            if (biller?.manualBill
                    ?.paymentEndDate == null
            ) {
                selectedDate
            } else {
                getDateStringAsCalendar(biller?.manualBill?.paymentEndDate)
            }
        view.showEndDatePicker(selectDate, selectedDate, Calendar.getInstance().apply { add(Calendar.YEAR, 1) })
    }

    fun onDeleteManualBillRequested() {
        if (biller != null) {
            view.showManualBillDeleteActionDialog()
        }
    }

    /**
     * In SINGLE mode the date goes to the server. In BULK mode it changes only the local copy.
     */
    fun onDueDateChanged(dueDate: Calendar?) {
        if (isManualBillEnhancementEnabled(biller)) {
            analytics.trackInteractionV2("edit-predicted-bill-next-payment-date", "done")
        } else {
            trackInteraction("confirm-payment-date")
        }
        when (updateMode) {
            UpdateMode.SINGLE -> {
                updateDueDate(dueDate)
            }
            UpdateMode.BULK -> {
                setDueDateUpdated(dueDate)
            }
            UpdateMode.NONE -> {
                view.showGenericErrorAlertDialog()
            }
            else -> {}
        }
    }

    /**
     * For irregular billers, the due date is pinned to the one predicted for the calculated
     * frequency before the editor opens.
     */
    fun onEditAmountClicked() {
        biller?.takeIf { it.isIrregularBiller }?.run {
            updateBillerDetails()
        }
        view.showEditAmountScreen(biller)
        trackInteraction("edit-amount")
    }

    /**
     * Overrides are back-filled only when both an average amount and a calculated frequency exist.
     */
    fun onEditCompleted() {
        if (isBillerChanged) {
            val frequency = biller?.calculatedFrequency

            if (biller?.averageAmount != null && frequency != null) {
                updateCustomerOverrides()
            }
            biller?.let { view.passUpdatedBillerToPreviousScreen(it) }
        }
    }

    fun onEditDueDateClicked() {
        val currentDate = Calendar.getInstance()
        // The latest date the picker allows is the manual bill's end date when one is set,
        // otherwise one year from now.
        val maxDate =
            if (biller?.billType == Type.MANUAL_BILL) {
                if (biller?.manualBill
                        ?.paymentEndDate == null
                ) {
                    Calendar.getInstance().apply { add(Calendar.YEAR, 1) }
                } else {
                    getDateStringAsCalendar(biller?.manualBill?.paymentEndDate)
                }
            } else {
                Calendar.getInstance().apply { add(Calendar.YEAR, 1) }
            }
        when {
            // For irregular billers, the picker starts at the date predicted for the calculated
            // frequency. Other manual bills start at the manual due date, and all remaining bills
            // start at the predicted nextDueDate.
            biller?.isIrregularBiller == true -> {
                updateBillerDetails()
                val dueDate =
                    biller
                        ?.predictedBillInfo
                        ?.nextDueDateByFrequency
                        ?.get(biller?.calculatedFrequency?.dictionaryValue)
                view.showDueDatePicker(getDateStringAsCalendar(dueDate), currentDate, maxDate)
            }
            isManualBillEnhancementEnabled(biller) -> {
                view.showDueDatePicker(getDateStringAsCalendar(biller?.manualBill?.nextDueDate), currentDate, maxDate)
                analytics.trackPage("edit-predicted-bill-next-payment-date")
            }
            else -> {
                val dueDate = biller?.predictedBillInfo?.nextDueDate
                view.showDueDatePicker(getDateStringAsCalendar(dueDate), currentDate, maxDate)
            }
        }
    }

    fun onEditEndDateClicked() {
        view.showEndDateActionDialog()
    }

    /**
     * Irregular billers preselect their calculated frequency, while other bills preselect their
     * own frequency. No dialog opens when that frequency is null.
     */
    fun onEditFrequencyClicked() {
        when {
            biller?.isIrregularBiller == true -> {
                biller?.calculatedFrequency?.let { frequency ->
                    view.showChangeFrequencyDialog(Frequency.entries.toTypedArray(), frequency)
                }
            }
            else -> {
                if (isManualBillEnhancementEnabled(biller)) {
                    analytics.trackPage("edit-predicted-bill-frequency")
                }
                biller?.frequency?.let { frequency ->
                    view.showChangeFrequencyDialog(Frequency.entries.toTypedArray(), frequency)
                }
            }
        }
    }

    fun onEditNicknameClicked() {
        biller?.takeIf { it.isIrregularBiller }?.run {
            updateBillerDetails()
        }
        view.showEditNickNameScreen(biller)
        trackInteraction("edit-name")
    }

    fun onEndDateChanged(endDate: Calendar) {
        updateManualBillEndDate(getDateCalendarAsString(endDate))
    }

    fun onFrequencySelected(frequencyIndex: Int?) {
        // frequencyIndex is an index into Frequency.entries. A null index selects the first entry.
        val frequency = Frequency.entries[frequencyIndex ?: 0]
        if (isManualBillEnhancementEnabled(biller)) {
            analytics.trackInteractionV2("edit-predicted-bill-frequency", "done")
        } else {
            trackInteraction("confirm-frequency")
        }
        when (updateMode) {
            UpdateMode.SINGLE -> {
                updateFrequency(frequency)
            }
            UpdateMode.BULK -> {
                setFrequencyUpdated(frequency)
                // BULK mode also fills in the due date and amount tiles for bills that started out
                // irregular.
                showDueDateAndAmountIfRequired(frequency)
            }
            UpdateMode.NONE -> {
                view.showGenericErrorAlertDialog()
            }
            else -> {}
        }
    }

    /**
     * Manual bills store the name as both nickName and billName. Other bills store it in the
     * overrides and in nickName. The view is given the billerName from the bill as it was before
     * this edit.
     */
    fun onNickNameUpdated(newNickName: String) {
        isBillerChanged = true
        biller?.let {
            if (isManualBillEnhancementEnabled(it)) {
                biller =
                    it.copy(
                        nickName = newNickName,
                        manualBill =
                            it.manualBill?.copy(
                                billName = newNickName,
                            ),
                    )
                view.updateManualBillNickNameValue(newNickName)
            } else {
                val predictedBillInfo =
                    it.predictedBillInfo?.copy(
                        customerOverrides =
                            it.predictedBillInfo?.customerOverrides?.copy(
                                nickName = newNickName,
                            ),
                    )

                val updatedBiller = it.copy(predictedBillInfo = predictedBillInfo)
                biller = updatedBiller.copy(nickName = newNickName)
                view.updateNickNameValue(newNickName, it.billerName)
            }
        }
    }

    /**
     * Marks as checked each account whose number equals the bill's account number, changing the
     * shared account list. When no accounts have loaded, an empty list is shown.
     */
    fun onRelatedAccountClicked() {
        eligibleAccountsDto?.eligibleAccounts?.let { accountsList ->
            accountsList.forEach {
                it.isChecked = it.accountNumber == biller?.manualBill?.billAccountNumber
            }
        }
        val eligibleAccounts = eligibleAccountsDto?.eligibleAccounts ?: emptyList()
        view.showRelatedAccountScreen(eligibleAccounts, biller)
    }

    /**
     * A null account clears the manual bill's account number.
     */
    fun onRelatedAccountUpdated(relatedAccount: EligibleAccount?) {
        isBillerChanged = true
        biller =
            biller?.copy(
                manualBill = biller?.manualBill?.copy(billAccountNumber = relatedAccount?.accountNumber),
            )
        view.updateRelatedAccountValue(getAccountName(relatedAccount))
    }

    fun onRemoveBillRequested() {
        biller?.let {
            view.showRemoveBillerConfirmDialog(it.billType)
        }
    }

    /**
     * Must run before any other call. It sets biller and updateMode, switches the page name in
     * BULK mode, and fills the screen when a bill is given.
     */
    fun onViewCreated(
        billInfo: BillInfo?,
        updateMode: UpdateMode,
    ) {
        biller = billInfo
        this.updateMode = updateMode

        if (updateMode == UpdateMode.BULK) {
            pageName = "edit-unconfirmed-biller"
        }

        billInfo?.let {
            updateAllBillerDetails(it)
        }
    }

    fun trackFrequencyDialogCancel() {
        if (isManualBillEnhancementEnabled(biller)) {
            analytics.trackInteractionV2("edit-predicted-bill-frequency", "cancel")
        }
    }

    /**
     * Handles exceptions from the coroutines launched on presenterScope. It logs the exception,
     * hides the progress dialog and shows the error dialog.
     */
    private val apiExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            Timber.w(throwable)
            view.hideProgressDialog()
            view.showGenericErrorAlertDialog()
        }
}
