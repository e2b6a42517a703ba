/*
 * Shows and edits a card's per-transaction spending limit, leaving every decision to the injected
 * presenter and only drawing what the presenter asks for. createInstance stores the card
 * identifiers as arguments, onViewCreated reads them back and hands them to
 * presenter.onViewVisible, and the presenter then calls the show/hide methods here. Switch toggles
 * and the keyboard's Done action go to the presenter, which may ask for a confirmation dialog.
 * That dialog's button clicks return through onDialogActionClicked, keyed by dialog ID and action
 * ID. The isProgrammaticLockChange flag is shared between the listener and the methods that set
 * the switch from code, so code-driven changes are not reported as user toggles.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.ui.cardsettings.R
import com.fenletra.netbank.ui.cardsettings.databinding.FragmentTransactionsLimitBinding
import com.fenletra.netbank.ui.cardsettings.settings.presenter.TransactionLimitPresenter
import com.fenletra.netbank.ui.cardsettings.settings.validators.TextInputHelperTransactionAmount
import com.fenletra.netbank.ui.cardsettings.settings.view.TransactionLimitView
import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.content.res.AppCompatResources
import javax.inject.Inject

// --------
// Dialog IDs
// --------

private const val DIALOG_CONFIRM_SET_LIMIT = 1
/**
 * DIALOG_ACTION_SET is the confirm button ID in both dialogs; onDialogActionClicked treats any
 * other action ID as a cancel.
 */
private const val DIALOG_ACTION_SET = 2
private const val DIALOG_ACTION_CANCEL = 3
/**
 * The two dialog IDs must differ, because onDialogActionClicked uses them alone to tell which
 * dialog was answered.
 */
private const val DIALOG_CONFIRM_REMOVE_LIMIT_PER_TRANSACTION = 6

// --------
// Bundle keys
// --------

private const val DIALOG_NEW_LIMIT = "DialogNewLimit"

/**
 * Implements DialogHandler so that dialogs shown with show(this) report their button clicks back
 * to this fragment.
 */
