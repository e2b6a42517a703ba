/*
 * Shows a screen where the user enters how much of an overdue amount they can pay now. Every input
 * goes to the injected presenter, which answers through the view contract. Account and arrear data
 * come only from the arguments bundle built by newInstance, and the getters read them back under
 * the same keys. Outcomes reach the host activity through PromiseToPayListener, which is captured
 * in onActivityCreated; until then, or when the activity does not implement it, those calls are
 * skipped. Choosing to pay nothing opens a two-action dialog, and its action ids are routed back
 * to the presenter in onDialogActionClicked.
 */
package com.fenletra.promisetopay.ui.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.FragmentManager
import com.fenletra.formatters.CurrencyFormatter
import com.fenletra.helix.services.content.CollectionsOptions
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogAction.ActionType
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.listeners.BackPressListener
import com.fenletra.promisetopay.ui.R
import com.fenletra.promisetopay.ui.databinding.FragmentHowMuchAffordBinding
import com.fenletra.promisetopay.ui.presenter.HowMuchCanYouAffordPresenter
import com.fenletra.promisetopay.ui.view.contracts.HowMuchCanYouAffordView
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Acts as the view, the dialog handler and the back-press listener at once, so dialogs shown with
 * show(this) report their results to this same instance.
 */
class HowMuchCanYouAffordFragment() :
    Hilt_HowMuchCanYouAffordFragment<HowMuchCanYouAffordView, HowMuchCanYouAffordPresenter>(),
    HowMuchCanYouAffordView,
    DialogHandler,
    BackPressListener {
    /**
     * Returned as is by createPresenter; because it is lateinit, reading it before injection
     * throws.
     */
    @Inject
    lateinit var howMuchCanYouAffordPresenter: HowMuchCanYouAffordPresenter

    /**
     * Stays null unless the host activity implements PromiseToPayListener; while it is null, every
     * ?. call on it does nothing.
     */
    private var promiseToPayListener: PromiseToPayListener? = null

    /**
     * Holds the options last passed to setContent; while it is null, the dialog texts fall back to
     * string resources.
     */
    private var content: CollectionsOptions? = null
    /**
     * Kept so that onDestroyView can remove the exact listener that setBackStackListener added.
     */
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null
    private var viewBinding: FragmentHowMuchAffordBinding by viewBinding()

    /**
     * Always true; it is forwarded to the activity on each resume.
     */
    private val allowGoBack: Boolean
        get() = true

    override fun createPresenter(): HowMuchCanYouAffordPresenter {
        return howMuchCanYouAffordPresenter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The listener is attached only when the activity implements the interface; otherwise it
        // stays null.
        if (activity != null && activity is PromiseToPayListener) {
            promiseToPayListener = activity as PromiseToPayListener?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = FragmentHowMuchAffordBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is initialized before the listeners are set, so any callbacks it makes
        // during initialize run before the amount field has its change listener.
        presenter.initialize()

        setListeners()
        setViews()
        setBackStackListener()
    }

    /**
     * Fills the texts from options and keeps the options for the dialog. The overdue message
     * replaces the literal {amount} with the formatted arrear, so '{amount} overdue' with an
     * arrear of 150 becomes the formatted 150 followed by ' overdue'. A null description yields an
     * empty message that is still made visible.
     */
    override fun setContent(options: CollectionsOptions) {
        content = options
        viewBinding.promiseAmountToPayDescription.text = options.promiseAmountToPayTitle
        viewBinding.promiseAmountToPayOverdueMsg.visibility = View.VISIBLE
        viewBinding.promiseAmountToPayOverdueMsg.text = options.promiseAmountToPayDescription
            ?.replace("{amount}", CurrencyFormatter.builder().format(arrearAmount))
            ?: ""

        // The information line is only shown when it is present; nothing here hides it, so when it
        // is null it keeps the visibility the layout gives it.
        if (options.promiseToPayInformation != null) {
            viewBinding.promiseAmountToPayMsg.visibility = View.VISIBLE
            viewBinding.promiseAmountToPayMsg.text = options.promiseToPayInformation
        }

        viewBinding.payLaterButton.text = options.promiseAmountToPayLaterActionText
    }

    private fun setListeners() {
        // Each change in the amount field is pushed into the presenter's observable, so the
        // presenter sees every edit and not only the value at submit time.
        viewBinding.payNowText.onValueChangeListener = { _, value -> presenter.amountNowObservable.onNext(value) }

        // The continue and next buttons both submit the field's current value in the same way.
        viewBinding.continueButton.setOnClickListener {
            presenter.onNextClicked(viewBinding.payNowText.value)
        }

        viewBinding.nextButton.setOnClickListener { presenter.onNextClicked(viewBinding.payNowText.value) }

        // Tells the presenter first, then asks the activity directly to go on to the zero-pay-now
        // flow.
        viewBinding.payLaterButton.setOnClickListener {
            presenter.onPayLaterClicked()
            promiseToPayListener?.onZeroPayNowSelected()
        }
    }

    private fun setViews() {
        setHeadingAccessibility(viewBinding.promiseAmountToPayDescription)
    }

    /**
     * Registers on the activity's fragment manager, not on a child manager, so the listener reacts
     * to the activity-wide back stack.
     */
    private fun setBackStackListener() {
        val listener = FragmentManager.OnBackStackChangedListener {
            val supportFragmentManager = requireActivity().supportFragmentManager
            // Clear the amount error once only one entry is left on the back stack.
            if (supportFragmentManager.backStackEntryCount == 1) {
                viewBinding.payNowText.error = null
            }
        }
        backStackListener = listener
        requireActivity().supportFragmentManager.addOnBackStackChangedListener(listener)
    }

    override fun onDestroyView() {
        // The listener is removed before the view goes away because it writes to viewBinding; the
        // field is then cleared, so a repeated call does nothing.
        backStackListener?.let { requireActivity().supportFragmentManager.removeOnBackStackChangedListener(it) }
        backStackListener = null
        super.onDestroyView()
    }

    // Marks the text view as a heading for accessibility services.
    private fun setHeadingAccessibility(textView: TextView) {
        // Replaces any delegate the view already had. The super call keeps the default node info,
        // and only the heading flag is added to it.
        ViewCompat.setAccessibilityDelegate(
            textView,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.setHeading(true)
                }
            }
        )
    }

    /**
     * Called from the presenter; it makes the same activity call that the pay-later button makes
     * directly.
     */
    override fun goToAgreeToPay() {
        promiseToPayListener?.onZeroPayNowSelected()
    }

    /**
     * Only informs the presenter, then returns false to the caller.
     */
    override fun onBackPress(): Boolean {
        presenter.onBackPress()
        return false
    }

    private fun showPromiseToPayActionSheet() {
        // The BigDecimal arrear is converted to a Double before it is formatted into the title;
        // the title and the description come from content when it has them, otherwise from
        // resources.
        val title = getDueAmountString(arrearAmount.toDouble())
        DialogActions.newInstance(
            DIALOG_ID_PROMISE,
            title = title,
            titleContentDescription = title,
            description = getDueAmountMessage(),
            descriptionContentDescription = getDueAmountMessage(),
            pictogram = com.fenletra.honeycomb.R.drawable.icon_message_info64,
            actions = arrayListOf(
                DialogAction(
                    id = DIALOG_PROMISE_YES,
                    label = getAcceptActionText(),
                    contentDescription = getAcceptActionText(),
                    actionType = ActionType.DISMISS
                ),
                DialogAction(
                    id = DIALOG_PROMISE_NO,
                    label = getDenyActionText(),
                    contentDescription = getDenyActionText(),
                    actionType = ActionType.DISMISS
                )
            )
        ).show(this)
    }

    /**
     * The presenter routes a zero pay-now choice here, and this shows the confirmation dialog
     * instead of leaving the screen.
     */
    override fun onZeroPayNowSelected() {
        showPromiseToPayActionSheet()
    }

    /**
     * Passes the presenter's chosen values straight to the activity to start a transfer.
     */
    override fun onOtherAmountSelected(
        arrearAmount: BigDecimal,
        accountID: Int,
        arrearBucket: Int,
        payNowAmount: BigDecimal
    ) {
        promiseToPayListener?.startTransfer(arrearAmount, accountID, arrearBucket, payNowAmount)
    }

    /**
     * Sets the error on the field, then moves input focus and accessibility focus to it so that
     * screen readers announce the error.
     */
    override fun onNoAmountSelected() {
        viewBinding.payNowText.error = getString(R.string.error_how_much_can_you_afford_to_pay_now)
        viewBinding.payNowText.requestFocus()
        viewBinding.payNowText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
    }

    /**
     * Both amounts are ignored; the call only hides the pay-later row until fillPayLaterValue
     * shows it again.
     */
    override fun fillInitialValues(amountNow: BigDecimal, amountLater: BigDecimal) {
        viewBinding.payLaterText.setVisibility(View.GONE)
        viewBinding.amountToPayLaterHeading.setVisibility(View.GONE)
    }

    override fun fillPayLaterValue(amountLater: BigDecimal) {
        viewBinding.amountToPayLaterHeading.setVisibility(View.VISIBLE)
        viewBinding.payLaterText.setVisibility(View.VISIBLE)

        viewBinding.payLaterText.setText(CurrencyFormatter.builder().format(amountLater))

        // The description is set on the parent so that the row is read as one phrase that includes
        // the formatted amount.
        viewBinding.amountToPayLaterParent.contentDescription = getString(
            R.string.text_amount_to_pay_later_with_amount,
            CurrencyFormatter.builder().format(amountLater)
        )
    }

    private fun getAcceptActionText(): String {
        return content?.promiseActionSheetPrimaryActionText
            ?: getString(R.string.dialog_acknowledgment_positive_receipt_no_full_payment_v2)
    }

    private fun getDenyActionText(): String {
        return content?.promiseActionSheetCancelActionText
            ?: getString(R.string.dialog_acknowledgment_cancel_action)
    }

    private fun getDueAmountMessage(): String {
        return content?.promiseActionSheetDescription
            ?: getString(R.string.dialog_message_receipt_no_full_payment_v2)
    }

    /**
     * Unlike setContent, this method looks for the placeholder written with a dollar sign,
     * ${amount}. When content is missing or its title is null, the resource string receives the
     * formatted amount as its format argument.
     */
    private fun getDueAmountString(dueAmount: Double): String {
        return content?.promiseActionSheetTitle
            ?.replace(
                "\${amount}",
                CurrencyFormatter.builder().format(dueAmount)
            )
            ?: getString(
                R.string.dialog_title_receipt_no_full_payment_v2,
                CurrencyFormatter.builder().format(dueAmount)
            )
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        bundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // Only the action id is checked; both ids come from the single promise dialog, and any
        // other id is ignored.
        when (actionId) {
            DIALOG_PROMISE_YES -> {
                presenter.onYesClicked()
            }
            DIALOG_PROMISE_NO -> {
                presenter.onNoClicked()
            }
        }
    }

    override fun onDialogCancelled(dialogId: Int, bundle: Bundle?) {
        // A cancel is tracked only for the promise dialog id.
        when (dialogId) {
            DIALOG_ID_PROMISE -> {
                presenter.trackDialogCancel()
            }
        }
    }

    /**
     * Read anew on each access. API 33 and later use the typed getSerializable; older versions use
     * the untyped call and a cast. A missing bundle or key gives zero.
     */
    override val arrearAmount: BigDecimal
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("AccountArrear", BigDecimal::class.java) ?: BigDecimal(0)
        } else {
            arguments?.getSerializable("AccountArrear") as BigDecimal? ?: BigDecimal(0)
        }
    /**
     * A missing bundle gives 0, and a missing key also gives 0 because Bundle.getInt defaults to
     * 0.
     */
    override val arrearBucket: Int
        get() = arguments?.getInt("arrearBucket") ?: 0
    override val accountID: Int
        get() = arguments?.getInt("to_account_id") ?: 0
    /**
     * getString returns null for a missing key, and that becomes an empty string here and in the
     * two getters below.
     */
    override val accountHash: String
        get() = arguments?.getString("to_account_hash") ?: ""
    override val accountProductCode: String
        get() = arguments?.getString("productCode") ?: ""
    override val accountNumber: String
        get() = arguments?.getString("accountNumber") ?: ""

    override fun onResume() {
        super.onResume()

        // Sent on every resume, so the activity's back setting is restored each time this screen
        // comes back to the front.
        promiseToPayListener?.setAllowBack(allowBack = allowGoBack)
    }

    override fun onDialogDismissed(dialogId: Int, bundle: Bundle?) {
        // The super<DialogHandler> qualifier selects the interface's own implementation of this
        // method.
        super<DialogHandler>.onDialogDismissed(dialogId, bundle)
    }

    companion object {

        /**
         * These ids are matched in onDialogCancelled and onDialogActionClicked, so each dialog and
         * action id must stay distinct.
         */
        private const val DIALOG_ID_PROMISE = 1
        private const val DIALOG_PROMISE_YES = 1001
        private const val DIALOG_PROMISE_NO = 1002

        /**
         * The bundle keys here must match the getters above exactly; the BigDecimal is stored as a
         * Serializable.
         */
        fun newInstance(
            arrearAmount: BigDecimal,
            accountID: Int,
            accountHash: String,
            accountProductCode: String,
            arrearBucket: Int,
            accountNumber: String
        ): HowMuchCanYouAffordFragment {
            val bundle = Bundle()
            bundle.putSerializable("AccountArrear", arrearAmount)
            bundle.putInt("to_account_id", accountID)
            bundle.putString("to_account_hash", accountHash)
            bundle.putString("productCode", accountProductCode)
            bundle.putInt("arrearBucket", arrearBucket)
            bundle.putString("accountNumber", accountNumber)

            val fragment = HowMuchCanYouAffordFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
