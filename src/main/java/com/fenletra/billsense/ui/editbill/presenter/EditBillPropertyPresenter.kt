/*
 * Runs a screen that edits one property of a predicted bill or a biller: its nickname, amount or
 * payment frequency. onViewCreated picks the bill path or the biller path and records the edited
 * property and the update mode. It then seeds the working value, asks the view to show the
 * matching editor and derives the analytics page name used by later tracking. Validated input from
 * onNewNicknameProvided and onNewAmountProvided takes one of three routes: it is handed back
 * unsaved in bulk mode, saved through ManualBillModel in a coroutine for manual bills, or saved
 * through BillsModel as a BillsUpdateRequest of customer overrides. All state sits in mutable
 * fields filled by onViewCreated, so the other entry points expect it to have run first.
 */
package com.fenletra.billsense.ui.editbill.presenter

import androidx.annotation.VisibleForTesting
import com.fenletra.billsense.business.BillsModel
import com.fenletra.billsense.business.ManualBillModel
import com.fenletra.billsense.business.switches.BillHubSwitch
import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.data.model.BillStatus
import com.fenletra.billsense.data.model.BillUpdateInfo
import com.fenletra.billsense.data.model.BillsUpdateRequest
import com.fenletra.billsense.data.model.CustomerAction
import com.fenletra.billsense.data.model.CustomerOverrides
import com.fenletra.billsense.data.model.DroppedBillsContent
import com.fenletra.billsense.data.model.Frequency
import com.fenletra.billsense.data.model.ManualBillInfo
import com.fenletra.billsense.data.model.Type
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.billsense.ui.common.extensions.getBillIdentifiers
import com.fenletra.billsense.ui.common.extensions.getCustomerOverrides
import com.fenletra.billsense.ui.common.extensions.displayName
import com.fenletra.billsense.ui.common.extensions.getDisplayName
import com.fenletra.billsense.ui.common.extensions.getDueDate
import com.fenletra.billsense.ui.common.extensions.editableAmount
import com.fenletra.billsense.ui.common.extensions.getEditableAmount
import com.fenletra.billsense.ui.editbill.model.InputErrorReason
import com.fenletra.billsense.ui.editbill.view.EditBillPropertyView
import com.fenletra.billsense.ui.editbill.view.EditedProperty
import com.fenletra.billsense.ui.editbill.view.UpdateMode
import com.fenletra.business.dto.Currency
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidatorAccountNickname
import com.fenletra.honeycomb.textinputhelper.TextInputHelperAmount
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.utils.StringUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class EditBillPropertyPresenter @Inject constructor(
    private val billsModel: BillsModel,
    private val manualBillModel: ManualBillModel,
    private val analytics: BillHubAnalytics,
    private val billHubSwitch: BillHubSwitch,
    coroutineSupport: CoroutineSupport
) : BaseMvpPresenter<EditBillPropertyView>(coroutineSupport) {

    /**
     * Set by the view-created handlers; while it is still null, onSaveClicked does nothing.
     */
    private var editedProperty: EditedProperty? = null
    /**
     * Only the biller path changes this, so the bill path always behaves as SINGLE and nickname
     * edits on a bill save immediately.
     */
    private var updateMode: UpdateMode = UpdateMode.SINGLE
    /**
     * Filled at the end of onViewCreated; analytics calls made before that send an empty page
     * name.
     */
    private var pageName: String = ""

    /**
     * Working values are seeded from the bill or biller when the editor opens, replaced by
     * validated input, and reset by clearRequest after a successful BillsModel update.
     */
    private var editableBillNickName: String? = null
    private var editableAmount: Double? = null
    private var editableFrequency: Frequency? = null
    private var isNickNameChanged: Boolean = false
    private var isAmountChanged: Boolean = false
    /**
     * The bill path sets theBill and the biller path sets theBiller; createUpdateRequest prefers
     * theBill when both are present. Both are replaced by copies when manual-bill fields or the
     * frequency change.
     */
    private var theBill: Bill? = null
    private var theBiller: BillInfo? = null
    /**
     * Holds an empty instance until getDroppedBillsContent succeeds; it is passed to
     * showPickedUpBillScreen after a frequency save.
     */
    private var droppedBillsContent: DroppedBillsContent = DroppedBillsContent()

    /**
     * Used only by the manual-bill coroutine launches: an exception there is logged as a warning,
     * the progress dialog is hidden and the generic error is shown.
     */
    private val apiExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        // Display generic error
        Timber.w(throwable)
        with(view) {
            hideProgressDialog()
            showGenericErrorAlertDialog()
        }
    }

    private fun clearRequest() {
        editableBillNickName = null
        editableAmount = null
    }

    /**
     * Writes into the overrides returned by getCustomerOverrides and wraps them with the bill
     * identifiers in a one-item request; returns null when the bill has no overrides. Setting a
     * recurring amount clears any one-off amount and expiry. Example: amount=null, nextAmount=50.0
     * gives oneOffAmount 50.0 expiring at the bill's due date, with action NEXT_DUE_AMOUNT_UPDATE.
     */
    private fun createBillUpdateRequest(
        nickName: String?,
        amount: CurrencyAmount?,
        nextAmount: CurrencyAmount?,
        bill: Bill
    ): BillsUpdateRequest? {
        var action = CustomerAction.DETAILS_UPDATE
        bill.getCustomerOverrides()?.let { customerOverrides ->
            if (nickName != null) {
                customerOverrides.nickName = nickName
            }
            if (amount != null) {
                customerOverrides.amount = amount
                customerOverrides.oneOffAmount = null
                customerOverrides.oneOffExpiryDate = null
            }

            // Checked after amount, so when both are passed the one-off values set here survive
            // the clearing above.
            if (nextAmount != null) {
                customerOverrides.oneOffAmount = nextAmount
                customerOverrides.oneOffExpiryDate = bill.getDueDate()
                action = CustomerAction.NEXT_DUE_AMOUNT_UPDATE
            }

            val info = BillUpdateInfo(bill.getBillIdentifiers(), customerOverrides, action)
            return BillsUpdateRequest(listOf(info))
        }
        return null
    }

    /**
     * Starts from the biller's predicted overrides, or a fresh CONFIRMED override when there are
     * none, and returns null when the biller has no bill identifiers. A frequency change also
     * rewrites theBiller, so the picked-up screen shown after saving sees the new frequency and
     * due date.
     */
    private fun createBillerUpdateRequest(
        nickName: String? = null,
        amount: CurrencyAmount? = null,
        frequency: Frequency? = null
    ): BillsUpdateRequest? {
        val customerOverrides =
            theBiller?.predictedBillInfo?.customerOverrides ?: CustomerOverrides(BillStatus.CONFIRMED)
        if (nickName != null) {
            customerOverrides.nickName = nickName
        }
        if (amount != null) {
            customerOverrides.amount = amount
            customerOverrides.oneOffAmount = null
            customerOverrides.oneOffExpiryDate = null
        }
        if (frequency != null) {
            customerOverrides.frequency = frequency
            // Looked up by the frequency's dictionaryValue; if the map has no entry, null is
            // written to both the overrides and the biller copy.
            val nextDueDate = theBiller?.predictedBillInfo?.nextDueDateByFrequency?.get(frequency.dictionaryValue)
            theBiller = theBiller?.copy(
                frequency = frequency,
                predictedBillInfo = theBiller?.predictedBillInfo?.copy(nextDueDate = nextDueDate)
            )
            customerOverrides.nextDueDate = nextDueDate
        }
        theBiller?.predictedBillInfo?.billIdentifiers?.let { billIdentifiers ->
            val info = BillUpdateInfo(billIdentifiers, customerOverrides, CustomerAction.DETAILS_UPDATE)
            return BillsUpdateRequest(listOf(info))
        }
        return null
    }

    /**
     * Only the bill branch uses nextAmount and no branch passes a frequency; frequency saves call
     * createBillerUpdateRequest directly from onSaveFrequencyRequested.
     */
    private fun createUpdateRequest(
        nickName: String? = null,
        amount: CurrencyAmount? = null,
        nextAmount: CurrencyAmount? = null
    ): BillsUpdateRequest? = when {
        theBill != null -> createBillUpdateRequest(nickName, amount, nextAmount, theBill!!)
        theBiller != null -> createBillerUpdateRequest(nickName, amount)
        else -> null
    }

    /**
     * The fetched content is stored for onSaveFrequencyRequested. If the fetch fails, the
     * frequency editor still opens, just without the content.
     */
    private fun geContentAndShowEditFrequencyView(editableFrequency: Frequency?) {
        view.forceShowProgressDialog()
        subscribe(billsModel.getDroppedBillsContent(),
            onSuccess = { droppedBillsContent ->
                if (droppedBillsContent != null) {
                    this.droppedBillsContent = droppedBillsContent
                    view.showEditFrequencyView(editableFrequency, droppedBillsContent)
                    view.hideProgressDialog()
                }
            },
            onError = {
                view.hideProgressDialog()
                view.showEditFrequencyView(editableFrequency)
            })
    }

    /**
     * Example: NAME in SINGLE gives "edit-predicted-bill-name" and FREQUENCY in SINGLE gives
     * "add-frequency". In any other mode, every property except NAME maps to the amount page name.
     */
    private fun getPageName(editedProperty: EditedProperty, updateMode: UpdateMode): String {
        return if (updateMode == UpdateMode.SINGLE) {
            when (editedProperty) {
                EditedProperty.NAME -> "edit-predicted-bill-name"
                EditedProperty.AMOUNT -> "edit-predicted-bill-amount"
                else -> "add-frequency"
            }
        } else {
            if (editedProperty == EditedProperty.NAME) "edit-unconfirmed-biller-name" else "edit-unconfirmed-biller-amount"
        }
    }

    private fun isManualBillEnhancementEnabled(): Boolean {
        // The biller's type takes precedence over the bill's; the result is true only for manual
        // bills with the switch on.
        val billType: Type? = theBiller?.billType ?: theBill?.type
        return billType == Type.MANUAL_BILL && billHubSwitch.isManualBillsEnhancementEnabled()
    }

    /**
     * The bill path has no FREQUENCY branch, so for that property the view is set up but no editor
     * is shown.
     */
    private fun onEditBillViewCreated(bill: Bill?, editedProperty: EditedProperty) {
        if (bill != null) {
            this.theBill = bill
            this.editedProperty = editedProperty
            view.setUpView()
            if (editedProperty == EditedProperty.NAME) {
                editableBillNickName = bill.getDisplayName()
                view.showEditNicknameView(editableBillNickName, UpdateMode.SINGLE)
            } else if (editedProperty == EditedProperty.AMOUNT) {
                editableAmount = bill.getEditableAmount()
                view.showEditAmountView(editableAmount, UpdateMode.SINGLE)
            }
        }
    }

    /**
     * The only place updateMode is set; for FREQUENCY, remote content is loaded before the editor
     * appears.
     */
    private fun onEditBillerViewCreated(biller: BillInfo?, editedProperty: EditedProperty, updateMode: UpdateMode) {
        if (biller != null) {
            this.updateMode = updateMode
            this.theBiller = biller
            this.editedProperty = editedProperty
            view.setUpView()
            when (editedProperty) {
                EditedProperty.NAME -> {
                    editableBillNickName = biller.displayName
                    view.showEditNicknameView(editableBillNickName, updateMode)
                }
                EditedProperty.AMOUNT -> {
                    editableAmount = biller.editableAmount
                    view.showEditAmountView(editableAmount, updateMode)
                }
                EditedProperty.FREQUENCY -> {
                    editableFrequency = biller.frequency
                    geContentAndShowEditFrequencyView(editableFrequency)
                }
            }
        }
    }

    private fun trackInteraction(interactionTag: String) {
        analytics.trackInteraction(pageName, interactionTag)
    }

    /**
     * With the enhancement on, the amount goes into a copy of the biller's manual bill, which is
     * saved through ManualBillModel; when the biller has no manual bill the method returns before
     * tracking. Otherwise an override request is built and submitted. "all-bills" is tracked as
     * soon as a save starts on the bill path, not after it completes.
     */
    private fun updateAmount(amount: Double) {
        if (isManualBillEnhancementEnabled()) {
            theBiller = theBiller?.copy(
                manualBill = theBiller?.manualBill?.copy(
                    amount = CurrencyAmount(amount.toString(), Currency.AUD.code())
                )
            )
            theBiller?.manualBill?.let {
                updateManualBillAmount(it, amount.toString())
            } ?: return
        } else {
            view.forceShowProgressDialog()
            updateBill(
                createUpdateRequest(amount = CurrencyAmount(amount.toString(), "AUD")),
                newAmount = amount.toString()
            )
        }
        if (theBill != null) {
            trackInteraction("all-bills")
        }
    }

    private fun updateAmountValue(amount: String) {
        val doubleAmount = amount.toDouble()
        editableAmount = doubleAmount
        isAmountChanged = true
        if (theBill != null) {
            if (isManualBillEnhancementEnabled()) {
                editableAmount?.let { amt ->
                    updateTheBillAmount(amt)
                }
            } else {
                view.showSaveAmountConfirmationDialog()
            }
        } else {
            when (updateMode) {
                UpdateMode.SINGLE -> {
                    updateAmount(doubleAmount)
                }
                UpdateMode.BULK -> {
                    view.passNewAmountValueBack(amount)
                    view.closeScreen()
                }
                else -> {}
            }
        }
    }

    /**
     * A null request means the overrides or identifiers were missing: no network call is made, and
     * the dialog is hidden before the generic error is shown. On success, each non-null new value
     * is passed back, the working values are cleared and the screen closes.
     */
    private fun updateBill(
        request: BillsUpdateRequest?,
        newNickName: String? = null,
        newAmount: String? = null,
        newNextDueAmount: String? = null
    ) {
        request?.let {
            subscribe(billsModel.updateBills(request),
                action = {
                    view.hideProgressDialog()
                    newNickName?.let { name ->
                        view.passNewNickNameValueBack(name)
                    }
                    newAmount?.let { amount ->
                        view.passNewAmountValueBack(amount)
                    }
                    newNextDueAmount?.let { amount ->
                        view.passNewOneOffAmountValueBack(amount)
                    }
                    clearRequest()
                    view.closeScreen()
                },
                onError = {
                    view.hideProgressDialog()
                    view.showGenericErrorAlertDialog()
                })
        } ?: run {
            view.hideProgressDialog()
            view.showGenericErrorAlertDialog()
        }
    }

    /**
     * The manual bill passed in already carries the new amount; newAmount is only what is reported
     * back. An unsuccessful result shows the generic error and leaves the screen open, while
     * exceptions go to apiExceptionHandler.
     */
    private fun updateManualBillAmount(manualBill: ManualBillInfo, newAmount: String) {
        view.forceShowProgressDialog()
        presenterScope.launch(apiExceptionHandler) {
            val result = manualBillModel.editManualBill(manualBill)
            view.hideProgressDialog()
            if (result.isSuccessful) {
                view.passNewAmountValueBack(newAmount)
                view.closeScreen()
            } else {
                view.showGenericErrorAlertDialog()
            }
        }
    }

    /**
     * Same flow as updateManualBillAmount, but it reports the nickname back instead of the amount.
     */
    private fun updateManualBillNickName(manualBill: ManualBillInfo, newNickName: String) {
        view.forceShowProgressDialog()
        presenterScope.launch(apiExceptionHandler) {
            val result = manualBillModel.editManualBill(manualBill)
            view.hideProgressDialog()

            if (result.isSuccessful) {
                view.passNewNickNameValueBack(newNickName)
                view.closeScreen()
            } else {
                view.showGenericErrorAlertDialog()
            }
        }
    }

    /**
     * Sets a one-off amount for the next due bill only; "next-bill" is tracked right after the
     * request starts.
     */
    private fun updateNextDueAmount(nextAmount: Double) {
        view.forceShowProgressDialog()
        updateBill(
            createUpdateRequest(nextAmount = CurrencyAmount(nextAmount.toString(), "AUD")),
            newNextDueAmount = nextAmount.toString()
        )
        trackInteraction("next-bill")
    }

    /**
     * In NONE mode the value is stored but nothing is saved and the screen stays open.
     */
    private fun updateNickNameValue(nickName: String) {
        this.editableBillNickName = nickName
        isNickNameChanged = true
        when (updateMode) {
            UpdateMode.SINGLE -> {
                editableBillNickName?.let { nName ->
                    updateNickname(nName)
                }
            }
            UpdateMode.BULK -> {
                view.passNewNickNameValueBack(nickName)
                view.closeScreen()
            }
            UpdateMode.NONE -> {
                // Do Nothing
            }
        }
    }

    /**
     * With the enhancement on, the biller's manual bill is renamed and saved, and the method
     * returns if the biller has none. Next, the bill's manual bill info is renamed and saved when
     * present. Without the enhancement, a nickname override request goes through BillsModel.
     */
    private fun updateNickname(nickName: String) {
        if (isManualBillEnhancementEnabled()) {
            var billInfo = theBiller
            if (billInfo != null) {
                billInfo = billInfo.copy(
                    manualBill = billInfo.manualBill?.copy(
                        billName = nickName
                    )
                )
                theBiller = billInfo
                billInfo.manualBill?.let {
                    updateManualBillNickName(it, nickName)
                } ?: return
            }

            theBill = theBill?.copy(
                manualBillInfo = theBill?.manualBillInfo?.copy(
                    billName = nickName
                )
            )
            theBill?.manualBillInfo?.let {
                updateManualBillNickName(it, nickName)
            }
        } else {
            view.forceShowProgressDialog()
            updateBill(createUpdateRequest(nickName = nickName), newNickName = nickName)
        }
    }

    /**
     * Bills without manual bill info are left unchanged and nothing is saved.
     */
    private fun updateTheBillAmount(amount: Double) {
        theBill = theBill?.copy(
            manualBillInfo = theBill?.manualBillInfo?.copy(
                amount = CurrencyAmount(amount.toString(), Currency.AUD.code())
            )
        )

        theBill?.manualBillInfo?.let {
            updateManualBillAmount(it, amount.toString())
        }
    }

    /**
     * Does nothing if no amount has been accepted yet or clearRequest has reset it.
     */
    fun onApplyToAllBillsClicked() {
        editableAmount?.let {
            updateAmount(it)
        }
    }

    fun onApplyToNextBillClicked() {
        editableAmount?.let {
            updateNextDueAmount(it)
        }
    }

    fun onFrequencyDialogRequested() {
        view.showChangeFrequencyDialog(editableFrequency)
    }

    /**
     * The format check runs first. A value that passes it but parses to 0.0 is reported as EMPTY
     * rather than as a range error.
     */
    fun onNewAmountProvided(amount: String) {
        when {
            !TextInputHelperAmount.isValid(amount) -> {
                view.showAmountError(InputErrorReason.CHARS_NOT_IN_RANGE)
            }
            amount.isEmpty() || amount.toDouble() == 0.0 -> {
                view.showAmountError(InputErrorReason.EMPTY)
            }
            else -> updateAmountValue(amount)
        }
    }

    /**
     * The empty check runs before the character check, so an empty name always reports EMPTY.
     */
    fun onNewNicknameProvided(nickName: String) {
        when {
            StringUtils.isEmpty(nickName) -> view.showBillNicknameError(InputErrorReason.EMPTY)
            !InputValidatorAccountNickname.isValid(nickName) ->
                view.showBillNicknameError(InputErrorReason.CHARS_NOT_IN_RANGE)
            else -> updateNickNameValue(nickName)
        }
    }

    /**
     * Only stores the choice; nothing is saved until onSaveFrequencyRequested.
     */
    fun onPaymentFrequencySelected(selectedFrequency: Frequency) {
        editableFrequency = selectedFrequency
        view.setFocusToSaveButton()
    }

    /**
     * Asks the view to pass its current input back. Frequency is saved through
     * onSaveFrequencyRequested instead, so it does nothing here.
     */
    fun onSaveClicked() {
        trackInteraction("save")
        when (editedProperty) {
            EditedProperty.NAME -> view.passNewNickname()
            EditedProperty.AMOUNT -> view.passNewAmount()
            EditedProperty.FREQUENCY, null -> {}
        }
    }

    /**
     * Building the request also updates theBiller's frequency and due date. On success, the
     * picked-up screen receives that updated biller and the stored dropped-bills content.
     */
    fun onSaveFrequencyRequested() {
        analytics.trackInteractionV2(pageName, "int-save")
        view.forceShowProgressDialog()
        val request = createBillerUpdateRequest(frequency = editableFrequency)
        // When no request can be built, the progress dialog is hidden and the generic error appears.
        request?.let {
            subscribe(billsModel.updateBills(request),
                action = {
                    view.hideProgressDialog()
                    theBiller?.let { biller -> view.showPickedUpBillScreen(biller, droppedBillsContent) }
                },
                onError = {
                    view.hideProgressDialog()
                    view.showGenericErrorAlertDialog()
                })
        } ?: run {
            view.hideProgressDialog()
            view.showGenericErrorAlertDialog()
        }
    }

    /**
     * If both are given the bill wins. The page name is still computed and tracked when both are
     * null.
     */
    fun onViewCreated(bill: Bill?, biller: BillInfo?, editedProperty: EditedProperty, updateMode: UpdateMode) {
        if (bill != null) {
            onEditBillViewCreated(bill, editedProperty)
        } else if (biller != null) {
            onEditBillerViewCreated(biller, editedProperty, updateMode)
        } else {
            view.showGenericErrorAlertDialog()
        }
        pageName = getPageName(editedProperty, updateMode)
        analytics.trackPage(pageName)
    }

    /**
     * Lets tests set the bill directly without going through onViewCreated.
     */
    @VisibleForTesting()
    fun setTheBillForTest(bill: Bill) {
        theBill = bill
    }

    /**
     * Uses the V2 tracking call, like the frequency save, rather than trackInteraction.
     */
    fun trackCancelInteraction() {
        analytics.trackInteractionV2(pageName, "cancel")
    }
}
