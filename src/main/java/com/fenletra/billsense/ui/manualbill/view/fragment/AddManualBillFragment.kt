/*
 * Runs the add manual bill form: it builds the input fields, turns clicks and dialog results into
 * UserIntention calls on ManualBillViewModel, and reacts to the model's ViewModelEvent and UiState
 * values through handleEvent and handleViewState. The related account is picked on another screen
 * reached by navigation, and the choice comes back through a fragment result listener registered
 * in onCreate. The frequency picker and discard dialogs report back through onDialogActionClicked,
 * matched by dialog and action ids. Adding a bill first validates every field locally, and only a
 * fully valid form is sent to the view model as a ManualBill.
 */
package com.fenletra.billsense.ui.manualbill.view.fragment

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenletra.billsense.business.model.ManualBill
import com.fenletra.billsense.data.model.EligibleAccount
import com.fenletra.billsense.data.model.Frequency
import com.fenletra.billsense.ui.R.string
import com.fenletra.billsense.ui.common.extensions.getDisplayString
import com.fenletra.billsense.ui.common.extensions.shortenedEligibleAccountNumber
import com.fenletra.billsense.ui.common.extensions.isEditFrequencyOption
import com.fenletra.billsense.ui.common.utils.getNextPaymentDateCalendarAsString
import com.fenletra.billsense.ui.common.utils.getPaymentEndDateCalendarAsString
import com.fenletra.billsense.ui.common.utils.validateEndDate
import com.fenletra.billsense.ui.databinding.FragmentAddManualBillBinding
import com.fenletra.billsense.ui.manualbill.model.EligibleAccountsArguments
import com.fenletra.billsense.ui.manualbill.view.contract.ManualBillCreation.UiState
import com.fenletra.billsense.ui.manualbill.view.contract.ManualBillCreation.UserIntention
import com.fenletra.billsense.ui.manualbill.view.contract.ManualBillCreation.ViewModelEvent
import com.fenletra.billsense.ui.manualbill.viewmodel.ManualBillViewModel
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.format.HoneycombFormat
import com.fenletra.honeycomb.datefield.DateField
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.dialog.picker.DialogPicker
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.pickerfield.PickerField
import com.fenletra.honeycomb.textfield.TextField
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.utils.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

/**
 * setUpViews uses the literal 280 rather than this name, so changing this value alone does not
 * change the length filter.
 */
private const val BILL_NAME_MAX_LENGTH = 280

// Dialog ids
private const val DISCARD_PROGRESS_OPTIONS_DIALOG = 101
/**
 * onDialogActionClicked and the two dialog show methods match on the literals 101 and 102, not on
 * these names.
 */
private const val FREQUENCY_DIALOG_ID = 102

// dialog action ids
private const val ACTION_ID_DISCARD_CHANGES = 1
/**
 * Ids for the discard dialog's actions; onDialogActionClicked compares against the literals 1 and
 * 2.
 */
private const val ACTION_ID_KEEP_EDITING = 2

/**
 * Request key and bundle key for the selected account result; onCreate listens with string
 * literals equal to these values, and whatever sets the result must use the same keys.
 */
const val SELECTED_ACCOUNT_REQUEST_KEY = "SELECTED_ACCOUNT_REQUEST_KEY"
const val SELECTED_ACCOUNT = "SELECTED_ACCOUNT"

