/*
 * Shows a youth card's weekly spend limit and lock switch, forwards the user's edits and toggles
 * to the presenter, and renders whatever the presenter asks for. onViewCreated reads the card id
 * and lock flag from the arguments, wires the switch and amount field, then calls
 * presenter.onViewVisible. The presenter answers with screen setups or dialogs, and each dialog
 * button comes back through onDialogActionClicked, routed by dialog id and then action id, with a
 * Bundle carrying the pending amount or lock state. The isProgrammaticLockChange flag is shared by
 * the switch listener and every place that sets the switch from code, so those changes are not
 * reported to the presenter as user toggles.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.fenletra.digitalplatform.services.cardslimits.DetailedLimit
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.textinputhelper.TextInputHelperAmount
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.cardsettings.R as CardSettingsResources
import com.fenletra.netbank.ui.cardsettings.databinding.FragmentYouthCardControlBinding
import com.fenletra.netbank.ui.cardsettings.settings.presenter.YouthCardControlPresenter
import com.fenletra.netbank.ui.cardsettings.settings.view.YouthCardControlView
import dagger.hilt.android.AndroidEntryPoint
import java.lang.System.arraycopy
import javax.inject.Inject

/**
 * View side of the youth card control screen, also acting as the DialogHandler for every dialog it
 * shows, so all dialog results return to this fragment.
 */
