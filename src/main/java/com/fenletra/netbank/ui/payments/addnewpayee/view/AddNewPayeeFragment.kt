/*
 * Runs the screen where the user enters a new payee's account name, BSB and account number,
 * turning taps and field changes into intentions for the view model. It draws each UiState:
 * progress dialog, bank name shown as BSB help text, and content copy. It reacts to one-time
 * events by opening name check or showing dialogs. When the BSB field loses focus, a valid BSB is
 * sent to look up the bank name, and typing an invalid BSB clears that name. The duplicate-account
 * dialog carries the payee details in its own bundle, so its confirm callback can continue to name
 * check with them.
 */
package com.fenletra.netbank.ui.payments.addnewpayee.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels

import com.fenletra.core.viewmodel.Intention
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.navigationbar.NavigationBarCollapsibleLayout
import com.fenletra.honeycomb.navigationbar.NavigationIconType
import com.fenletra.netbank.business.payments.model.PaySomeoneNewContent
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.payments.R
import com.fenletra.netbank.ui.payments.addnewpayee.NewPayeeDetails
import com.fenletra.netbank.ui.payments.addnewpayee.events.AddNewPayeeEvent
import com.fenletra.netbank.ui.payments.addnewpayee.events.AddNewPayeeIntention
import com.fenletra.netbank.ui.payments.addnewpayee.events.AddNewPayeeState
import com.fenletra.netbank.ui.payments.addnewpayee.viewmodel.AddNewPayeeViewModel
import com.fenletra.netbank.ui.payments.databinding.FragmentAddNewPayeeBinding
import com.fenletra.netbank.ui.payments.namecheck.model.NameCheckLaunchParams

import dagger.hilt.android.AndroidEntryPoint

/**
 * The view component of the add new payee user story.
 * User fills inputs on screen then continues to the next step.
 */