@AndroidEntryPoint
class AddManualBillFragment :
    Hilt_AddManualBillFragment<UiState, ViewModelEvent, Intention, ManualBillViewModel>(), DialogHandler, CommonDialogs {

    override val viewModel: ManualBillViewModel by viewModels()
    private var viewBinding: FragmentAddManualBillBinding by viewBinding();
    /**
     * Created on first use from HoneycombFormat.currentNetbankTime() plus one calendar day and
     * then kept, so every later read in this fragment sees the same day, even if the screen stays
     * open past midnight.
     */
    private val tomorrow: Calendar by lazy { HoneycombFormat.currentNetbankTime().apply { add(Calendar.DATE, 1) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, once per fragment instance rather than once per view; the
        // account read from the bundle is null when the key is missing, and that null is still
        // forwarded to the view model as the selection.
        setFragmentResultListener("SELECTED_ACCOUNT_REQUEST_KEY") { _, bundle ->
            val eligibleAccount = BundleCompat.getParcelable(bundle, "SELECTED_ACCOUNT", EligibleAccount::class.java)
            viewModel.onIntention(UserIntention.OnEligibleAccountSelection(eligibleAccount))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned before setUpViews, which reads every field through it.
        viewBinding = FragmentAddManualBillBinding.inflate(inflater, container, false)
        setUpViews()
        viewBinding.toolbar.applyEdgeToEdgePadding()
        return this.viewBinding.root
    }

    /**
     * Maps each one-off event from the view model to a dialog, a navigation step or closing;
     * CloseScreen finishes the whole host activity, not just this fragment.
     */
    override fun handleEvent(event: ViewModelEvent) {
        when (event) {
            is ViewModelEvent.ShowFrequency -> showFrequencyPickerDialog(event.frequency)
            is ViewModelEvent.ShowDisclaimerDialog -> showDiscardProgressDisclaimerDialog()
            is ViewModelEvent.CloseScreen -> activity?.finish()
            is ViewModelEvent.ShowRelatedAccounts -> showRelatedAccountList(event.eligibleAccounts)
            is ViewModelEvent.ShowProgress -> showProgressDialog(this)
            is ViewModelEvent.HideProgress -> hideProgressDialog(this)
            is ViewModelEvent.BillAddedSuccessfully -> onBillAddedSuccessfully()
            is ViewModelEvent.ShowError -> showGenericErrorDialog()
            is ViewModelEvent.ShowMoreThanHundredManualBillErrorDialog -> {
                showMoreThanHundredManualBillErrorDialog(event.errorMessage)
            }
        }
    }

    /**
     * Both related account states can reveal the payment end date field but neither hides it, so
     * once shown it stays visible; Loading changes nothing.
     */
    override fun handleViewState(viewState: UiState) {
        when (viewState) {
            is UiState.SetRelatedAccount ->
                setRelatedAccountValue(viewState.eligibleAccount, viewState.showPaymentEndDate)

            is UiState.Loading -> {}
            is UiState.SetNoRelatedAccount -> updateNoRelatedAccountView(viewState.showPaymentEndDate)
        }
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // Dispatches on the dialog id first; any dialog or action id not listed is ignored.
        when (dialogId) {
            // Discard progress dialog.
            101 -> {
                when (actionId) {
                    1 -> {
                        viewModel.onIntention(UserIntention.DiscardChanges)
                    }

                    2 -> {
                        viewModel.onIntention(UserIntention.KeepEditing)
                    }
                }
            }

            // "Frequency" picker dialog, 7 is its OK action.
            102 -> {
                if (actionId == 7) {
                    // The picker stores its chosen position under this key; a null dialog bundle
                    // passes null, which onManualBillFrequencySelected turns into position 0.
                    onManualBillFrequencySelected(dialogBundle?.getInt("dialogPickerSelectedOptionPosition"))
                }
            }
        }
    }

    private fun setUpViews() {
        with(viewBinding) {
            toolbar.title = getString(string.new_predicated_bill)
            // Define max length restriction for "Name" field.
            manualBillName.filters = manualBillName.filters + InputFilter.LengthFilter(280)
            relatedAccountPicker.setIcon(R.drawable.icon_control_chevron_forward24)
            // Both date fields start with tomorrow for both calendar arguments; changing the next
            // payment date calls back into updateEndDatePickerField to reset the end date field
            // from it.
            nextPaymentDate.setup(getParentFragmentManager(), tomorrow, tomorrow) { _, _ ->
                updateEndDatePickerField()
            }
            paymentEndDate.setup(getParentFragmentManager(), tomorrow, tomorrow)
        }

        setClickListeners()
    }

    private fun setClickListeners() {
        with(viewBinding) {
            toolbar.setNavigationOnClickListener {
                closeActionClickEvent()
            }

            // The keyboard is hidden before asking for the frequency dialog; when context is null
            // only the intention is sent.
            manualBillFrequency.setOnClickListener {
                context?.let {
                    KeyboardUtils.hideKeyboard(it, root)
                }
                viewModel.onIntention(UserIntention.ShowFrequency)
            }

            relatedAccountPicker.setOnClickListener {
                viewModel.onIntention(UserIntention.SetRelatedAccountData)
            }

            addButton.setOnClickListener {
                addButtonClickEvent()
            }
        }
    }

    // "Close" button event.
    private fun closeActionClickEvent() {
        // Sends the form as it stands, unvalidated and without paymentEndDate, unlike
        // addButtonClickEvent which validates first and includes the end date.
        with(viewBinding) {
            viewModel.onIntention(
                UserIntention.CloseActionClicked(
                    ManualBill(
                        billName = manualBillName.value,
                        billFrequency = manualBillFrequency.value,
                        billAmount = manualBillAmount.value,
                        billPaymentDate = getNextPaymentDateCalendarAsString(nextPaymentDate.value)
                    )
                )
            )
        }
    }

    // "Add button" action event.
    private fun addButtonClickEvent() {
        with(viewBinding) {
            // Nothing is sent when any field is invalid; the validators have already shown their
            // errors and moved accessibility focus.
            when (validateFormFields()) {
                true -> {
                    viewModel.onIntention(
                        UserIntention.AddManualBill(
                            ManualBill(
                                billName = manualBillName.value,
                                billFrequency = manualBillFrequency.value,
                                billAmount = manualBillAmount.value,
                                billPaymentDate = getNextPaymentDateCalendarAsString(nextPaymentDate.value),
                                paymentEndDate = getPaymentEndDateCalendarAsString(paymentEndDate.value)
                            )
                        )
                    )
                }

                false -> Unit
            }
        }
    }

    // Redirect to Success screen.
    private fun onBillAddedSuccessfully() {
        findNavController().navigate(
            AddManualBillFragmentDirections.actionAddManualBillFragmentToManualBillSuccessFragment()
        )
    }

    // "Frequency" picker dialog handler.
    private fun showFrequencyPickerDialog(frequency: Frequency?) {
        val dialogTitle = getString(string.settings_frequency)
        // Only frequencies marked as edit options are listed, in enum declaration order, as
        // display strings.
        val options = Frequency.values().filter { it.isEditFrequencyOption }.map {
            it.getDisplayString(requireContext())
        }.toList()
        val initialOption = frequency?.getDisplayString(requireContext())
        // indexOf gives -1 when the current frequency is null or not among the options, and maxOf
        // lifts that to 0; for example a null frequency preselects the first option.
        val initialOptionPosition = maxOf(options.indexOf(initialOption), 0)
        DialogPicker.newInstance(
            dialogId = 102,
            title = dialogTitle,
            options = ArrayList(options),
            selectedPosition = initialOptionPosition
        ).show(this)
    }

    // "Frequency" picker OK button handler.
    private fun onManualBillFrequencySelected(frequencyIndex: Int?) {
        // A null position falls back to 0; the position indexes Frequency.values() directly, and
        // the chosen value is both shown in the field and sent to the view model.
        val selectedFrequency: Frequency =
            Frequency.values()[frequencyIndex ?: 0]
        viewBinding.manualBillFrequency.value = selectedFrequency.getDisplayString(requireContext())
        viewModel.onIntention(UserIntention.ManualBillFrequencySelected(selectedFrequency))
    }

    /**
     * Shows discard changes dialog.
     */
    private fun showDiscardProgressDisclaimerDialog() {
        // Discard changes gets action id 1 and keep editing id 2 with the CANCEL type;
        // onDialogActionClicked maps them to DiscardChanges and KeepEditing.
        DialogActions.newInstance(
            dialogId = 101,
            title = getString(string.manual_bill_discard_progress_option_dialog_title),
            actions = arrayListOf(
                DialogAction(
                    id = 1,
                    label = getString(string.manual_bill_discard_changes)
                ),
                DialogAction(
                    id = 2,
                    label = getString(string.manual_bill_keep_editing),
                    actionType = DialogAction.ActionType.CANCEL
                )
            )
        ).show(this)
    }

    private fun showRelatedAccountList(eligibleAccounts: List<EligibleAccount>) {
        // The account list is wrapped in EligibleAccountsArguments because the navigation action
        // takes that type; predictedBillFlow keeps its default of false.
        val arguments = EligibleAccountsArguments(eligibleAccounts)
        val directions = AddManualBillFragmentDirections.actionAddManualBillFragmentToRelatedAccountListFragment(arguments)
        findNavController().navigate(directions)
    }


    private fun setRelatedAccountValue(
        eligibleAccount: EligibleAccount?,
        showPaymentEndDate: Boolean
    ) {
        with(viewBinding) {
            // Prefers the account title and falls back to the product name; when eligibleAccount
            // itself is null, both format arguments are null.
            val accountName = eligibleAccount?.accountTitle ?: eligibleAccount?.productName
            relatedAccountPicker.value = (
                    getString(
                        string.manual_bill_eligible_account,
                        accountName,
                        eligibleAccount?.shortenedEligibleAccountNumber
                    )
                    )
            // Only makes the end date field visible; a false flag leaves its current visibility
            // untouched.
            if (showPaymentEndDate) paymentEndDate.visibility = View.VISIBLE
        }
    }

    private fun updateNoRelatedAccountView(showPaymentEndDate: Boolean) {
        with(viewBinding) {
            relatedAccountPicker.value = getString(string.manual_bill_no_related_account)
            if (showPaymentEndDate) paymentEndDate.visibility = View.VISIBLE
        }
    }

    // Validates all input fields.
    private fun validateFormFields(): Boolean {
        // All five validators run before the when, so every invalid field shows its error at once;
        // focus then goes to the first invalid field in form order. Example: with an empty name
        // and no frequency, both fields show errors and focus lands on the name.
        with(viewBinding) {
            val isNameFieldValid = validateBillNameField()
            val isFrequencyFieldValid = validateFrequencyField()
            val isAmountFieldValid = manualBillAmount.validate() == ValueValidation.Success
            val isPaymentDateFieldValid = validateNextPaymentDateField()
            val isEndDateFieldValid = validateEndDateField()

            return when {
                !isNameFieldValid -> {
                    manualBillName.requestAccessibilityFocus()
                    false
                }

                !isFrequencyFieldValid -> {
                    manualBillFrequency.requestAccessibilityFocus()
                    false
                }

                !isAmountFieldValid -> {
                    manualBillAmount.requestAccessibilityFocus()
                    false
                }

                !isPaymentDateFieldValid -> {
                    nextPaymentDate.requestAccessibilityFocus()
                    false
                }

                !isEndDateFieldValid -> {
                    paymentEndDate.requestAccessibilityFocus()
                    false
                }

                else -> true
            }
        }
    }

    // "Name" text field validator.
    private fun validateBillNameField(): Boolean {
        return with(viewBinding) {
            validateAndSetErrorForTextField(manualBillName, string.error_manual_bill_name)
        }
    }

    // "Frequency" picker validator.
    private fun validateFrequencyField(): Boolean {
        return with(viewBinding) {
            validateAndSetErrorForPickerField(manualBillFrequency, string.error_manual_bill_frequency)
        }
    }

    /**
     * isEmpty is used, so a name made only of spaces passes.
     */
    private fun validateAndSetErrorForTextField(textField: TextField, errorId: Int): Boolean {
        return if (textField.value.isEmpty()) {
            textField.setError(errorId)
            false
        } else {
            true
        }
    }

    private fun validateAndSetErrorForPickerField(
        pickerField: PickerField,
        errorId: Int
    ): Boolean {
        // A null or empty picker value counts as missing and sets the error.
        return if (!pickerField.value.isNullOrEmpty()) {
            true
        } else {
            pickerField.setError(errorId)
            false
        }
    }

    // "Next payment date" validator.
    private fun validateNextPaymentDateField(): Boolean {
        return with(viewBinding) {
            validateAndSetErrorForDateField(nextPaymentDate, string.error_manual_bill_payment_date)
        }
    }

    private fun validateAndSetErrorForDateField(dateField: DateField, errorTextId: Int): Boolean {
        // Only presence is checked here; the relation between the two dates is checked by
        // validateAndSetErrorForEndDateField.
        return if (dateField.value != null) {
            true
        } else {
            dateField.setError(errorTextId)
            false
        }
    }

    // Payment end date validator.
    private fun validateEndDateField(): Boolean {
        return with(viewBinding) {
            validateAndSetErrorForEndDateField(
                nextPaymentDate,
                paymentEndDate,
                string.error_manual_bill_payment_end_date
            )
        }
    }

    private fun validateAndSetErrorForEndDateField(
        nextPaymentDateField: DateField,
        endDateField: DateField,
        errorTextId: Int
    ): Boolean {
        // The end date is optional: an empty end date or an empty next payment date passes, and
        // the error is set only when both are present and validateEndDate returns true for the
        // pair.
        if (nextPaymentDateField.value != null && endDateField.value != null &&
            validateEndDate(nextPaymentDateField.value!!, endDateField.value!!)
        ) {
            endDateField.setError(errorTextId)
            return false
        }
        return true
    }

    // Set end date picker range from "Next payment date" field.
    private fun updateEndDatePickerField() {
        // Clones the chosen date so the end date field gets its own Calendar instance; with no
        // date chosen tomorrow is used, and with no activity the method returns without touching
        // the field.
        val nextPaymentDate = viewBinding.nextPaymentDate.value?.clone() as Calendar?
        viewBinding.paymentEndDate.setup(
            activity?.supportFragmentManager ?: return,
            nextPaymentDate ?: tomorrow,
            nextPaymentDate ?: tomorrow,
        )
    }

    /**
     * Dismissing the dialog reports DismissErrorDialog back to the view model.
     */
    private fun showGenericErrorDialog() {
        showErrorDialog(
            fragment = this,
            title = getString(R.string.honeycomb_error_somethings_gone_wrong),
            error = getString(R.string.honeycomb_error_try_again_a_little_later),
            dismissDialogListener = {
                viewModel.onIntention(UserIntention.DismissErrorDialog)
            }
        )
    }

    /**
     * Shows the message the view model supplied under a fixed title; dismissing reports back its
     * own intention.
     */
    private fun showMoreThanHundredManualBillErrorDialog(errorMessage: String) {
        showErrorDialog(
            fragment = this,
            title = getString(string.error_more_than_manual_bill_dialog_title),
            error = errorMessage,
            dismissDialogListener = {
                viewModel.onIntention(UserIntention.DismissMoreThanHundredManualBillErrorDialog)
            }
        )
    }


}