@AndroidEntryPoint
class YouthCardControlFragment : YouthCardControlView, Hilt_YouthCardControlFragment<YouthCardControlView, YouthCardControlPresenter>(),
    DialogHandler {

    /**
     * Injected by Hilt and handed out through createPresenter, so the base class uses this
     * instance as presenter.
     */
    @Inject
    lateinit var youthCardControlPresenter: YouthCardControlPresenter

    /**
     * Assigned in onCreateView, so it must not be read before the view is inflated.
     */
    private var viewBinding: FragmentYouthCardControlBinding by viewBinding()

    /**
     * True while code, not the user, is changing lockSwitch. onLockStatusChange skips the
     * presenter call when it is set and always clears it afterwards.
     */
    private var isProgrammaticLockChange = false

    override fun createPresenter(): YouthCardControlPresenter = youthCardControlPresenter

    /**
     * Called from onViewCreated before the presenter is told the view is visible, so listeners
     * exist before the presenter first changes the switch or field.
     */
    private fun initView() {
        with(viewBinding.lockSwitch) {
            onCheckedChangeListener = { _, isChecked ->
                onLockStatusChange(isChecked)
            }
        }

        with(viewBinding.limitEditText) {
            // Same amount helper that setUpFilters sets again after replacing the filters.
            inputHelper = TextInputHelperAmount
            setOnEditorActionListener { _, actionId, _ ->
                onEditorAction(actionId)
            }
        }
    }

    @Suppress("ReturnCount")
    fun onEditorAction(actionId: Int): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false
        } else {
            viewBinding.errorText.visibility = View.GONE
            if (viewBinding.limitEditText.validate() == ValueValidation.Success) {
                presenter.onSaveLimitClicked(viewBinding.limitEditText.value)
            } else {
                viewBinding.limitEditText.requestAccessibilityFocus()
            }
            viewBinding.limitEditText.value
            // The cast assumes the fragment is attached; a null context does not give a null
            // manager here.
            val inputMethodManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(viewBinding.limitEditText.windowToken, 0)
            return true
        }
    }

    /**
     * Clears both places an error can appear: the field's own error and the separate errorText
     * line.
     */
    override fun clearValidationErrors() {
        viewBinding.limitEditText.clearError()
        viewBinding.errorText.visibility = View.GONE
    }

    /**
     * Runs for every switch change. Only user changes reach the presenter: checked calls
     * onSpendControlSwitchOn, unchecked calls onSpendControlSwitchOff. The flag is reset either
     * way, so one programmatic change suppresses at most one callback.
     */
    fun onLockStatusChange(isChecked: Boolean) {
        if (!isProgrammaticLockChange) {
            if (isChecked) {
                presenter.onSpendControlSwitchOn()
            } else {
                presenter.onSpendControlSwitchOff()
            }
        }

        isProgrammaticLockChange = false
    }

    /**
     * Hides the edit panel and usage text, fills the field with the formatted limit and unchecks
     * the switch. The usage text is still filled in while hidden. checkNotNull throws
     * IllegalStateException if the limit is null.
     */
    override fun initLockedLimitScreen(limit: DetailedLimit?) {
        // The presenter passes only a loaded weekly limit.
        checkNotNull(limit)

        isProgrammaticLockChange = false

        with(viewBinding) {
            editPanel.visibility = View.GONE
            amountUsedText.visibility = View.GONE
            limitEditText.value = Format.formatCurrency(limit.amount)
            lockSwitch.isChecked = false

            amountUsedText.text = getString(
                CardSettingsResources.string.parental_controls_amount_used,
                Format.formatCurrency(limit.utilisedAmount)
            )
        }
    }

    /**
     * Same as initLockedLimitScreen but shows the panel and checks the switch. It sets the flag
     * first, so the listener call caused by the change does not reach the presenter.
     */
    override fun initUnlockedLimitScreen(limit: DetailedLimit?) {
        // The presenter passes only a loaded weekly limit.
        checkNotNull(limit)

        isProgrammaticLockChange = true

        with(viewBinding) {
            editPanel.visibility = View.VISIBLE
            amountUsedText.visibility = View.VISIBLE
            limitEditText.value = Format.formatCurrency(limit.amount)
            lockSwitch.isChecked = true
            amountUsedText.text = getString(
                CardSettingsResources.string.parental_controls_amount_used,
                Format.formatCurrency(limit.utilisedAmount)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentYouthCardControlBinding.inflate(layoutInflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing Bundle means not locked. getInt gives 0 for a missing key, so cardId is null
        // only when there are no arguments at all.
        val isLocked = arguments?.getBoolean(IS_LOCKED) ?: false
        val cardId = arguments?.getInt(CARD_ID)

        initView()
        presenter.onViewVisible(cardId, isLocked)
    }

    /**
     * Routes by dialogId first, because DIALOG_ACTION_SET is the confirm id of three different
     * dialogs. Cancel on the set-limit dialog does nothing, while any non-confirm action on the
     * lock and unlock dialogs calls the presenter's cancel method so it can restore the switch.
     */
    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        when (dialogId) {
            DIALOG_CONFIRM_SET_LIMIT -> {
                when (actionId) {
                    DIALOG_ACTION_SET -> {
                        // Reads back the raw amount string that showConfirmSetNewLimitDialog
                        // stored. A missing bundle or key shows the generic error instead of
                        // saving.
                        dialogBundle?.getString(DIALOG_NEW_LIMIT)?.let {
                            presenter.onConfirmSaveLimit(it)
                        } ?: showGenericErrorAlertDialog()
                    }
                }
            }

            DIALOG_SET_LIMIT_SUCCEEDED -> {
                when (actionId) {
                    DIALOG_ACTION_SET_LIMIT_DONE -> {
                        viewBinding.limitEditText.clearFocus()
                    }
                }
            }

            DIALOG_CONFIRM_LOCK_LIMIT -> {
                when (actionId) {
                    DIALOG_ACTION_SET -> {
                        presenter.onConfirmLockLimit()
                    }
                    else -> {
                        presenter.onCancelLockLimit()
                    }
                }
            }
            DIALOG_CONFIRM_UNLOCK_LIMIT -> {
                when (actionId) {
                    DIALOG_ACTION_SET -> {
                        presenter.onConfirmUnlockLimit()
                    }
                    else -> {
                        presenter.onCancelUnlockLimit()
                    }
                }
            }
            DIALOG_LOCK_SUCCEEDED -> {
                when (actionId) {
                    DIALOG_ACTION_LOCK_DONE -> {
                        // The lock state comes from the bundle built in
                        // showSuccessfulSetLockDialog. A missing bundle shows the generic error.
                        dialogBundle?.let { bundle ->
                            val isLocked = bundle.getBoolean(DIALOG_IS_LOCKED)
                            presenter.onConfirmLockStatusChanged(isLocked)
                        } ?: showGenericErrorAlertDialog()
                    }
                }
            }
        }
    }

    override fun showConfirmSetNewLimitDialog(newAmount: String?) {
        // The presenter passes the validated amount the customer entered.
        checkNotNull(newAmount)

        val message = getString(
            CardSettingsResources.string.parental_controls_set_weekly_limit_message,
            Format.formatCurrency(newAmount.toDouble())
        )

        val dialogBundle = Bundle().apply {
            putString(DIALOG_NEW_LIMIT, newAmount)
        }

        DialogConfirmation.newInstance(
            dialogId = DIALOG_CONFIRM_SET_LIMIT,
            dialogBundle = dialogBundle,
            title = message,
            confirmationAction = DialogAction(
                id = DIALOG_ACTION_SET,
                label = getString(CardSettingsResources.string.parental_controls_save_button)
            ),
            cancellationAction = DialogAction(
                id = DIALOG_ACTION_CANCEL,
                label = getString(BaseResources.string.btn_cancel)
            )
        ).apply {
            // Not cancelable, so the dialog closes only through its confirm or cancel action, and
            // both arrive in onDialogActionClicked.
            isCancelable = false
        }.show(this)
    }

    override fun showSuccessfulSaveLimitDialog() {
        DialogAlert.newInstance(
            dialogId = DIALOG_SET_LIMIT_SUCCEEDED,
            title = getString(CardSettingsResources.string.parental_controls_successful_set_limit_dialog_message),
            dismissiveAction = DialogAction(
                id = DIALOG_ACTION_SET_LIMIT_DONE,
                label = getString(BaseResources.string.ok_got_it)
            )
        ).show(this)
    }

    /**
     * Only switches visibility; unlike initLockedLimitScreen it ignores limit and leaves the field
     * and switch as they are.
     */
    override fun showLockedLimitScreen(limit: DetailedLimit?) {
        with(viewBinding) {
            editPanel.visibility = View.GONE
            amountUsedText.visibility = View.GONE
        }
    }

    /**
     * Visibility-only counterpart of initUnlockedLimitScreen; limit is not used.
     */
    override fun showUnlockedLimitScreen(limit: DetailedLimit?) {
        with(viewBinding) {
            editPanel.visibility = View.VISIBLE
            amountUsedText.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the allowed range in errorText, with both bounds formatted without decimals, and
     * clears the field's own error so the message appears only once.
     */
    override fun showZeroDollarValidationError(minAmount: Double, maxAmount: Double) {

        with(viewBinding) {
            errorText.visibility = View.VISIBLE
            errorText.text = getString(
                CardSettingsResources.string.parental_controls_error,
                Format.formatCurrencyNoDecimals(minAmount),
                Format.formatCurrencyNoDecimals(maxAmount)
            )
            limitEditText.requestAccessibilityFocus()
            limitEditText.clearError()
        }
    }

    /**
     * Puts the no-limit text in the amount field instead of an amount and hides the usage line.
     */
    override fun showWeeklyLimitNotSet() {
        viewBinding.limitEditText.value =
            getString(
                CardSettingsResources.string.card_settings_parental_control_no_limit_set
            )
        viewBinding.amountUsedText.visibility = View.GONE
    }

    /**
     * Puts a LengthFilter of maxDigitInput in front of the field's existing filters. For example,
     * with two filters already set, a three-slot array is made, the old ones are copied to slots 1
     * and 2, and slot 0 gets the length filter. Each call adds one more length filter.
     */
    override fun setUpFilters(maxDigitInput: Int) {
        val arr = viewBinding.limitEditText.filters
        // One extra slot at the front for the length filter
        val newArr = arrayOfNulls<InputFilter>(arr.size + 1) as Array<InputFilter>

        if (arr.isNotEmpty()) {
            arraycopy(arr, 0, newArr, 1, arr.size)
        }

        newArr[0] = InputFilter.LengthFilter(maxDigitInput)
        viewBinding.limitEditText.filters = newArr
        viewBinding.limitEditText.inputHelper = TextInputHelperAmount
    }

    /**
     * Delegates to DialogHandler's default implementation; this fragment adds no handling of its
     * own.
     */
    override fun onDialogCancelled(dialogId: Int, dialogBundle: Bundle?) {
        super<DialogHandler>.onDialogCancelled(dialogId, dialogBundle)
    }

    override fun onDialogDismissed(dialogId: Int, dialogBundle: Bundle?) {
        super<DialogHandler>.onDialogDismissed(dialogId, dialogBundle)
    }

    /**
     * Shown when the limit cannot be loaded. The trailing block finishes the host activity.
     */
    override fun showGetLimitErrorDialog() {
        showErrorDialog(
            getString(com.fenletra.honeycomb.R.string.error),
            getString(BaseResources.string.generic_error_message)
        ) {
            activity?.finish()
        }
    }

    /**
     * Not cancelable, so the result always comes back as DIALOG_ACTION_SET or DIALOG_ACTION_CANCEL
     * under DIALOG_CONFIRM_LOCK_LIMIT.
     */
    override fun showCardLockConfirmationDialog() {
        DialogConfirmation.newInstance(
            dialogId = DIALOG_CONFIRM_LOCK_LIMIT,
            title = getString(CardSettingsResources.string.card_settings_parental_lock_card),
            confirmationAction = DialogAction(
                id = DIALOG_ACTION_SET,
                label = getString(BaseResources.string.btn_yes)
            ),
            cancellationAction = DialogAction(
                id = DIALOG_ACTION_CANCEL,
                label = getString(BaseResources.string.btn_cancel)
            )
        ).apply {
            isCancelable = false
        }.show(this)
    }

    /**
     * Same form as the lock dialog, routed under DIALOG_CONFIRM_UNLOCK_LIMIT.
     */
    override fun showCardUnlockConfirmationDialog() {
        DialogConfirmation.newInstance(
            dialogId = DIALOG_CONFIRM_UNLOCK_LIMIT,
            title = getString(CardSettingsResources.string.card_settings_parental_unlock_card),
            confirmationAction = DialogAction(
                id = DIALOG_ACTION_SET,
                label = getString(BaseResources.string.btn_yes)
            ),
            cancellationAction = DialogAction(
                id = DIALOG_ACTION_CANCEL,
                label = getString(BaseResources.string.btn_cancel)
            )
        ).apply {
            isCancelable = false
        }.show(this)
    }

    /**
     * Puts the switch back to checked without calling the presenter. The flag is cleared again
     * after the assignment, so it is reset even if the listener does not fire.
     */
    override fun showLockCancelledStatus() {
        isProgrammaticLockChange = true
        viewBinding.lockSwitch.isChecked = true
        isProgrammaticLockChange = false
    }

    /**
     * Unchecked counterpart of showLockCancelledStatus, with the same flag handling.
     */
    override fun showUnlockCancelledStatus() {
        isProgrammaticLockChange = true
        viewBinding.lockSwitch.isChecked = false
        isProgrammaticLockChange = false
    }

    /**
     * Stores isLocked in the dialog bundle so that when the user taps the done action,
     * onDialogActionClicked can pass it to presenter.onConfirmLockStatusChanged. The message text
     * also depends on it.
     */
    override fun showSuccessfulSetLockDialog(isLocked: Boolean) {

        val bundle = Bundle().apply {
            putBoolean(DIALOG_IS_LOCKED, isLocked)
        }

        val message = if (isLocked) {
            getString(CardSettingsResources.string.parental_controls_successful_lock_dialog_message)
        } else {
            getString(CardSettingsResources.string.parental_controls_successful_unlock_dialog_message)
        }

        DialogAlert.newInstance(
            dialogId = DIALOG_LOCK_SUCCEEDED,
            dialogBundle = bundle,
            title = message,
            dismissiveAction = DialogAction(
                id = DIALOG_ACTION_LOCK_DONE,
                label = getString(BaseResources.string.ok_got_it)
            )
        ).show(this)
    }

    /**
     * The trailing block sets the switch to lock under the flag, so the presenter is not told
     * about this reset.
     */
    override fun showLockErrorDialog(lock: Boolean) {
        showErrorDialog(
            getString(com.fenletra.honeycomb.R.string.error),
            getString(BaseResources.string.generic_error_message)
        ) {
            isProgrammaticLockChange = true
            viewBinding.lockSwitch.isChecked = lock
            isProgrammaticLockChange = false
        }
    }

    /**
     * Sets RESULT_OK on the host activity if attached, otherwise does nothing.
     */
    override fun setSuccessfulActivityResult() {
        this.activity?.setResult(Activity.RESULT_OK)
    }

    companion object {
        private const val CARD_ID = "cardId"
        private const val IS_LOCKED = "isLocked"

        /**
         * Null arguments are stored as their defaults: a null cardId becomes 0 and a null isLocked
         * becomes false.
         */
        fun createInstance(cardId: Int? = null, isLocked: Boolean? = false): YouthCardControlFragment {
            val youthFragment = YouthCardControlFragment()
            val bundle = Bundle()
            bundle.putInt(CARD_ID, cardId ?: 0)
            bundle.putBoolean(IS_LOCKED, isLocked ?: false)
            youthFragment.arguments = bundle
            return youthFragment
        }
    }
}

/** DialogId for confirming the set new limit action dialog. */
private const val DIALOG_CONFIRM_SET_LIMIT = 1

/** ConfirmActionId for DIALOG_CONFIRM_SET_LIMIT. */
private const val DIALOG_ACTION_SET = 2

/** CancelActionId for all confirmation dialogs. */
private const val DIALOG_ACTION_CANCEL = 3

/** DialogId for successful set limit action dialog. */
private const val DIALOG_SET_LIMIT_SUCCEEDED = 4

/** ConfirmActionId for DIALOG_SET_LIMIT_SUCCEEDED. */
private const val DIALOG_ACTION_SET_LIMIT_DONE = 5

/** DialogId for confirming the lock card dialog. */
private const val DIALOG_CONFIRM_LOCK_LIMIT = 6

/** DialogId for confirming the unlock card dialog. */
private const val DIALOG_CONFIRM_UNLOCK_LIMIT = 7

/** DialogId for successful lock action dialog. */
private const val DIALOG_LOCK_SUCCEEDED = 8

/** ConfirmActionId for DIALOG_LOCK_SUCCEEDED. */
private const val DIALOG_ACTION_LOCK_DONE = 9

// Keys the dialog bundle takes
private const val DIALOG_NEW_LIMIT = "DialogNewLimit"
private const val DIALOG_IS_LOCKED = "DialogIsLocked"
