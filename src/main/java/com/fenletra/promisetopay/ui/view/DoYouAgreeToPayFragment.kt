/*
 * Shows the promise-to-pay screen, where the user picks a promise date and agrees or asks for more
 * time. Account details arrive as fragment arguments written by newInstance and are read back
 * through the view-contract getters. The presenter fills the screen through setContent, setTitle,
 * setDueDateReminder and setDates, and the outcome of a promise returns through onDateEntered,
 * onDateNotEntered and onPromiseSaveError. The need-more-time dialog and the back-press alert both
 * report their button clicks to onDialogActionClicked, which tells them apart only by the action
 * ids in the companion. Both dialogs read their texts from content, so setContent must have run
 * before either can open.
 */
package com.fenletra.promisetopay.ui.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.listeners.BackPressListener
import com.fenletra.promisetopay.data.model.DoYouAgreeToPayModel
import com.fenletra.promisetopay.ui.R
import com.fenletra.promisetopay.ui.databinding.FragmentDoYouAgreePayBinding
import com.fenletra.promisetopay.ui.presenter.DoYouAgreeToPayPresenter
import com.fenletra.promisetopay.ui.view.contracts.DoYouAgreeToPayView
import java.math.BigDecimal
import java.util.Calendar
import javax.inject.Inject