@AndroidEntryPoint
class TransactionLimitFragment :
    Hilt_TransactionLimitFragment<TransactionLimitView, TransactionLimitPresenter>(),
    TransactionLimitView, DialogHandler {

    companion object {
        /**
         * The argument keys written here must match the ones onViewCreated reads back;
         * cardDeviceId may be null and is stored as such.
         */
        fun createInstance(
            cardId: Int,
            salesProductId: String,
            cardDeviceId: String?
        ): TransactionLimitFragment {
            val fragment = TransactionLimitFragment()
            val bundle = Bundle()
            bundle.putInt("cardId", cardId)
            bundle.putString("salesProductId", salesProductId)
            bundle.putString("cardDeviceId", cardDeviceId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in onCreateView; every view method below reaches its widgets through it.
     */
    private var viewBinding: FragmentTransactionsLimitBinding by viewBinding()

    @Inject
    lateinit var transactionLimitPresenter: TransactionLimitPresenter

    /**
     * Supplies the Hilt-injected instance as this screen's presenter.
     */
    override fun createPresenter() = transactionLimitPresenter

    /**
     * True only while this fragment sets the switch itself, so that onLockStatusChange does not
     * forward that change to the presenter.
     */
    private var isProgrammaticLockChange = false

    // --------
    // View Lifecycle
    // --------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentTransactionsLimitBinding.inflate(layoutInflater, container, false).let {
        // The binding is stored before the root is returned, so later callbacks can use it.
        viewBinding = it
        viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If arguments are absent, cardId and cardDeviceId reach the presenter as null and
        // salesProductId as an empty string; a missing "cardId" key inside present arguments
        // yields 0 from getInt.
        presenter.onViewVisible(
            cardId = arguments?.getInt("cardId"),
            salesProductId = arguments?.getString("salesProductId").orEmpty(),
            cardDeviceId = arguments?.getString("cardDeviceId")
        )
    }

    // --------
    // View Callbacks
    // --------

    override fun initView() {
        with(viewBinding) {
            // User taps and setChecked calls made from code both end up in onLockStatusChange,
            // which uses the flag to tell them apart.
            limitLockSwitch.onCheckedChangeListener = { _, isChecked ->
                onLockStatusChange(isChecked)
            }
            with(editLimitText) {
                inputHelper = TextInputHelperTransactionAmount
                // Editor actions are routed to onEditorAction, whose Boolean result tells the
                // field whether the action was consumed.
                setOnEditorActionListener { _, actionId, _ -> onEditorAction(actionId) }
            }
        }
    }

    override fun setSuccessfulActivityResult() {
        // Only records the result; the activity stays open. If the fragment is detached, activity
        // is null and nothing happens.
        activity?.setResult(Activity.RESULT_OK)
    }

    override fun closeView() {
        activity?.finish()
    }

    override fun closeViewWithSuccess() {
        val returnIntent = Intent()
        // The extra tells the calling screen which card setting was changed.
        returnIntent.putExtra("CardLockType", "Transaction Limits")
        activity?.setResult(Activity.RESULT_OK, returnIntent)
        closeView()
    }

    // --------
    // Validation
    // --------

    override fun clearValidationErrors() {
        viewBinding.editLimitText.clearError()
        viewBinding.errorText.visibility = View.GONE
    }

    override fun showValidationError() {
        with(viewBinding) {
            errorText.visibility = View.VISIBLE
            errorText.text = getString(R.string.transactions_limit_validation_error)
            // The message is shown in errorText and the field's own error is cleared, so only one
            // error message is visible at a time.
            editLimitText.requestAccessibilityFocus()
            editLimitText.clearError()
        }
    }

    override fun showNotEntitledError() {
        // No dismiss listener is given, so closing this dialog does not notify the presenter.
        showErrorDialog(
            title = null,
            error = getString(R.string.transactions_limit_no_permission),
            dismissDialogListener = null
        )
    }

    // --------
    // Lock Status
    // --------

    fun onLockStatusChange(isOn: Boolean) {
        // Example: showTransactionLimitSetView sets the flag to true and then calls
        // setChecked(true). If the listener fires during that call, the presenter is skipped.
        if (!isProgrammaticLockChange) {
            if (isOn) {
                presenter.onTransactionLimitSwitchedOn()
            } else {
                presenter.onTransactionLimitSwitchedOff()
            }
        }
        // Resetting after every callback means a code-driven change suppresses at most one
        // notification, so the user's next toggle is reported.
        isProgrammaticLockChange = false
    }

    override fun showNoTransactionLimitSetView() {
        with(viewBinding) {
            // The flag is set before setChecked and cleared after it, which also covers the case
            // where setChecked fires no callback.
            isProgrammaticLockChange = true
            limitLockSwitch.setChecked(false)
            editLimitPanel.visibility = View.GONE
            isProgrammaticLockChange = false
        }
    }

    override fun showTransactionLimitSetView(amount: String?) {
        // The presenter passes only a limit that is set.
        checkNotNull(amount)
        with(viewBinding) {
            isProgrammaticLockChange = true
            limitLockSwitch.setChecked(true)
            editLimitPanel.visibility = View.VISIBLE
            // The amount is parsed as a Double, so text that is not numeric throws here. The field
            // shows it formatted without decimals.
            editLimitText.value = Format.formatCurrencyNoDecimals(amount.toDouble())
            isProgrammaticLockChange = false
        }
    }

    override fun hideLimitAmountPanel() {
        // Hides only the amount panel and leaves the switch state unchanged.
        viewBinding.editLimitPanel.visibility = View.GONE
    }

    override fun showTransactionLimitError() {
        // The dismiss listener lets the presenter decide what happens after the error is
        // acknowledged.
        this@TransactionLimitFragment.showErrorDialog(
            title = getString(com.fenletra.honeycomb.R.string.error),
            error = getString(com.fenletra.netbank.ui.base.R.string.generic_error_message),
            dismissDialogListener = {
                presenter.onErrorDialogDismissed()
            }
        )
    }

    // --------
    // Multiple Card Holders
    // --------

    override fun showPrimarySingleCardHolderView() {
        // The two primary-holder layouts differ only in whether the multiple-holders hint is
        // visible.
        with(viewBinding) {
            multiHoldersHint.visibility = View.GONE
            limitLockSwitch.isEnabled = true
            editLimitText.isEnabled = true
            titleTextView.setText(R.string.transactions_limit_primary_card_holder_title)
            subtitleTextView.setText(R.string.transactions_limit_primary_card_holder_sub_title)
            multiHoldersHint.setText(R.string.transactions_limit_primary_card_holder_hint)
        }
    }

    override fun showPrimaryMultipleCardHolderView() {
        with(viewBinding) {
            multiHoldersHint.visibility = View.VISIBLE
            limitLockSwitch.isEnabled = true
            editLimitText.isEnabled = true
            titleTextView.setText(R.string.transactions_limit_primary_card_holder_title)
            subtitleTextView.setText(R.string.transactions_limit_primary_card_holder_sub_title)
            multiHoldersHint.setText(R.string.transactions_limit_primary_card_holder_hint)
        }
    }

    override fun showSecondaryCardHolderView() {
        with(viewBinding) {
            // A secondary holder gets a read-only screen: the switch and amount panel are hidden,
            // and the switch is also disabled.
            imageView.setImageDrawable(
                AppCompatResources.getDrawable(root.context, com.fenletra.honeycomb.R.drawable.pictogram_control64)
            )
            limitInfoTextView.visibility = View.GONE
            multiHoldersHint.visibility = View.VISIBLE
            multiHoldersHint.setText(R.string.transactions_limit_secondary_card_holder_hint)
            editLimitPanel.visibility = View.GONE
            limitLockSwitch.visibility = View.GONE
            dividerMiddle.visibility = View.GONE
            limitLockSwitch.isEnabled = false
            titleTextView.setText(R.string.transactions_limit_secondary_card_holder_title)
            subtitleTextView.setText(R.string.transactions_limit_secondary_card_holder_sub_title)
        }
    }

    override fun showRemoveCardLimitConfirmationDialog() {
        val title = getString(R.string.transactions_limit_remove_dialog_title)
        val okAction = DialogAction(
            id = DIALOG_ACTION_SET,
            label = getString(R.string.btn_confirm)
        )
        val cancelAction = DialogAction(
            id = DIALOG_ACTION_CANCEL,
            label = getString(com.fenletra.netbank.ui.base.R.string.btn_cancel)
        )

        val dialog = DialogConfirmation.newInstance(
            dialogId = DIALOG_CONFIRM_REMOVE_LIMIT_PER_TRANSACTION,
            title = title,
            confirmationAction = okAction,
            cancellationAction = cancelAction
        )
        // Not cancelable, so the dialog closes only through one of its two actions, and the
        // presenter always hears back.
        dialog.isCancelable = false
        dialog.show(this)
    }

    // --------
    // Set Limit Dialog Box
    // --------

    override fun showConfirmSetTransactionLimitDialog(newAmount: String?) {
        // The presenter passes the validated amount the customer entered.
        checkNotNull(newAmount)
        // The title formats the amount with decimals, unlike the no-decimals formatting shown in
        // the field.
        val title = getString(
            R.string.transactions_limit_amount_title,
            Format.formatCurrency(newAmount.toDouble())
        )

        val bundleArgs = Bundle()
        // The new amount travels inside the dialog's bundle, so onDialogActionClicked can read it
        // back without this fragment holding it in a field.
        bundleArgs.putString(DIALOG_NEW_LIMIT, newAmount)

        val okAction = DialogAction(
            id = DIALOG_ACTION_SET,
            label = getString(R.string.parental_controls_save_button)
        )

        val cancelAction = DialogAction(
            id = DIALOG_ACTION_CANCEL,
            label = getString(com.fenletra.netbank.ui.base.R.string.btn_cancel)
        )

        val dialog = DialogConfirmation.newInstance(
            dialogId = DIALOG_CONFIRM_SET_LIMIT,
            dialogBundle = bundleArgs,
            title = title,
            confirmationAction = okAction,
            cancellationAction = cancelAction
        )
        dialog.isCancelable = false
        dialog.show(this)
    }

    // --------
    // Dialog Callbacks
    // --------

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // Clicks from any other dialog ID are ignored.
        when (dialogId) {
            DIALOG_CONFIRM_REMOVE_LIMIT_PER_TRANSACTION -> {
                when (actionId) {
                    // For the remove dialog, only the confirm action removes the limit; any other
                    // action ID counts as a cancel.
                    DIALOG_ACTION_SET -> {
                        presenter.onConfirmRemoveLimitPerTransaction()
                    }
                    else -> {
                        presenter.onCancelRemoveLimitPerTransaction()
                    }
                }
            }
            DIALOG_CONFIRM_SET_LIMIT -> {
                when (actionId) {
                    DIALOG_ACTION_SET -> {
                        // If the bundle or its amount is missing, the presenter is not called and
                        // a generic error is shown instead.
                        val newLimit = dialogBundle?.getString(DIALOG_NEW_LIMIT)
                        if (newLimit != null) {
                            presenter.onConfirmSaveLimitPerTransaction(newLimit)
                        } else {
                            showGenericErrorAlertDialog()
                        }
                    }
                    else -> {
                        // Any action other than confirm abandons adding the limit.
                        presenter.onCancelAddLimitPerTransaction()
                    }
                }
            }
        }
    }

    /**
     * Returns true to consume Done; any other action returns false so the default editor handling
     * still applies.
     */
    fun onEditorAction(actionId: Int) = if (actionId == EditorInfo.IME_ACTION_DONE) {

        with(viewBinding) {
            errorText.visibility = View.GONE
            // The amount reaches the presenter only if validation succeeds; otherwise
            // accessibility focus returns to the field.
            val validationResult = editLimitText.validate()
            if (validationResult == ValueValidation.Success) {
                presenter.onSaveLimitClicked(editLimitText.value)
            } else {
                editLimitText.requestAccessibilityFocus()
            }
            editLimitText.value
            val inputMethodManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden whether or not validation passed.
            inputMethodManager.hideSoftInputFromWindow(editLimitText.windowToken, 0)
        }

        true
    } else {
        false
    }
}
