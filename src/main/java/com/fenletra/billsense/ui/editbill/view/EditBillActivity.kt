/*
 * Shows a bill's details and forwards taps, dialog actions and sub-screen results to
 * EditBillPresenter. The presenter answers through the EditBillView methods here to redraw tiles,
 * open dialogs and pickers, launch the amount, nickname and related-account screens, and set the
 * activity result. Dialog results are routed by dialog id and action id in onDialogActionClicked
 * and onDialogCancelled, so those numbers must match the ids used when each dialog is built. The
 * bill arrives as a Serializable intent extra in onCreate. On back press, the presenter may place
 * the edited bill in the result before the screen finishes.
 */
package com.fenletra.billsense.ui.editbill.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.data.model.EligibleAccount
import com.fenletra.billsense.data.model.Frequency
import com.fenletra.billsense.data.model.ManualBillInfo
import com.fenletra.billsense.data.model.Type
import com.fenletra.billsense.ui.billerlist.view.RelatedAccountListActivity
import com.fenletra.billsense.ui.common.extensions.getBillerName
import com.fenletra.billsense.ui.common.extensions.getDisplayName
import com.fenletra.billsense.ui.common.extensions.getDisplayString
import com.fenletra.billsense.ui.common.extensions.getDueDate
import com.fenletra.billsense.ui.common.extensions.getFrequency
import com.fenletra.billsense.ui.common.extensions.getMaxAmount
import com.fenletra.billsense.ui.common.extensions.getMinAmount
import com.fenletra.billsense.ui.common.extensions.isEditFrequencyOption
import com.fenletra.billsense.ui.common.utils.convertToPredictedBillDateWithYearFormat
import com.fenletra.billsense.ui.common.utils.getAmount
import com.fenletra.billsense.ui.common.utils.getVariableAmount
import com.fenletra.billsense.ui.databinding.ActivityEditBillBinding
import com.fenletra.billsense.ui.editbill.presenter.EditBillPresenter
import com.fenletra.core.accessibilityextension.setCompatAccessibilityHeader
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.format.HoneycombFormat
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.dialog.datepicker.DialogDatePicker
import com.fenletra.honeycomb.dialog.picker.DialogPicker
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Calendar
import javax.inject.Inject

/**
 * Same text as EXTRA_UPDATE_MODE, the key under which createIntent stores the update mode.
 */
const val UPDATE_MODE = "updateMode"
/**
 * Same value that setBillRemovedResult passes to setResult.
 */
const val RESULT_BILL_REMOVED = 3
/**
 * CANCEL and REMOVE_BILL_ACTION equal the cancellation and confirmation action ids, written as 2
 * and 1 in showConfirmDeleteDialog.
 */
const val CANCEL = 2
const val REMOVE_BILL_ACTION = 1
/**
 * Same key as EXTRA_BILL, which onCreate reads.
 */
const val BILL = "billToEdit"
const val BILLER = "billerToEdit"
/**
 * Same key that passUpdatedBillBack writes the edited bill under.
 */
const val EDITED_BILL = "editedBill"
/**
 * Action ids for the delete and end-date dialogs. The dialogs are built, and their clicks matched,
 * with these numbers written out, so a change here must be made in those places too.
 */
private const val ACTION_ID_DELETE_MANUAL_BILL = 4
private const val ACTION_ID_DELETE_ACTION_CANCEL = 5
private const val EDIT_END_DATE_ACTION_ID_ON_DATE = 6
private const val EDIT_END_DATE_ACTION_ID_NO_END = 7
/**
 * Dialog ids matched in onDialogActionClicked and onDialogCancelled; those methods and the show
 * methods use the same numbers as literals.
 */
const val REMOVE_BILL_DIALOG_ID = 101
const val FREQUENCY_DIALOG_ID = 102
const val SAVE_AMOUNT_DIALOG_ID = 103
const val DATE_PICKER_DIALOG_ID = 104
private const val DELETE_ACTION_DIALOG_ID = 105
private const val EDIT_END_DATE_ACTION_DIALOG_ID = 106
private const val END_DATE_PICKER_DIALOG_ID = 107