class DoYouAgreeToPayFragment :
    Hilt_DoYouAgreeToPayFragment<DoYouAgreeToPayView, DoYouAgreeToPayPresenter, DoYouAgreeToPayModel>(),
    DoYouAgreeToPayView,
    BackPressListener,
    DialogHandler {
    /**
     * createPresenter hands this injected instance to the base class.
     */
    @Inject
    lateinit var doYouAgreeToPayPresenter: DoYouAgreeToPayPresenter

    /**
     * Assigned in onCreateView, so every method that touches a view needs the view to exist.
     */
    private var viewBinding: FragmentDoYouAgreePayBinding by viewBinding()

    /**
     * Stays unset if loading fails. onNeedMoreTimePress and onBackPress check it before use.
     */
    private lateinit var content: DoYouAgreeToPayModel

    /**
     * From API 33 the typed getSerializable is used, and older versions use the untyped call with
     * a cast. Missing arguments or a missing key give BigDecimal(0).
     */
    override val arrearAmount: BigDecimal
        get() = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                (
                    arguments?.getSerializable(
                        "AccountArrear",
                        BigDecimal::class.java
                    )
                    )
            } else {
                @Suppress("DEPRECATION") (
                    arguments?.getSerializable(
                        "AccountArrear"
                    ) as BigDecimal?
                    )
            }
            ) ?: BigDecimal(0)

    /**
     * A missing key gives 0 from getInt, and null arguments also give 0.
     */
    override val accountID: Int
        get() = arguments?.getInt("to_account_id") ?: 0

    override val accountHash: String
        get() = arguments?.getString("to_account_hash") ?: ""

    override val accountProductCode: String
        get() = arguments?.getString("productCode") ?: ""

    /**
     * Read once on first use, which setDates triggers, so arguments must already be set by then.
     */
    private val accountNumber: String by lazy {
        arguments?.getString("accountNumber") ?: ""
    }

    override val arrearBucket: Int
        get() = arguments?.getInt("arrearBucket") ?: 0

    override fun createPresenter() = doYouAgreeToPayPresenter

    /**
     * The model is kept because the dialogs and back press read their texts from it later; those
     * paths check that setContent ran first before reading it.
     */
    override fun setContent(content: DoYouAgreeToPayModel) {
        this.content = content
        with(viewBinding) {
            agreeToPayDate.helpText = content.promiseDateSelectionDateFieldDescription
            agreeToPayDate.label = content.promiseDateSelectionDateFieldHint
            // The description goes through the presenter instead of being shown as received.
            agreeToPayMessage.text = presenter.getPromiseDateSelectionDescription(
                promiseDateSelectionDescription = content.promiseDateSelectionDescription
            )
            agreeToPayYesButton.text = content.promiseAgreeButtonText
            agreeToPayNoButton.text = content.promiseDisagreeButtonTitle
        }
    }

    /**
     * Content stays unset, so onBackPress returns false and the no button opens no dialog.
     */
    override fun onContentFailed(failureMessage: String) {
        // no op
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here because the fragment manager adds the returned view
        // itself.
        viewBinding = FragmentDoYouAgreePayBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    /**
     * Returns quietly if content has not loaded. Both actions are DISMISS, so either one closes
     * the dialog, and their ids 12 and 13 reach onDialogActionClicked.
     */
    private fun onNeedMoreTimePress() {
        if (!::content.isInitialized) return
        val alertActions = ArrayList(
            listOf(
                DialogAction(
                    id = ID_ACTION_MESSAGE_US,
                    label = content.promiseMessageButtonConfirmButton,
                    contentDescription = content.promiseMessageButtonConfirmButton,
                    actionType = DialogAction.ActionType.DISMISS
                ),
                DialogAction(
                    id = ID_ACTION_CANCEL,
                    label = content.promiseMessageButtonCancelButton,
                    contentDescription = content.promiseMessageButtonCancelButton,
                    actionType = DialogAction.ActionType.DISMISS
                )
            )
        )

        // This fragment is passed as the host and, as a DialogHandler, receives the dialog's
        // callbacks.
        DialogActions.newInstance(
            dialogId = DIALOG_ID_NEED_MORE_TIME,
            title = content.promiseMessageButtonHeading,
            titleContentDescription = content.promiseMessageButtonHeading,
            description = content.promiseMessageButtonSubHeading,
            descriptionContentDescription = content.promiseMessageButtonSubHeading,
            actions = alertActions
        ).show(this)
    }

    private fun setListeners() {
        with(viewBinding) {
            agreeToPayYesButton.setOnClickListener {
                // Sends the field's current value even if no date was picked. onDateNotEntered
                // handles the empty case.
                presenter.onAgree(agreeToPayDate.value)
            }
            agreeToPayNoButton.setOnClickListener {
                // The click is tracked before the content check, so it is counted even when no
                // dialog opens.
                presenter.trackNeedMoreTimeClick()
                onNeedMoreTimePress()
            }
        }
    }

    override fun setTitle(title: String) {
        viewBinding.agreeToPayTitle.text = title
    }

    override fun setDueDateReminder(dueDate: String) {
        with(viewBinding.dueDateReminderMessage) {
            text = dueDate
            visibility = View.VISIBLE
        }
    }

    override fun hideDueDateReminder() {
        viewBinding.dueDateReminderMessage.visibility = View.GONE
    }

    override fun setDates(startDate: Calendar, endDate: Calendar, defaultDate: Calendar) {
        // Reports the default date right away, so the presenter holds a date before the user
        // changes anything. Each later pick is reported again with the same account number and
        // product code.
        presenter.onDateChanged(
            defaultDate,
            accountNumber,
            accountProductCode
        )
        // The picker is bounded by startDate and endDate and is shown through the parent fragment
        // manager.
        viewBinding.agreeToPayDate.setup(
            fragmentManager = parentFragmentManager,
            initialDate = defaultDate,
            minDate = startDate,
            maxDate = endDate
        ) { _, date ->
            presenter.onDateChanged(
                date,
                accountNumber,
                accountProductCode
            )
        }
    }

    override fun onDateEntered(
        amount: String,
        date: String
    ) {
        // If no listener is attached, the committed amount and date are dropped.
        promiseToPayListener?.onPaymentCommitted(
            amount = amount,
            date = date
        )
    }

    override fun onDateNotEntered() {
        // The error appears on the date field itself.
        viewBinding.agreeToPayDate.error = getString(R.string.agree_to_pay_date_error_message)
    }

    override fun onPromiseSaveError() {
        // The title is empty. Closing the dialog is tracked.
        showErrorDialog(
            "",
            getString(R.string.ecv_verification_error_message_generic)
        ) {
            presenter.trackClosePress()
        }
    }

    /**
     * Dispatch ignores dialogId, so the action ids must stay unique across both dialogs. For
     * example, back press opens the alert, and its dismissive button (11) calls
     * presenter.onDisagree. The affirmative button (10) is only tracked and keeps the user on the
     * screen.
     */
    override fun onDialogActionClicked(
        dialogId: Int,
        dialogArgs: Bundle?,
        actionId: Int,
        actionArgs: Bundle?
    ) =
        when (actionId) {
            ID_ACTION_AGREE -> presenter.trackAgree()
            ID_ACTION_DISAGREE -> presenter.onDisagree()
            ID_ACTION_MESSAGE_US -> presenter.onMessageUs(
                url = content.promiseMessageButtonAction
            )
            ID_ACTION_CANCEL -> presenter.onCancel()
            else -> {
                // NoOp
            }
        }

    override fun onDialogCancelled(dialogId: Int, dialogArgs: Bundle?) {
        // Only cancelling the need-more-time dialog is tracked. The back-press alert passes no
        // dialog id.
        if (dialogId == DIALOG_ID_NEED_MORE_TIME) {
            presenter.trackDialogCancel()
        }
    }

    override fun onDisagree() {
        promiseToPayListener?.onDisagreeToPromise()
    }

    override fun onMessageUs(url: String) {
        // Nothing opens if the fragment has no host activity of that type.
        baseMvpActivity?.openLink(url = url)
    }

    /**
     * Returning true consumes the back press; once content is loaded, leaving happens only through
     * the disagree action of the alert.
     */
    override fun onBackPress(): Boolean {
        // Returning false leaves the back press to the default handling.
        if (!::content.isInitialized) return false
        presenter.trackBackPress()
        DialogAlert.newInstance(
            title = content.promiseConfirmationAlertTitle,
            message = content.promiseConfirmationAlertDescription,
            affirmativeAction = DialogAction(
                id = ID_ACTION_AGREE,
                label = content.promiseConfirmationAlertAffirmativeActionText
            ),
            dismissiveAction = DialogAction(
                id = ID_ACTION_DISAGREE,
                label = content.promiseConfirmationAlertDismissiveActionText
            )
        )
            .show(this)

        return true
    }

    companion object {
        /**
         * Lets onDialogCancelled tell the need-more-time dialog apart from others.
         */
        private const val DIALOG_ID_NEED_MORE_TIME = 1

        /**
         * 10 and 11 belong to the back-press alert, and 12 and 13 to the need-more-time dialog.
         */
        private const val ID_ACTION_AGREE = 10
        private const val ID_ACTION_DISAGREE = 11
        private const val ID_ACTION_MESSAGE_US = 12
        private const val ID_ACTION_CANCEL = 13

        @JvmStatic
        fun newInstance(
            arrearAmount: BigDecimal,
            accountID: Int,
            accountHash: String,
            accountProductCode: String,
            accountNumber: String,
            arrearBucket: Int
        ): DoYouAgreeToPayFragment {
            // These keys must match the ones the property getters read, or those getters fall back
            // to 0, empty or zero amount.
            return Bundle().apply {
                putSerializable("AccountArrear", arrearAmount)
                putInt("to_account_id", accountID)
                putString("to_account_hash", accountHash)
                putString("productCode", accountProductCode)
                putString("accountNumber", accountNumber)
                putInt("arrearBucket", arrearBucket)
            }.let {
                DoYouAgreeToPayFragment().apply {
                    arguments = it
                }
            }
        }
    }
}