@AndroidEntryPoint
class AddNewPayeeFragment : Hilt_AddNewPayeeFragment<AddNewPayeeState,
        AddNewPayeeEvent, Intention, AddNewPayeeViewModel>(), DialogHandler {
    /**
     * Scoped to this fragment; every user action reaches it only through onIntention.
     */
    override val viewModel by viewModels<AddNewPayeeViewModel>()

    /**
     * Assigned in onCreateView from the inflated content layout, not from the collapsible wrapper
     * that becomes the fragment's root view.
     */
    private var viewBinding: FragmentAddNewPayeeBinding by viewBinding()

    /**
     * Passed unchanged into NameCheckLaunchParams; stays null when the argument is absent.
     */
    private var selectedAccountIdHash: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments bundle or key leaves this null rather than failing.
        selectedAccountIdHash = arguments?.getString("selectedAccountIdHash")
        setupView()

        // Combines system bars, display cutout and keyboard insets, so the bottom padding grows
        // when the keyboard opens and the lower fields can still be scrolled into view.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.paymentAddPayeeScrollview) { v, windowInsets ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.displayCutout()
                        or WindowInsetsCompat.Type.ime()
            )
            // Lets content scroll through the padded area instead of being clipped at it.
            viewBinding.paymentAddPayeeScrollview.clipToPadding = false
            // Top padding is always reset; only the side and bottom insets are applied
            v.setPadding(insets.left, 0, insets.right, insets.bottom)
            // Consuming the insets stops them being passed on to the scroll view's children, so
            // they are not padded twice.
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Handle one-time emitted UI events
     *
     * Events can be intentions to navigate to another screen
     */
    override fun handleEvent(event: AddNewPayeeEvent) =
        when (event) {
            is AddNewPayeeEvent.NavigateToNameCheckResult -> {
                navigateToNameCheckResult(event.payeeDetails)
            }

            is AddNewPayeeEvent.ShowBsbError -> {
                showBsbErrorDialog()
            }

            is AddNewPayeeEvent.ShowAccountAlreadyExistsDialog -> {
                // The alert text from the event is used when present; otherwise a default message
                // naming the account is built.
                showAccountAlreadyExistsDialog(event.payeeDetails, event.duplicateBSBContactAlert)
            }

            is AddNewPayeeEvent.ShowGenericError -> {
                showGenericErrorAlertDialog(this@AddNewPayeeFragment)
            }
        }

    /**
     * Handle [AddNewPayeeState]s when it changes
     */
    override fun handleViewState(viewState: AddNewPayeeState) =
        when (viewState) {
            is AddNewPayeeState.UiState -> {
                // Checked on every state, so a state with isLoading false always dismisses the
                // progress dialog.
                if (viewState.isLoading) showLoadingState() else hideLoadingState()
                updateBankName(viewState.bankName)
                // Runs after updateBankName, so when a state has both a bank name and
                // clearBankName set, the help text ends up empty.
                if (viewState.clearBankName) showBankNameEmptyState()
                // A null content field leaves the current intro text and button label as they are.
                viewState.paySomeoneNewContent?.let { updateTextWithAemCopy(it) }
            }
        }

    private fun showLoadingState() =
        forceShowProgressDialog(this)

    private fun hideLoadingState() =
        hideProgressDialog(this)

    /**
     * Called from setupView, so content is requested again each time the view is recreated.
     */
    private fun loadContent() =
        viewModel.onIntention(AddNewPayeeIntention.LoadContent)

    /**
     * The third launch parameter is always null from this screen; the current destination id is
     * passed with the direction.
     */
    private fun navigateToNameCheckResult(payeeDetails: NewPayeeDetails) =
        navigate(
            AddNewPayeeFragmentDirections.actionAddNewPayeeToNameCheck(
                NameCheckLaunchParams(selectedAccountIdHash, payeeDetails, null)
            ),
            R.id.addNewPayeeFragment
        )

    /**
     * Listeners are attached before content is requested, so field input is handled from the first
     * frame.
     */
    private fun setupView() {
        setupNextButton()
        setupBsbTextField()
        loadContent()
    }

    private fun setupNextButton() {
        viewBinding.nextButton.setOnClickListener {
            // Nothing is sent to the view model unless all three fields pass validation.
            if (validateTextFields()) {
                viewModel.onIntention(
                    AddNewPayeeIntention.ProceedWithNewPayee(
                        NewPayeeDetails(
                            accountName = viewBinding.accountNameTextField.value,
                            bsb = viewBinding.bsbTextField.value,
                            accountNumber = viewBinding.accountNumberTextField.value,
                            saveToAddressBook = viewBinding.saveToAddressBookSwitch.isChecked
                        )
                    )
                )
            }
        }
    }

    private fun setupBsbTextField() {
        with(viewBinding.bsbTextField) {
            // The lookup runs only when focus leaves the field, not on each keystroke.
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) queryBsbForBankName()
            }

            // Valid values send nothing here, so an existing bank name stays shown until the next
            // focus loss queries again.
            onValueChangeListener = { _, _ ->
                clearBsbHelpTextIfBsbInvalid()
            }
        }
    }

    private fun clearBsbHelpTextIfBsbInvalid() {
        with(viewBinding.bsbTextField) {
            val bsb = value
            val bsbValid = inputHelper.validate(bsb) == ValueValidation.Success

            // Clear bank name as bsb changed to an invalid value
            if (!bsbValid) viewModel.onIntention(AddNewPayeeIntention.ClearBankName)
        }
    }

    private fun queryBsbForBankName() {
        val bsbValidationSuccess = viewBinding.bsbTextField.validate() == ValueValidation.Success
        if (bsbValidationSuccess) {
            // Keeps digits only, e.g. "062-000" becomes "062000", before the lookup.
            val bsb = viewBinding.bsbTextField.value.filter(Character::isDigit)
            viewModel.onIntention(AddNewPayeeIntention.QueryBankName(bsb))
        }
    }

    private fun validateTextFields(): Boolean {
        // All three validate() calls run before the when, so every invalid field shows its own
        // error, not just the first.
        val accountNameValid = viewBinding.accountNameTextField.validate() == ValueValidation.Success
        val bsbValid = viewBinding.bsbTextField.validate() == ValueValidation.Success
        val accountNumberValid = viewBinding.accountNumberTextField.validate() == ValueValidation.Success

        // Accessibility focus goes to the first invalid field in the order name, BSB, account
        // number.
        return when {
            !accountNameValid -> {
                viewBinding.accountNameTextField.requestAccessibilityFocus()
                false
            }

            !bsbValid -> {
                viewBinding.bsbTextField.requestAccessibilityFocus()
                false
            }

            !accountNumberValid -> {
                viewBinding.accountNumberTextField.requestAccessibilityFocus()
                false
            }

            else -> true
        }
    }

    private fun updateBankName(bankName: String?) {
        // A null bank name leaves the help text unchanged; clearing is done only by
        // showBankNameEmptyState.
        bankName?.let {
            viewBinding.bsbTextField.helpText = it
        }
    }

    private fun showBankNameEmptyState() {
        // Also dismisses the progress dialog, so clearing the bank name ends any lookup spinner.
        hideProgressDialog(this)
        viewBinding.bsbTextField.helpText = ""
    }

    private fun showBsbErrorDialog() {
        with(resources) {
            val alertDialogId = BSB_ERROR_DIALOG_ID
            val title = getString(R.string.payment_add_new_payee_bsb_invalid_title)
            val message = getString(R.string.payment_add_new_payee_bsb_invalid_message)
            val primaryAction = DialogAction(
                id = BSB_ERROR_DISMISS_ID,
                label = getString(BaseResources.string.btn_okay)
            )

            // Has only a dismiss action; onDialogActionClicked ignores this dialog's id.
            DialogAlert.newInstance(alertDialogId, title = title, message = message, dismissiveAction = primaryAction)
                .show(this@AddNewPayeeFragment)
        }
    }

    private fun showAccountAlreadyExistsDialog(payeeDetails: NewPayeeDetails, duplicateBsbAlert: String?) {
        with(resources) {
            val alertDialogId = ACCOUNT_ALREADY_EXISTS_DIALOG_ID
            val title = getString(R.string.payment_add_new_payee_account_already_exists_title)
            val message = duplicateBsbAlert
                ?: getString(R.string.payment_add_new_payee_account_already_exists, payeeDetails.accountName)
            val confirmAction =
                DialogAction(
                    id = ACCOUNT_ALREADY_EXISTS_CONFIRM_ID,
                    label = getString(R.string.payment_add_new_payee_account_already_exists_confirm)
                )
            val cancelAction =
                DialogAction(
                    id = ACCOUNT_ALREADY_EXISTS_DISMISS_ID,
                    label = getString(R.string.payment_add_new_payee_account_already_exists_cancel)
                )

            // The details travel inside the dialog itself so the confirm handler can read them
            // back without a fragment field.
            val dialogData = Bundle().apply {
                putParcelable(NEW_PAYEE_DETAILS_DIALOG_KEY, payeeDetails)
            }

            DialogAlert.newInstance(
                dialogId = alertDialogId,
                dialogBundle = dialogData,
                title = title,
                message = message,
                dismissiveAction = cancelAction,
                affirmativeAction = confirmAction
            )
                .show(this@AddNewPayeeFragment)
        }
    }

    /**
     * Only the confirm action acts; cancel, a null bundle or a missing parcelable all do nothing.
     */
    private fun handleAccountAlreadyExistsDialogAction(actionId: Int, dialogBundle: Bundle?) {
        when (actionId) {
            ACCOUNT_ALREADY_EXISTS_CONFIRM_ID -> {
                dialogBundle?.let { bundle ->
                    BundleCompat.getParcelable(bundle, NEW_PAYEE_DETAILS_DIALOG_KEY, NewPayeeDetails::class.java)?.also {
                        // Tracking is sent before navigating, using the details read back from the
                        // dialog bundle.
                        viewModel.onIntention(
                            AddNewPayeeIntention.TrackOkPressedAddNewPayeeAlreadyExistsDialog
                        )
                        navigateToNameCheckResult(it)
                    }
                }
            }
        }
    }

    /**
     * Returns null and changes nothing when no content is given.
     */
    private fun updateTextWithAemCopy(paySomeoneNewContent: PaySomeoneNewContent?) =
        paySomeoneNewContent?.run {
            viewBinding.nameCheckIntroText.text = nameCheckIntro
            viewBinding.nextButton.text = proceedButton
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Wraps the screen layout in a collapsible navigation bar with a back icon; the cast
        // throws if the host activity is not an AppCompatActivity.
        val pair = NavigationBarCollapsibleLayout.inflateFragment(
            inflater,
            container,
            navigationHostActivity as AppCompatActivity,
            layoutId = R.layout.fragment_add_new_payee,
            titleId = R.string.payment_add_new_payee_title,
            navigationIconType = NavigationIconType.BACK
        )

        viewBinding = FragmentAddNewPayeeBinding.bind(pair.inflatedView)

        // The wrapper root becomes the fragment's view, while viewBinding points at the inner
        // content.
        return pair.fragmentNavigationBarCollapsible.root
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // Any dialog id other than the account-exists one, including the BSB error dialog, is
        // ignored.
        when (dialogId) {
            ACCOUNT_ALREADY_EXISTS_DIALOG_ID -> handleAccountAlreadyExistsDialogAction(actionId, dialogBundle)
            else -> { /* NO-OP */
            }
        }
    }

    /**
     * Dialog ids and action ids all use distinct values, and the key names the payee details
     * parcelable inside the duplicate-account dialog's bundle.
     */
    companion object {
        const val BSB_ERROR_DIALOG_ID = 1
        const val BSB_ERROR_DISMISS_ID = 10

        const val ACCOUNT_ALREADY_EXISTS_DIALOG_ID = 2
        const val ACCOUNT_ALREADY_EXISTS_CONFIRM_ID = 11
        const val ACCOUNT_ALREADY_EXISTS_DISMISS_ID = 12

        const val NEW_PAYEE_DETAILS_DIALOG_KEY = "NEW_PAYEE_DETAILS_DIALOG_KEY"
    }
}