@AndroidEntryPoint
@SuppressWarnings("TooManyFunctions")
class EditBillActivity :
    Hilt_EditBillActivity<EditBillView, EditBillPresenter>(),
    EditBillView {

    @Inject
    lateinit var editBillPresenter: EditBillPresenter

    /**
     * Hands the injected editBillPresenter to the base class.
     */
    override fun createPresenter(): EditBillPresenter {
        return editBillPresenter
    }

    /**
     * Set in setupView; being lateinit, any access before that throws.
     */
    private lateinit var viewBinding: ActivityEditBillBinding

    /**
     * Registered as a property initializer, so it exists before the activity is started, as the
     * Activity Result API requires.
     */
    private val startRelatedAccountActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleEditBillActivityResult(result)
        }

    /**
     * On RESULT_OK, the chosen account is read from the newRelatedAccount extra. A missing extra
     * passes null, which clears the bill's related account in the presenter.
     */
    private fun handleEditBillActivityResult(result: ActivityResult?) {
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            val editedRelatedAccount = result.data?.extras?.let {
                BundleCompat.getParcelable(it, "newRelatedAccount", EligibleAccount::class.java)
            }
            presenter.onRelatedAccountUpdated(editedRelatedAccount)
        }
    }

    private val editAmountActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleEditAmountActivityResult(result)
        }

    private val editNickNameActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleEditNickNameActivityResult(result)
        }

    /**
     * The two extras are handled independently, each only when present. If both come back, the
     * amount goes first and then the one-off amount, so for a non-manual bill the one-off value
     * set by onAmountUpdated is overwritten by the second call.
     */
    private fun handleEditAmountActivityResult(result: ActivityResult?) {
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            val newAmount: Serializable? = result.data?.let {
                // From API 33 the typed getSerializableExtra is used; older versions use the
                // untyped call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializableExtra("newAmount", Serializable::class.java)
                } else {
                    it.getSerializableExtra("newAmount")
                }
            }
            newAmount?.let {
                presenter.onAmountUpdated(it.toString())
            }
            val newOneOffAmount: Serializable? = result.data?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializableExtra("newOneOffAmount", Serializable::class.java)
                } else {
                    it.getSerializableExtra("newOneOffAmount")
                }
            }
            newOneOffAmount?.let {
                presenter.onOneOffAmountUpdated(it.toString())
            }
        }
    }

    /**
     * Hands the returned nickname, as text, to the presenter, which updates theBill and the
     * header.
     */
    private fun handleEditNickNameActivityResult(result: ActivityResult?) {
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            val newNickName: Serializable? = result.data?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializableExtra("newNickName", Serializable::class.java)
                } else {
                    it.getSerializableExtra("newNickName")
                }
            }
            presenter.onNickNameUpdated(newNickName.toString())
        }
    }

    override fun activityRequiresAuthentication() = true

    /**
     * Wires all five tiles of the details panel. Only showManualBillDetails calls it, so related
     * account and end date are clickable only for manual bills.
     */
    private fun manageEditActions() {
        with(viewBinding.viewBillDetails.viewBinding) {
            frequencyTile.setOnClickListener {
                onEditFrequency()
            }
            amountTile.setOnClickListener {
                onEditAmount()
            }
            dueDateTile.setOnClickListener {
                onEditDueDate()
            }
            relatedAccountTile.setOnClickListener {
                presenter.onRelatedAccountClicked()
            }
            endDateTile.setOnClickListener {
                presenter.onEditEndDateClicked()
            }
        }
    }

    /**
     * Must run before anything touches viewBinding; onCreate calls it before the presenter can
     * call back into the view.
     */
    private fun setupView() {
        viewBinding = ActivityEditBillBinding.bind(
            setContentViewWithToolbar(com.fenletra.billsense.ui.R.layout.activity_edit_bill),
        )
        toolbar?.applyEdgeToEdgePadding()
        setToolbarTitle()
        with(viewBinding) {
            buttonEditName.setOnClickListener { onEditNickname() }
            buttonRemoveBill.setOnClickListener { onRemoveBill() }
            deleteManualBill.setOnClickListener { presenter.onDeleteManualBillRequested() }
        }
    }

    override fun closeScreen() {
        finish()
    }

    /**
     * setupView runs before onViewCreated because the presenter redraws the screen through
     * viewBinding. The update mode passed here is always SINGLE; the intent's mode is read only
     * when a sub-screen opens. A missing bill extra gives null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setupView()
        setBackPressListener()
        val bill: Bill? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_BILL, Bill::class.java)
        } else {
            intent.getSerializableExtra(EXTRA_BILL) as Bill?
        }
        presenter.onViewCreated(bill, UpdateMode.SINGLE)
    }

    /**
     * Routes by dialog id and then by action id; any other pair is ignored.
     */
    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?,
    ) {
        when (dialogId) {
            // frequency picker
            102 -> {
                // 102 is FREQUENCY_DIALOG_ID. The picked position comes from dialogBundle; a null
                // bundle passes null, which the presenter turns into index 0.
                if (actionId == 7) {
                    val selectedOptionPosition = dialogBundle?.getInt("dialogPickerSelectedOptionPosition")
                    presenter.onFrequencySelected(selectedOptionPosition)
                }
            }
            // remove bill confirmation
            101 -> {
                // Action 1 is the confirmationAction id from showConfirmDeleteDialog; cancel (2)
                // does nothing.
                if (actionId == 1) {
                    presenter.onConfirmRemoveBillClicked()
                }
            }
            // due date picker
            104 -> {
                // The picked date comes back in actionBundle as epoch milliseconds under this key.
                // containsKey is checked first because getLong would return 0 for a missing key.
                if (actionId == 7 && actionBundle?.containsKey("dialogPickerSelectedOptionPosition") == true) {
                    val epochMSec: Long = actionBundle.getLong("dialogPickerSelectedOptionPosition")
                    val newDueDate: Calendar = HoneycombFormat.netbankTimeFrom(epochMSec)
                    presenter.onDueDateChanged(newDueDate)
                }
            }
            // end date options
            106 -> {
                // 106, 107 and 105 are EDIT_END_DATE_ACTION_DIALOG_ID, END_DATE_PICKER_DIALOG_ID
                // and DELETE_ACTION_DIALOG_ID.
                onEditEndDateDialogActions(actionId)
            }
            // end date picker
            107 -> {
                onEditEndDatePickerDialogAction(actionId, actionBundle)
            }
            // manual bill delete options
            105 -> {
                onDeleteManualBillDialogActions(actionId)
            }
            else -> Unit
        }
    }

    /**
     * Other types, including MANUAL_BILL and null, get an empty title.
     */
    private fun resolveRemoveTitle(type: Type?): String = when (type) {
        Type.PREDICTED_BPAY_BILL -> getString(com.fenletra.billsense.ui.R.string.dialog_remove_predicted_bill)
        Type.CARD_ON_FILE -> getString(com.fenletra.billsense.ui.R.string.title_confirm_dismiss_all_reminders_card_on_file)
        Type.DIRECT_DEBIT -> getString(com.fenletra.billsense.ui.R.string.title_confirm_dismiss_all_reminders_direct_debit)
        else -> ""
    }

    private fun onEditAmount(): Unit = presenter.onEditAmountClicked()

    /**
     * 6 and 7 are the on-date and no-end action ids set in showEndDateActionDialog; the cancel
     * action 5 falls through.
     */
    private fun onEditEndDateDialogActions(actionId: Int) {
        when (actionId) {
            6 -> {
                presenter.onDateOptionSelected()
            }
            7 -> {
                presenter.noEndOptionSelected()
            }
            else -> Unit
        }
    }

    /**
     * Only the delete action 4 acts; cancel 5 falls through.
     */
    private fun onDeleteManualBillDialogActions(actionId: Int) {
        when (actionId) {
            4 -> {
                presenter.onDeleteManualBillClicked()
            }
            else -> Unit
        }
    }

    private fun onEditDueDate() = presenter.onEditDueDateClicked()

    /**
     * Same reading as the due-date picker: epoch milliseconds under the position key, used only
     * when present.
     */
    private fun onEditEndDatePickerDialogAction(
        actionId: Int,
        actionBundle: Bundle?,
    ) {
        when (actionId) {
            7 -> {
                if (actionBundle?.containsKey("dialogPickerSelectedOptionPosition") == true) {
                    val epochMSec: Long = actionBundle.getLong("dialogPickerSelectedOptionPosition")
                    val newEndDate: Calendar = HoneycombFormat.netbankTimeFrom(epochMSec)
                    presenter.onEndDateChanged(newEndDate)
                }
            }
            else -> Unit
        }
    }

    private fun onEditFrequency(): Unit = presenter.onEditFrequencyClicked()

    private fun onEditNickname(): Unit = presenter.onEditNicknameClicked()

    /**
     * super runs first; only the frequency picker's cancel is tracked.
     */
    override fun onDialogCancelled(
        dialogId: Int,
        dialogBundle: Bundle?,
    ) {
        super.onDialogCancelled(dialogId, dialogBundle)
        when (dialogId) {
            102 -> {
                presenter.trackFrequencyDialogCancel()
            }
            else -> Unit
        }
    }

    private fun onRemoveBill() = presenter.onRemoveBillRequested()

    /**
     * Sets RESULT_OK with the bill under editedBill but does not finish; the back-press handler
     * finishes right after.
     */
    override fun passUpdatedBillBack(theBill: Bill?) {
        val returnIntent = Intent()
        returnIntent.putExtra("editedBill", theBill)
        setResult(RESULT_OK, returnIntent)
    }

    /**
     * 3 is RESULT_BILL_REMOVED; the presenter closes the screen after this call.
     */
    override fun setBillRemovedResult() {
        setResult(3)
    }

    override fun hideNameInformation() {
        viewBinding.textBillName.isVisible = false
    }

    /**
     * Non-manual bills get the amount range, frequency and due date, the display name as an
     * accessibility heading, and the biller name below it.
     */
    override fun showBillDetails(
        bill: Bill,
    ) {
        with(viewBinding.viewBillDetails) {
            setAmount(getVariableAmount(bill.getMinAmount(), bill.getMaxAmount(), context))
            setFrequency(bill.getFrequency()?.getDisplayString(context).orEmpty())
            setDueDate(bill.getDueDate()?.convertToPredictedBillDateWithYearFormat())

            // viewBinding here resolves to the panel's binding, the nearer receiver, so these are
            // the panel tiles. Only three are wired, leaving related account and end date without
            // listeners.
            with(viewBinding) {
                frequencyTile.setOnClickListener {
                    onEditFrequency()
                }
                amountTile.setOnClickListener {
                    onEditAmount()
                }
                dueDateTile.setOnClickListener {
                    onEditDueDate()
                }
            }
        }
        viewBinding.apply {
            textBillNickname.text = bill.getDisplayName()
            textBillNickname.setCompatAccessibilityHeader(true)
            textBillName.text = bill.getBillerName()
        }
    }

    /**
     * Ids 101, 1 and 2 are what onDialogActionClicked matches; only confirmation 1 acts.
     */
    override fun showConfirmDeleteDialog(type: Type?) {
        val dialog = DialogConfirmation.newInstance(
            dialogId = 101,
            title =
            resolveRemoveTitle(type),
            confirmationAction = DialogAction(
                1,
                label = getString(com.fenletra.billsense.ui.R.string.action_remove_predicted_bill),
            ),
            cancellationAction = DialogAction(
                2,
                label = getString(com.fenletra.netbank.ui.base.R.string.btn_cancel),
            ),
        )
        dialog.show(this)
    }

    /**
     * Shows only frequencies with isEditFrequencyOption, in Frequency.entries order. The selection
     * is found by identity in the filtered list and coerced to at least 0. A current frequency
     * that is filtered out gives indexOfFirst -1, so the first option is preselected.
     */
    override fun showChangeFrequencyDialog(
        frequencies: Array<Frequency>,
        currentFrequency: Frequency,
    ) {
        val frequencyList = frequencies.filter { it.isEditFrequencyOption }
        val items = frequencyList.map { it.getDisplayString(this) }
        val dialog = DialogPicker.newInstance(
            dialogId = 102,
            title = getString(com.fenletra.billsense.ui.R.string.settings_frequency),
            options = ArrayList(items),
            selectedPosition = frequencyList.indexOfFirst { it === currentFrequency }.coerceAtLeast(0),
        )
        dialog.show(this)
    }

    /**
     * A null due date preselects the current time.
     */
    override fun showDueDatePicker(
        dueDate: Calendar?,
        firstDate: Calendar?,
        lastDate: Calendar?,
    ) {
        val dialog = DialogDatePicker.newInstance(
            dialogId = 104,
            selectedDate = dueDate ?: HoneycombFormat.currentNetbankTime(),
            minimumDate = firstDate,
            maximumDate = lastDate,
        )
        dialog.show(this)
    }

    /**
     * Reads the update mode from the launching intent, defaulting to SINGLE, and opens the
     * property screen for AMOUNT; its result comes back through handleEditAmountActivityResult.
     */
    override fun showEditAmountScreen(bill: Bill?) {
        bill?.let {
            val updateMode: UpdateMode? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(EXTRA_UPDATE_MODE, UpdateMode::class.java)
            } else {
                intent.getSerializableExtra(EXTRA_UPDATE_MODE) as UpdateMode?
            }
            editAmountActivityResultLauncher.launch(
                EditBillPropertyActivity.createIntent(
                    context = this,
                    updateMode = updateMode ?: UpdateMode.SINGLE,
                    editedProperty = EditedProperty.AMOUNT,
                    bill = it,
                ),
            )
        }
    }

    /**
     * Same as the amount screen but for NAME, with the result handled by
     * handleEditNickNameActivityResult.
     */
    override fun showEditNameScreen(bill: Bill?) {
        bill?.let {
            val updateMode: UpdateMode? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(EXTRA_UPDATE_MODE, UpdateMode::class.java)
            } else {
                intent.getSerializableExtra(EXTRA_UPDATE_MODE) as UpdateMode?
            }
            editNickNameActivityResultLauncher.launch(
                EditBillPropertyActivity.createIntent(
                    context = this,
                    updateMode = updateMode ?: UpdateMode.SINGLE,
                    editedProperty = EditedProperty.NAME,
                    bill = it,
                ),
            )
        }
    }

    /**
     * Action ids 6, 7 and 5 are matched in onEditEndDateDialogActions; 5 is marked as the cancel
     * action.
     */
    override fun showEndDateActionDialog() {
        val dialog = DialogActions.newInstance(
            dialogId = 106,
            actions = arrayListOf(
                DialogAction(
                    id = 6,
                    label = getString(com.fenletra.billsense.ui.R.string.bill_action_on_date),
                ),
                DialogAction(
                    id = 7,
                    label = getString(com.fenletra.billsense.ui.R.string.bill_action_no_end),
                ),
                DialogAction(
                    id = 5,
                    label = getString(com.fenletra.billsense.ui.R.string.action_cancel),
                    actionType = DialogAction.ActionType.CANCEL,
                ),
            ),
            title = getString(com.fenletra.billsense.ui.R.string.bill_action_edit_end_date_dialog_title),
        )
        dialog.show(this)
    }

    /**
     * Unlike the due-date picker, a null endDate is passed through as the selection.
     */
    override fun showEndDatePicker(
        endDate: Calendar?,
        minimumDate: Calendar?,
        maximumDate: Calendar?,
    ) {
        val dialog = DialogDatePicker.newInstance(
            dialogId = 107,
            selectedDate = endDate,
            minimumDate = minimumDate,
            maximumDate = maximumDate,
        )
        dialog.show(this)
    }

    /**
     * Dialog 105 with actions 4 and 5, matched in onDeleteManualBillDialogActions.
     */
    override fun showManualBillDeleteActionDialog() {
        val dialog = DialogActions.newInstance(
            dialogId = 105,
            description = getString(com.fenletra.billsense.ui.R.string.bill_action_delete_dialog_description),
            actions = arrayListOf(
                DialogAction(
                    id = 4,
                    label = getString(com.fenletra.billsense.ui.R.string.action_delete_options_title),
                ),
                DialogAction(
                    id = 5,
                    label = getString(com.fenletra.billsense.ui.R.string.action_cancel),
                    actionType = DialogAction.ActionType.CANCEL,
                ),
            ),
            title = getString(com.fenletra.billsense.ui.R.string.bill_action_delete_dialog_title),
        )
        dialog.show(this)
    }

    /**
     * The related account shows the name or the no-related-account text, and the end-date tile is
     * filled only when the presenter allows it. The remove button and biller name are hidden and
     * the manual label and delete action are shown. Then all five tiles are wired.
     */
    override fun showManualBillDetails(bill: Bill, accountName: String?) {
        with(viewBinding.viewBillDetails) {
            setAmount(getVariableAmount(bill.getMinAmount(), bill.getMaxAmount(), context))
            setFrequency(bill.getFrequency()?.getDisplayString(context).orEmpty())
            setDueDate(bill.getDueDate()?.convertToPredictedBillDateWithYearFormat())
            setRelatedAccount(accountName ?: getString(com.fenletra.billsense.ui.R.string.manual_bill_no_related_account))

            if (presenter.isManualBillEndDateAvailableToEdit()) {
                setEndDate(bill.manualBillInfo?.paymentEndDate?.convertToPredictedBillDateWithYearFormat())
            }
        }
        viewBinding.apply {
            buttonRemoveBill.isGone = true
            textBillName.isGone = true
            textBillNickname.text = bill.getDisplayName()
            textBillNickname.setCompatAccessibilityHeader(true)
            manualBillLabel.isVisible = true
            deleteManualBill.isVisible = true
        }
        manageEditActions()
    }

    override fun showNewDueDate(
        dueDate: String,
    ) {
        viewBinding.viewBillDetails.setDueDate(dueDate)
    }

    override fun showNewFrequency(
        frequency: Frequency,
    ) {
        viewBinding.viewBillDetails.setFrequency(frequency.getDisplayString(this))
    }

    /**
     * The chosen account comes back through handleEditBillActivityResult.
     */
    override fun showRelatedAccountScreen(
        eligibleAccounts: List<EligibleAccount>,
        manualBill: ManualBillInfo?,
    ) {
        startRelatedAccountActivityForResult.launch(RelatedAccountListActivity.createIntent(this, eligibleAccounts, manualBill))
    }

    /**
     * The raw amount text is formatted as an AUD amount before it is shown.
     */
    override fun updateAmountValue(newAmount: String) {
        viewBinding.viewBillDetails.viewBinding.amountTile.value =
            getAmount(CurrencyAmount(newAmount, "AUD"), this)
    }

    /**
     * A null name shows the no-related-account text, matching showManualBillDetails.
     */
    override fun updateRelatedAccountValue(accountName: String?) {
        viewBinding.viewBillDetails.viewBinding.relatedAccountTile.value =
            accountName ?: getString(com.fenletra.billsense.ui.R.string.manual_bill_no_related_account)
    }

    /**
     * A null end date lets the panel show its default end-date text.
     */
    override fun updateNewEndDate(endDate: String?) {
        viewBinding.viewBillDetails.setEndDate(endDate)
    }

    override fun updateManualBillNickNameValue(newNickName: String) {
        viewBinding.textBillNickname.text = newNickName
    }

    /**
     * Shows the biller name even if hideNameInformation hid it earlier.
     */
    override fun updateNickNameValue(newNickName: String, name: String) {
        viewBinding.textBillNickname.text = newNickName
        viewBinding.textBillName.text = name
        viewBinding.textBillName.isVisible = true
    }

    /**
     * Enables the home-as-up button, sets the title and gives the bar the background colour.
     */
    private fun setToolbarTitle() {
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = getString(com.fenletra.billsense.ui.R.string.edit_predicted_bill_title)
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this@EditBillActivity.baseContext, R.color.background)))
        }
    }

    /**
     * Replaces default back handling: onEditCompleted sets the result first, so it is in place
     * before the activity finishes.
     */
    private fun setBackPressListener() {
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    presenter.onEditCompleted()
                    finish()
                }
            },
        )
    }

    /**
     * Companion object for creating the EditBillActivity.
     */
    companion object {
        private const val EXTRA_BILL = "billToEdit"
        private const val EXTRA_UPDATE_MODE = "updateMode"

        /**
         * The bill and mode are Serializable extras, read back in onCreate and in the sub-screen
         * launchers.
         */
        fun createIntent(context: Context, bill: Bill, updateMode: UpdateMode): Intent {
            return Intent(context, EditBillActivity::class.java).apply {
                putExtra(EXTRA_BILL, bill)
                putExtra(EXTRA_UPDATE_MODE, updateMode)
            }
        }

        /**
         * Stores the BillInfo under the BILLER key with the update mode.
         */
        fun createIntent(context: Context, biller: BillInfo, updateMode: UpdateMode): Intent {
            return Intent(context, EditBillActivity::class.java).apply {
                putExtra("billerToEdit", biller)
                putExtra(EXTRA_UPDATE_MODE, updateMode)
            }
        }
    }
}
