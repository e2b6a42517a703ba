/*
 * Collects the emergency fund's name, which also becomes the target account's new name. The
 * arguments supply the title, the field's help text and a suggested name. Pressing Done or Enter
 * hides the keyboard and sends the field's value to the host through onGoalNameEntered. The host
 * then calls showGoalNicknameError or showAccountRenameWarning, and the dialog's buttons answer
 * through onWarningAccepted or onWarningNotAccepted. The listener is the attached context when it
 * implements the interface and null otherwise, and each listener call is null-safe.
 */
package com.fenletra.savings.goaltracker.ui.creation.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.utils.KeyboardUtils
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources
import com.fenletra.savings.goaltracker.ui.creation.domain.InputErrorReason
import com.fenletra.savings.goaltracker.ui.databinding.FragmentEmergencyFundNameBinding

/**
 * Step where the user names the emergency fund, which renames the target account; the name and
 * the answer to the rename warning go to the host through EmergencyFundNameFragmentListener.
 */
class EmergencyFundNameFragment : Fragment() {

    private var viewBinding: FragmentEmergencyFundNameBinding by viewBinding()
    private var listener: EmergencyFundNameFragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host without the interface leaves the listener null and listener calls
        // do nothing.
        listener = context as? EmergencyFundNameFragmentListener
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so later callbacks, such as a dialog button, cannot reach a host that
        // has gone.
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentEmergencyFundNameBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // The description becomes the page title, which is also the text announced for
        // accessibility below.
        viewBinding.textViewNicknameTitle.text = args.getString(ARG_GOAL_DESCRIPTION)
        viewBinding.editTextAccountName.helpText = args.getString(ARG_ACCOUNT_RENAME_SUBTITLE)
        // The fund title is the suggested name; it is only filled in on first creation so a
        // restored field keeps what the user typed.
        if (savedInstanceState == null) {
            viewBinding.editTextAccountName.value = args.getString(ARG_GOAL_TITLE).orEmpty()
        }
        // Matches the IME Done action or a hardware Enter press on key-down only, so one Enter
        // press sends the name once rather than on both down and up; returning false leaves the
        // event unconsumed.
        viewBinding.editTextAccountName.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                onGoalNameEntered()
            }
            false
        }
        viewBinding.editTextAccountName.requestFocus()
        // Skipped when no context is available; the field already holds focus from the line above.
        context?.let { KeyboardUtils.showKeyboardDelayed(it, viewBinding.editTextAccountName) }

        // The title is announced only on first creation, not again after a configuration change.
        if (savedInstanceState == null) {
            activity?.let {
                AccessibilityUtils.queueEventOnWindowsChanged(it, viewBinding.textViewNicknameTitle.text.toString())
            }
        }
        // Tells the host the page is ready, on every view creation including restores.
        listener?.onAccountNickNamePageLoaded()
    }

    override fun onResume() {
        super.onResume()
        // A returning user does not see a stale validation message.
        viewBinding.editTextAccountName.clearError()
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard so it does not stay open over the next screen.
        context?.let { KeyboardUtils.hideKeyboard(it, viewBinding.editTextAccountName) }
    }

    private fun onGoalNameEntered() {
        context?.let { KeyboardUtils.hideKeyboard(it, viewBinding.editTextAccountName) }
        listener?.onGoalNameEntered(viewBinding.editTextAccountName.value)
    }

    /**
     * Asks the user to confirm renaming the account to the fund name; the answer goes back through
     * the listener.
     */
    fun showAccountRenameWarning(currentAccountName: String?, newNickname: String) {
        // Shows a dialog with no title whose message names the current account name, which may be
        // null, and the new nickname. Each button dismisses the dialog before reporting to the
        // listener. TAG_WARNING_DIALOG identifies the dialog.
        DialogUtils.showTwoButtonDialog(
            this, null,
            getString(GoalTrackerResources.string.goal_account_rename_warning, currentAccountName, newNickname),
            GoalTrackerResources.string.button_rename_account,
            GoalTrackerResources.string.button_no_thanks,
            { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        dialog.dismiss()
                        listener?.onWarningAccepted()
                    }
                    DialogInterface.BUTTON_NEGATIVE -> {
                        dialog.dismiss()
                        listener?.onWarningNotAccepted()
                    }
                }
            },
            TAG_WARNING_DIALOG
        )
    }

    /**
     * Maps each validation reason to a message on the field. TOO_MANY_CHARS uses MAX_LENGTH as
     * both the plural quantity and the format argument, so it picks the plural form for 25.
     * TOO_MANY_WORDS sets no message and leaves the field as it was.
     */
    fun showGoalNicknameError(inputErrorReason: InputErrorReason) {
        when (inputErrorReason) {
            InputErrorReason.EMPTY ->
                viewBinding.editTextAccountName.setError(GoalTrackerResources.string.goal_nickname_empty)
            InputErrorReason.TOO_MANY_CHARS ->
                viewBinding.editTextAccountName.error =
                    resources.getQuantityString(GoalTrackerResources.plurals.goal_too_many_chars, MAX_LENGTH, MAX_LENGTH)
            InputErrorReason.CHARS_NOT_IN_RANGE ->
                viewBinding.editTextAccountName.setError(GoalTrackerResources.string.goal_chars_not_in_range)
            InputErrorReason.TOO_MANY_WORDS -> Unit
        }
    }

    /**
     * Implemented by the hosting context; each method is one step of the naming flow reported up
     * to the host.
     */
    interface EmergencyFundNameFragmentListener {
        fun onAccountNickNamePageLoaded()

        fun onGoalNameEntered(fundName: String)

        fun onWarningAccepted()

        fun onWarningNotAccepted()
    }

    companion object {
        private const val ARG_ACCOUNT_RENAME_SUBTITLE = "accountRenameSubtitle"
        private const val ARG_GOAL_TITLE = "goalTitle"
        private const val ARG_GOAL_DESCRIPTION = "goalDescription"
        private const val TAG_WARNING_DIALOG = "warningDialog"

        /** The longest fund name the presenter accepts, as the error message states. */
        private const val MAX_LENGTH = 25

        /**
         * Stores the three texts that onViewCreated reads back by the same keys.
         */
        fun newInstance(accountRenameSubtitle: String, goalTitle: String, goalDescription: String) =
            EmergencyFundNameFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ACCOUNT_RENAME_SUBTITLE, accountRenameSubtitle)
                    putString(ARG_GOAL_TITLE, goalTitle)
                    putString(ARG_GOAL_DESCRIPTION, goalDescription)
                }
            }
    }
}
