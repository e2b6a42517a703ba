package com.fenletra.billsense.ui.billerlist.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.data.model.EligibleAccount
import com.fenletra.billsense.data.model.Frequency
import com.fenletra.billsense.data.model.Type
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.billerlist.presenter.EditBillerPresenter
import com.fenletra.billsense.ui.common.extensions.getDisplayString
import com.fenletra.billsense.ui.common.extensions.isEditFrequencyOption
import com.fenletra.billsense.ui.common.utils.convertToPredictedBillDateWithYearFormat
import com.fenletra.billsense.ui.common.utils.getAmount
import com.fenletra.billsense.ui.common.utils.getVariableAmount
import com.fenletra.billsense.ui.databinding.ActivityEditBillBinding
import com.fenletra.billsense.ui.editbill.view.EditBillPropertyActivity
import com.fenletra.billsense.ui.editbill.view.EditedProperty
import com.fenletra.billsense.ui.editbill.view.UpdateMode
import com.fenletra.core.accessibilityextension.setCompatAccessibilityHeader
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.honeycomb.common.format.HoneycombFormat
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.dialog.datepicker.DialogDatePicker
import com.fenletra.honeycomb.dialog.picker.DialogPicker
import java.util.Calendar
import javax.inject.Inject

/**
 * An activity that allows users to edit details of a bill.
 *
 * This activity handles various types of bills, both regular and manual, and provides UI
 * for updating bill properties such as nickname, amount, frequency, due date, and end date.
 */
class EditBillerActivity : Hilt_EditBillerActivity<EditBillerView, EditBillerPresenter>(), EditBillerView {

    /**
     * The presenter that handles business logic for this view.
     * This is injected via Hilt in the parent class Hilt_EditBillerActivity.
     */
    @Inject
    lateinit var editBillPresenter: EditBillerPresenter

    /**
     * The binding for the edit bill activity view.
     */
    private lateinit var viewBinding: ActivityEditBillBinding

    /**
     * Creates the presenter for the activity.
     */
    override fun createPresenter(): EditBillerPresenter = editBillPresenter

    /**
     * Launcher for editing bill in the related account screen.
     */
    private val startRelatedAccountActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleEditBillActivityResult(it)
        }

    /**
     * Launcher for editing bills in the amount screen.
     */
    private val editAmountActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleEditAmountActivityResult(it)
        }

    /**
     * Launcher for editing bills in the nick name screen.
     */
    private val editNickNameActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleEditNickNameActivityResult(it)
        }

    /**
     * Lifecycle method called when the activity is starting.
     * Initializes the view, sets up edge-to-edge display,
     * configures back press handler, and sets up the presenter.
     *
     * @param savedInstanceState Bundle containing the activity's previous state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge must be enabled before super.onCreate so the window insets apply from the
        // first layout pass.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setupView()
        setBackPressListener()

        // From API 33 the typed overload is used; below that the untyped call is cast. A value of
        // any other type makes the cast throw.
        val biller =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("billInfo", BillInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("billInfo")
            } as BillInfo?

        val updateMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("updateMode", UpdateMode::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("updateMode")
        } as UpdateMode?

        presenter.onViewCreated(biller, updateMode ?: UpdateMode.SINGLE)
    }

    /**
     * Sets up the layout, the toolbar and the click listeners.
     */
    private fun setupView() {
        viewBinding = ActivityEditBillBinding.bind(setContentViewWithToolbar(R.layout.activity_edit_bill))

        val toolbar = this.toolbar

        // The toolbar receives the top inset padding that edge-to-edge would otherwise draw under.
        toolbar?.applyEdgeToEdgePadding()

        supportActionBar?.apply {
            title = getString(R.string.edit_predicted_bill_title)
            setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(baseContext, com.fenletra.honeycomb.R.color.background)),
            )
        }

        viewBinding.buttonEditName.setOnClickListener { presenter.onEditNicknameClicked() }
        viewBinding.buttonRemoveBill.setOnClickListener { presenter.onRemoveBillRequested() }
        viewBinding.deleteManualBill.setOnClickListener { presenter.onDeleteManualBillRequested() }
    }

    /**
     * Determines if authentication is required to use this activity.
     *
     * @return Always returns true as authentication is necessary for updating bills
     */
    override fun activityRequiresAuthentication(): Boolean = true

    /**
     * Closes the current screen (activity)
     */
    override fun closeScreen() {
        finish()
    }

    /**
     * Hides the biller name and shows the given name as the nickname.
     *
     * @param billerName The name to be shown as the nickname
     */
    override fun hideNameInformation(billerName: String?) {
        viewBinding.textBillName.visibility = View.GONE
        viewBinding.textBillNickname.text = billerName
    }

    /**
     * Displays bill biller details in the UI with click listeners
     * for editing various aspects of the bill.
     *
     * @param billInfo The bill info to display and make editable
     */
    override fun showBillerDetails(billInfo: BillInfo) {
        viewBinding.viewBillDetails.viewBinding.apply {
            frequencyTile.setOnClickListener { presenter.onEditFrequencyClicked() }
            amountTile.setOnClickListener { presenter.onEditAmountClicked() }
            dueDateTile.setOnClickListener { presenter.onEditDueDateClicked() }
            relatedAccountTile.setOnClickListener { presenter.onRelatedAccountClicked() }
            endDateTile.setOnClickListener { presenter.onEditEndDateClicked() }
        }

        viewBinding.textBillNickname.text = billInfo.nickName
        viewBinding.textBillNickname.setCompatAccessibilityHeader(isHeading = true)
        viewBinding.textBillName.text = billInfo.billerName
    }

    /**
     * Shows the dictionary value of the selected frequency.
     *
     * @param selectedFrequency The selected bill frequency
     */
    override fun setFrequencyValue(selectedFrequency: Frequency) {
        viewBinding.viewBillDetails.setFrequency(selectedFrequency.dictionaryValue)
    }

    /**
     * Shows the amount tile.
     */
    override fun showAmountTile() {
        viewBinding.viewBillDetails.showAmount()
    }

    /**
     * Displays a dialog to change the bill frequency.
     *
     * This method keeps only the frequencies that are editable options
     * and displays a dialog with them, preselecting the current frequency.
     *
     * @param list Array of all possible bill frequency options
     * @param frequency The current frequency of the bill
     */
    override fun showChangeFrequencyDialog(list: Array<Frequency>, frequency: Frequency) {
        val filteredOptions = list.filter { it.isEditFrequencyOption }
        val frequencyDisplayValues = filteredOptions.map { it.getDisplayString(this) }

        val dialogOptions = ArrayList(frequencyDisplayValues)
        // The preselected position is looked up in the filtered options that the dialog shows.
        // A frequency absent from them gives -1,
        // which is raised to 0 below so the first option is selected.
        val frequencySelectedPosition = filteredOptions.indexOf(frequency)

        val dialogTitle = getString(R.string.settings_frequency)

        DialogPicker
            .newInstance(
                dialogId = 102,
                options = dialogOptions,
                title = dialogTitle,
                selectedPosition = frequencySelectedPosition.coerceAtLeast(0),
            ).show(this)
    }

    /**
     * Updates the UI to display information about a bill that doesn't have a standard frequency.
     *
     * @param billInfo The bill information containing irregular billing details
     */
    override fun updateIrregularBillerDetails(billInfo: BillInfo) {
        viewBinding.viewBillDetails.apply {
            setAmount(getAmount(billInfo.averageAmount, context))
            // An unknown frequency shows as an empty string instead of leaving the previous text.
            val frequencyString = billInfo.calculatedFrequency?.let { it.getDisplayString(context) } ?: ""
            setFrequency(frequencyString)
            // Irregular bills look up the next due date in a map keyed by the calculated
            // frequency's dictionary value; if there is no calculated frequency or no entry for
            // it, a null date is shown.
            setDueDate(
                billInfo.predictedBillInfo
                    ?.nextDueDateByFrequency
                    ?.get(billInfo.calculatedFrequency?.dictionaryValue)
                    ?.convertToPredictedBillDateWithYearFormat(),
            )
        }
    }

    /**
     * Updates the UI to display information about a bill with regular billing frequency.
     *
     * It updates amount, frequency, and due date information.
     *
     * @param billInfo The bill information containing regular billing details
     */
    override fun updateRegularBillerDetails(billInfo: BillInfo) {
        viewBinding.viewBillDetails.apply {
            setAmount(getVariableAmount(billInfo.minAmount, billInfo.maxAmount, context))

            // An unknown frequency shows as an empty string.
            val frequencyString = billInfo.frequency?.let { it.getDisplayString(context) } ?: ""
            setFrequency(frequencyString)

            setDueDate(billInfo.predictedBillInfo?.nextDueDate?.convertToPredictedBillDateWithYearFormat())
        }
    }

    /**
     * Updates the UI with the existing properties of the manual bill.
     *
     * @param billInfo The details of the manual bill to be displayed
     * @param accountName The name of the account associated with the manual bill
     */
    override fun updateManualBillerDetails(
        billInfo: BillInfo,
        accountName: String?,
    ) {
        viewBinding.viewBillDetails.apply {
            setAmount(getVariableAmount(billInfo.minAmount, billInfo.maxAmount, context))

            val frequencyString = billInfo.frequency?.let { it.getDisplayString(context) } ?: ""
            setFrequency(frequencyString)

            val dueDateString = billInfo.manualBill?.nextDueDate?.convertToPredictedBillDateWithYearFormat()
            setDueDate(dueDateString)
            setRelatedAccount(accountName ?: getString(R.string.manual_bill_no_related_account))

            // The end date tile is filled only when the presenter allows end-date editing;
            // otherwise it keeps whatever it already showed.
            if (presenter.isManualBillEndDateAvailableToEdit()) {
                val endDate = billInfo
                    .manualBill
                    ?.paymentEndDate
                    ?.convertToPredictedBillDateWithYearFormat()
                setEndDate(endDate)
            }
        }
        // Manual bills use the delete button instead of remove and show the manual label in place
        // of the biller name.
        viewBinding.buttonRemoveBill.visibility = View.GONE
        viewBinding.textBillName.visibility = View.GONE
        viewBinding.manualBillLabel.visibility = View.VISIBLE
        viewBinding.deleteManualBill.visibility = View.VISIBLE
    }

    /**
     * Navigates back to the previous screen with the updated biller information.
     *
     * @param biller The biller with updated information to be passed back
     */
    override fun passUpdatedBillerToPreviousScreen(biller: BillInfo) {
        val result = Intent().also {
            it.putExtra("billInfo", biller)
        }
        // Only the result is set here; the screen stays open until closeScreen or a back press
        // finishes it, so several edits can update the same result.
        setResult(Activity.RESULT_OK, result)
    }

    /**
     * Shows the date picker for selecting a new due date for the bill.
     *
     * @param dueDate The current due date to be shown as the selected date
     * @param firstDate The earliest selectable date
     * @param lastDate The latest selectable date
     */
    override fun showDueDatePicker(
        dueDate: Calendar?,
        firstDate: Calendar?,
        lastDate: Calendar?,
    ) {
        val currentDate = Calendar.getInstance()
        DialogDatePicker
            .newInstance(
                dialogId = 104,
                selectedDate = dueDate ?: currentDate,
                minimumDate = firstDate,
                maximumDate = lastDate,
            ).show(this)
    }

    /**
     * Shows the due date in the due date tile.
     *
     * @param dueDate The due date to be displayed
     */
    override fun showDueDateTile(dueDate: String) {
        viewBinding.viewBillDetails.setDueDate(dueDate)
    }

    /**
     * Opens the screen for editing the bill amount.
     *
     * @param biller Biller to be edited
     */
    override fun showEditAmountScreen(biller: BillInfo?) {
        // A null biller means there is nothing to edit, so no screen is opened.
        if (biller != null) {
            // The update mode is read again from the launching intent instead of being cached, so
            // it may be null here although onCreate fell back to SINGLE; EditBillPropertyActivity
            // receives that null as is.
            val updateMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("updateMode", UpdateMode::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("updateMode")
            } as UpdateMode?
            editAmountActivityResultLauncher.launch(
                EditBillPropertyActivity.createIntent(
                    this,
                    updateMode,
                    EditedProperty.AMOUNT,
                    biller = biller,
                ),
            )
        }
    }

    /**
     * Opens the screen for editing the bill nickname.
     *
     * @param biller Biller to be edited
     */
    override fun showEditNickNameScreen(biller: BillInfo?) {
        if (biller != null) {
            // Same as the amount screen: the raw update mode from the intent is forwarded,
            // possibly null.
            val updateMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("updateMode", UpdateMode::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("updateMode")
            } as UpdateMode?
            editNickNameActivityResultLauncher.launch(
                EditBillPropertyActivity.createIntent(
                    this,
                    updateMode,
                    EditedProperty.NAME,
                    biller = biller,
                ),
            )
        }
    }

    /**
     * Shows the date picker for the end date.
     *
     * @param endDate The current end date to be shown as the selected date
     * @param minimumDate The earliest selectable date
     * @param maximumDate The latest selectable date
     */
    override fun showEndDatePicker(
        endDate: Calendar?,
        minimumDate: Calendar?,
        maximumDate: Calendar?,
    ) {
        DialogDatePicker
            .newInstance(
                dialogId = 107,
                selectedDate = endDate,
                minimumDate = minimumDate,
                maximumDate = maximumDate,
            ).show(this)
    }

    /**
     * Displays the dialog options for deleting a manual bill.
     */
    override fun showManualBillDeleteActionDialog() {
        val items =
            arrayListOf(
                DialogAction(id = 1, label = getString(R.string.action_delete_options_title)),
                DialogAction(
                    id = 2,
                    label = getString(R.string.action_cancel),
                    actionType = DialogAction.ActionType.CANCEL,
                ),
            )

        DialogActions
            .newInstance(
                dialogId = 105,
                title = getString(R.string.bill_action_delete_dialog_title),
                description = getString(R.string.bill_action_delete_dialog_description),
                actions = items,
            ).show(this)
    }

    /**
     * Updates the UI to display a new bill frequency.
     *
     * @param frequency The new bill frequency to be displayed
     */
    override fun showNewFrequency(frequency: Frequency) {
        viewBinding.viewBillDetails.setFrequency(frequency.getDisplayString(this))
    }

    /**
     * Updates the UI to display a new due date.
     *
     * @param dueDate The new due date string
     */
    override fun showNewDueDate(dueDate: String) {
        viewBinding.viewBillDetails.setDueDate(dueDate)
    }

    /**
     * Updates the UI to display a new end date.
     *
     * @param endDate The new end date string
     */
    override fun updateNewEndDate(endDate: String?) {
        viewBinding.viewBillDetails.setEndDate(endDate)
    }

    /**
     * Updates the UI to display a new nickname for the bill.
     *
     * @param newNickName The new nickname for the bill
     * @param name The biller name shown below the nickname
     */
    override fun updateNickNameValue(
        newNickName: String?,
        name: String?,
    ) {
        viewBinding.textBillNickname.text = newNickName
        viewBinding.textBillName.text = name
        viewBinding.textBillName.visibility = View.VISIBLE
    }

    /**
     * Updates the UI to display a new nickname for the manual bill.
     *
     * @param newNickName The new nickname for the manual bill
     */
    override fun updateManualBillNickNameValue(newNickName: String?) {
        viewBinding.textBillNickname.text = newNickName
    }

    /**
     * Updates the UI to display a new amount for the bill.
     *
     * @param newAmount The new amount for the bill
     */
    override fun updateAmountValue(newAmount: String) {
        // The currency is fixed to AUD here, whatever currency the bill's own amounts were
        // recorded in.
        viewBinding.viewBillDetails.viewBinding.amountTile.value = getAmount(CurrencyAmount(newAmount, "AUD"), this)
    }

    /**
     * Updates the related account tile, falling back to the "no related account" text.
     *
     * @param accountName The name of the related account
     */
    override fun updateRelatedAccountValue(accountName: String?) {
        viewBinding.viewBillDetails.viewBinding.relatedAccountTile.value =
            accountName ?: getString(R.string.manual_bill_no_related_account)
    }

    /**
     * Shows the related account related to the manual bill.
     *
     * @param eligibleAccounts A list of related account of the manual bill
     * @param biller Biller to be edited
     */
    override fun showRelatedAccountScreen(
        eligibleAccounts: List<EligibleAccount>,
        biller: BillInfo?,
    ) {
        startRelatedAccountActivityForResult.launch(
            RelatedAccountListActivity.createIntent(
                context = this,
                eligibleAccounts = eligibleAccounts,
                biller = biller?.manualBill,
            ),
        )
    }

    /**
     * Shows the option for manual bill end date.
     */
    override fun showEndDateActionDialog() {
        val actions = arrayListOf(
            DialogAction(id = 6, label = getString(R.string.bill_action_on_date)),
            DialogAction(id = 7, label = getString(R.string.bill_action_no_end)),
            DialogAction(id = 2, label = getString(R.string.action_cancel), actionType = DialogAction.ActionType.CANCEL),
        )

        DialogActions
            .newInstance(
                dialogId = 106,
                title = getString(R.string.bill_action_edit_end_date_dialog_title),
                actions = actions,
            ).show(this)
    }

    /**
     * Shows the confirmation dialog for removing the bill.
     */
    override fun showRemoveBillerConfirmDialog(billType: Type?) {
        val title = resolveRemoveTitle(billType)

        DialogConfirmation
            .newInstance(
                dialogId = 101,
                title = title,
                confirmationAction = DialogAction(id = 1, label = getString(R.string.action_remove_predicted_bill)),
                cancellationAction = DialogAction(
                    id = 2,
                    label = getString(com.fenletra.netbank.ui.base.R.string.btn_cancel),
                ),
            ).show(this)
    }

    /**
     * Tracks the cancellation of the frequency dialog.
     */
    override fun onDialogCancelled(
        dialogId: Int,
        dialogBundle: Bundle?,
    ) {
        super.onDialogCancelled(dialogId, dialogBundle)
        // Only cancellation of the frequency picker (102) is tracked; other dialogs are cancelled
        // silently after the base handling.
        if (dialogId == 102) {
            presenter.trackFrequencyDialogCancel()
        }
    }

    /**
     * Resolves remove title for pre-filled bill edit screen from selected bill type
     */
    private fun resolveRemoveTitle(billType: Type?): String {
        // Bill types without a matching title, including null, give an empty dialog title.
        return when (billType) {
            Type.DIRECT_DEBIT -> getString(R.string.title_confirm_dismiss_all_reminders_direct_debit)
            Type.CARD_ON_FILE -> getString(R.string.title_confirm_dismiss_all_reminders_card_on_file)
            Type.PREDICTED_BPAY_BILL -> getString(R.string.dialog_remove_predicted_bill)
            else -> ""
        }
    }

    /**
     * Handles dialog button click actions
     */
    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?,
    ) {
        when (dialogId) {
            102 -> {
                // The picker reports a position within the filtered options it displayed, not
                // within the full frequency array passed to showChangeFrequencyDialog; the
                // presenter receives it as is. If the bundle is null the position is null too.
                val selectedPosition = dialogBundle?.getInt("dialogPickerSelectedOptionPosition")
                // Only action 7 is treated as a confirmed selection for the picker dialogs (102,
                // 104 and 107); any other action leaves the bill unchanged.
                if (actionId == 7) {
                    presenter.onFrequencySelected(frequencyIndex = selectedPosition)
                }
            }

            104 -> {
                if (actionId == 7) {
                    actionBundle?.let { bundle ->
                        if (bundle.containsKey("dialogPickerSelectedOptionPosition")) {
                            // The date picker returns the chosen date as epoch milliseconds under
                            // the same key the frequency picker uses for its position, which is
                            // why getLong is read here instead of getInt.
                            val millis = bundle.getLong("dialogPickerSelectedOptionPosition")
                            val selectedDate = HoneycombFormat.netbankTimeFrom(millis)
                            presenter.onDueDateChanged(selectedDate)
                        }
                    }
                }
            }

            107 -> {
                onEditEndDatePickerDialogAction(actionId, actionBundle)
            }

            // Only the approve action (1) removes the bill; decline (2) just closes the dialog.
            101 -> {
                when (actionId) {
                    1 -> {
                        presenter.onConfirmRemoveBillClicked()
                    }
                }
            }

            105 -> {
                onDeleteManualBillDialogActions(actionId)
            }

            106 -> {
                onEditEndDateDialogActions(actionId)
            }
        }
    }

    /**
     * Handles the related account screen result and passes the selected account, if any, to the presenter.
     */
    private fun handleEditBillActivityResult(result: androidx.activity.result.ActivityResult?) {
        if (result?.resultCode == Activity.RESULT_OK) {
            val selectedData =
                result.data?.let { intent ->
                    intent.extras?.let {
                        // BundleCompat hides the API-level difference in reading a typed
                        // Parcelable. A missing account is passed on as null, which the presenter
                        // receives as an update too.
                        BundleCompat.getParcelable(
                            it,
                            "newRelatedAccount",
                            EligibleAccount::class.java,
                        )
                    }
                }

            presenter.onRelatedAccountUpdated(selectedData)
        }
    }

    /**
     * Handles user actions for amount. Get the new amount value and if this value is
     * not null then pass down the amount value to presenter.
     */
    private fun handleEditAmountActivityResult(result: androidx.activity.result.ActivityResult?) {
        if (result?.resultCode == Activity.RESULT_OK) {
            val newAmount = result.data?.getStringExtra("newAmount")
            newAmount?.let {
                // Amounts are carried as strings and are only turned into a currency value when
                // displayed, where they are always formatted as AUD.
                presenter.onAmountUpdated(it.toString())
            }
        }
    }

    /**
     * Handles user actions for nick name. Gets the new nick name value and
     * passes it down to the presenter.
     */
    private fun handleEditNickNameActivityResult(result: androidx.activity.result.ActivityResult?) {
        if (result?.resultCode == Activity.RESULT_OK) {
            val newAmount = result.data?.getStringExtra("newNickName")
            // When no nickname extra is returned, toString on the null String gives the text
            // "null", and that text is what reaches the presenter. The amount handler above skips
            // the call instead.
            presenter.onNickNameUpdated(newAmount.toString())
        }
    }

    /**
     * Handles actions of the delete manual bill dialog. Confirms the deletion
     * when the delete action is chosen.
     */
    private fun onDeleteManualBillDialogActions(actionId: Int) {
        when (actionId) {
            1 -> {
                presenter.onConfirmDeleteBillClicked()
            }
        }
    }

    /**
     * Handles actions for edit end date.
     */
    private fun onEditEndDateDialogActions(actionId: Int) {
        when (actionId) {
            // Action 6 picks a specific end date and 7 means no end date; cancel (2) does nothing.
            6 -> {
                presenter.onDateOptionSelected()
            }

            7 -> {
                presenter.noEndOptionSelected()
            }
        }
    }

    /**
     * Handles the date selected in the end date picker.
     */
    private fun onEditEndDatePickerDialogAction(actionId: Int, actionBundle: Bundle?) {
        // All three checks are needed: without containsKey, getLong would return 0 for a missing
        // key and pass an epoch-zero date to the presenter.
        if (actionId == 7 && actionBundle != null && actionBundle.containsKey("dialogPickerSelectedOptionPosition")) {
            val millis = actionBundle.getLong("dialogPickerSelectedOptionPosition")
            val selectedDate = HoneycombFormat.netbankTimeFrom(millis)
            presenter.onEndDateChanged(selectedDate)
        }
    }

    /**
     * Handles the back press button by notifying the presenter that
     * editing is completed and closing the screen.
     */
    private fun setBackPressListener() {
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The presenter is notified before finish so it can publish the final result,
                    // via passUpdatedBillerToPreviousScreen, before the activity closes.
                    presenter.onEditCompleted()
                    finish()
                }
            },
        )
    }

    /**
     * Creates an intent to start the EditBillerActivity.
     *
     * @param context The context to start the activity from
     * @param billInfo The bill to be edited
     * @param updateMode The mode for updating the bill, defaults to SINGLE
     * @return Intent configured with the necessary extras to start EditBillerActivity
     */
    companion object {
        fun createIntent(
            context: Context?,
            billInfo: BillInfo,
            updateMode: UpdateMode? = UpdateMode.SINGLE,
        ): Intent =
            Intent(context, EditBillerActivity::class.java).apply {
                putExtra("billInfo", billInfo)
                // A null updateMode can be passed in explicitly and is stored as null; onCreate
                // then falls back to SINGLE.
                putExtra("updateMode", updateMode)
            }
    }
}
