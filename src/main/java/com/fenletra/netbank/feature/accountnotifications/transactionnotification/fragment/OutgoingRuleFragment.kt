/*
 * Shows and edits one account's outgoing-transaction notification rules as four switches: domestic
 * card, international card, Bpay and direct debit. Each switch has its own amount field. User
 * actions (toggling a switch, pressing done, leaving a field) become calls to the host activity's
 * listener carrying the account hash, the fixed rule type "outgoing", a domestic flag, a category
 * string and an amount. The host pushes state back through turnOffSwitch and the public update*Ui
 * methods. The private update*Rule methods redraw one row and reset that row's baseline amount,
 * which the focus handlers compare against so that only edited amounts are sent. Every view access
 * goes through the nullable binding, so calls made before onCreateView or after onDestroyView
 * change nothing on screen.
 */
package com.fenletra.netbank.feature.accountnotifications.transactionnotification.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenletra.netbank.R
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.databinding.FragmentTransactionNotificationOutgoingAccountRuleBinding
import com.fenletra.netbank.feature.accountnotifications.transactionnotification.domain.AccountRule
import com.fenletra.netbank.utils.KeyboardUtils
import com.fenletra.netbank.utils.StringUtils

/**
 * Implements OnCheckedChangeListener so that one callback serves all four switches. The switches
 * get this fragment as their listener only inside update*Rule, so a switch is wired only after its
 * row has been drawn once.
 */
class OutgoingRuleFragment : Fragment(), CompoundButton.OnCheckedChangeListener {

    /**
     * Must be implemented by the host activity. onAttach uses a safe cast, so a host without it
     * leaves listener null and every outgoing call silently does nothing.
     */
    interface OutgoingRuleFragmentListener {
        /**
         * Sent when an amount is confirmed, either by the done key or by a field losing focus with
         * a changed value.
         */
        fun createOrUpdateRuleForAmount(
            accountHash: String?,
            ruleType: String,
            isDomestic: Boolean,
            category: String?,
            amount: String
        )
        /**
         * Sent when a switch is turned on, with that row's current amount or "0" if the field is
         * blank.
         */
        fun createOrUpdateRuleForSwitch(
            accountHash: String?,
            ruleType: String,
            isDomestic: Boolean,
            category: String?,
            amount: String
        )
        /**
         * Sent after a switch is turned off, once the row has already been reset to "0".
         */
        fun deleteRule(accountHash: String?, ruleType: String, isDomestic: Boolean, category: String?)
        /**
         * Asked on every resume, with the account name taken from the arguments as the title and
         * back navigation enabled.
         */
        fun onUpdateActionBar(title: String?, enableBack: Boolean)
    }

    /**
     * Read from the arguments in onCreateView. Only its accountHash, hasEligibleCards and
     * outgoingRules are used here.
     */
    private var accountRule: AccountRule? = null
    private var listener: OutgoingRuleFragmentListener? = null
    /**
     * Non-null from onCreateView until onDestroyView. After that, calls from the host leave the
     * screen unchanged.
     */
    private var viewBinding: FragmentTransactionNotificationOutgoingAccountRuleBinding? = null
    /**
     * Baseline amounts, one per field, holding the last value the code put into that field rather
     * than what the user typed. A focus-loss handler sends a request only when its field's text
     * differs from its baseline.
     */
    private var tempDomesticThresholdAmount: String? = null
    private var tempIntThresholdAmount: String? = null
    private var tempBpayThresholdAmount: String? = null
    private var tempDirectDebitThresholdAmount: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? yields null instead of throwing when the activity does not implement the listener
        // interface.
        listener = context as? OutgoingRuleFragmentListener
    }

    /**
     * Finds which switch fired by reference comparison against the four bound switches and maps it
     * to its category string. Turning a switch on sends that row's current amount. For example,
     * turning Bpay on while its field is blank sends isDomestic false, "Bpay" and "0". Turning a
     * switch off first resets the row through turnOffSwitch and then asks the host to delete the
     * rule.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // Hides the cursor in every amount field, so no field keeps a visible cursor after a
        // toggle.
        setAmountCursorInvisible()
        val domestic = viewBinding?.outgoingTransactionsEligibleCards?.switchDomestic
        val international = viewBinding?.outgoingTransactionsEligibleCards?.switchInternational
        val bpay = viewBinding?.outgoingTransactionCopyUpdate?.switchBpay
        val directDebit = viewBinding?.outgoingTransactionCopyUpdate?.switchDirectDebit

        // At most one of these flags is true. isDomestic is also the domestic flag passed to the
        // listener, so only the domestic switch sends true.
        val isDomestic = compoundButton == domestic
        val isInternational = compoundButton == international
        val isBpay = compoundButton == bpay
        val isDirectDebit = compoundButton == directDebit

        val category = when {
            isDomestic -> "CardDomestic"
            isInternational -> "CardInternational"
            isBpay -> "Bpay"
            isDirectDebit -> "DirectDebit"
            else -> null
        }

        if (isChecked) {
            listener?.createOrUpdateRuleForSwitch(accountRule?.accountHash, "outgoing", isDomestic, category, getAmount(isDomestic, category))
        } else {
            // turnOffSwitch detaches the listener while it sets the switch state, so this reset
            // does not re-enter onCheckedChanged. It also hides the amount row and sets both the
            // text and the baseline to "0".
            turnOffSwitch(isDomestic, category, DEFAULT_VALUE)
            listener?.deleteRule(accountRule?.accountHash, "outgoing", isDomestic, category)
        }
    }

    /**
     * The order matters. accountRule must be read before setupOutgoingTransactionsVisibility,
     * which uses hasEligibleCards, and updateUi then draws the switches before the click, editor
     * and focus listeners are attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentTransactionNotificationOutgoingAccountRuleBinding.inflate(inflater, container, false)
        val accountRuleRequest = arguments
        // A missing argument gives a null rule. updateUi is then skipped, so the switches keep
        // their layout state and get no checked-change listener.
        accountRule = accountRuleRequest?.getSerializable(PARAM_ACCOUNT_RULE) as AccountRule?
        if (accountRuleRequest != null && accountRuleRequest.getBoolean(PARAM_IS_CREDIT_CARD)) {
            if (!accountRuleRequest.getBoolean(PARAM_IS_BUY_NOW_PAY_LATER)) {
                if (accountRuleRequest.getBoolean(PARAM_IS_COPY_UPDATE_ENABLED)) {
                    viewBinding?.additionalCardholderHint?.visibility = View.GONE
                } else {
                    viewBinding?.additionalCardholderHint?.visibility = View.VISIBLE
                }
            }
        }
        setupOutgoingTransactionsVisibility()
        accountRule?.let { updateUi(it) }
        setupEventListeners()
        return viewBinding?.root
    }

    /**
     * Passes the domestic amount field to KeyboardUtils.hideKeyboard before dropping the binding,
     * so an open keyboard does not outlive the view.
     */
    override fun onDestroyView() {
        context?.let {
            viewBinding?.let { binding ->
                KeyboardUtils.hideKeyboard(it, binding.outgoingTransactionsEligibleCards.editTextDomesticAmount)
            }
            viewBinding = null
        }
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener stops later callbacks from reaching an activity the fragment has
        // left.
        listener = null
    }

    override fun onResume() {
        super.onResume()
        listener?.onUpdateActionBar(arguments?.getString(PARAM_ACCOUNT_NAME), true)
    }

    /**
     * Picks the field by category and falls back to "0" for blank text. Domestic is checked first,
     * then Bpay, then direct debit, and anything else reads the international field. For example,
     * isDomestic false with "CardInternational" reads the international field, and a text of "   "
     * returns "0".
     */
    private fun getAmount(isDomestic: Boolean, category: String?): String {
        // Domestic is matched either by its category or by the isDomestic flag
        val isDomesticTransaction = (category == "CardDomestic" || isDomestic)
        val amount = if (isDomesticTransaction) {
            viewBinding?.outgoingTransactionsEligibleCards?.editTextDomesticAmount?.text.toString()
        } else if (category == "Bpay") {
            viewBinding?.outgoingTransactionCopyUpdate?.editTextBpayAmount?.text.toString()
        } else if (category == "DirectDebit") {
            viewBinding?.outgoingTransactionCopyUpdate?.editTextDirectDebitAmount?.text.toString()
        } else {
            viewBinding?.outgoingTransactionsEligibleCards?.editTextInternationalAmount?.text.toString()
        }
        return StringUtils.defaultIfBlank(amount, DEFAULT_VALUE)
    }

    /**
     * A plain string comparison, so "50" against "50.00" counts as a change and triggers a
     * request.
     */
    private fun isAmountChanged(oldAmount: String?, newAmount: String?): Boolean = oldAmount != newAmount

    /**
     * A tap on either the amount row layout or the field itself resolves to the same field by view
     * id. Unknown ids do nothing.
     */
    private fun onAmountClick(view: View) {
        val editText = when {
            view.id == R.id.lytDomesticAmount || view.id == R.id.editTextDomesticAmount -> viewBinding?.outgoingTransactionsEligibleCards?.editTextDomesticAmount
            view.id == R.id.lytInternationalAmount || view.id == R.id.editTextInternationalAmount -> viewBinding?.outgoingTransactionsEligibleCards?.editTextInternationalAmount
            view.id == R.id.lytBpayAmount || view.id == R.id.editTextBpayAmount -> viewBinding?.outgoingTransactionCopyUpdate?.editTextBpayAmount
            view.id == R.id.lytDirectDebitAmount || view.id == R.id.editTextDirectDebitAmount -> viewBinding?.outgoingTransactionCopyUpdate?.editTextDirectDebitAmount
            else -> null
        }
        editText?.run {
            requestFocus()
            // Makes the field editable with a visible cursor. updateRule hides the cursor again
            // after each redraw.
            isFocusable = true
            isCursorVisible = true
            // Puts the cursor after the last character, so for "250" the selection index is 3.
            setSelection(text.length)
            (activity as BaseMvpActivity<*, *>?)?.showKeyboard(this)
        }
    }

    /**
     * Sends only on losing focus and only when the text differs from the Bpay baseline. For
     * example, with a baseline of "100", typing "150" and leaving sends "150", while clearing the
     * field sends "0" through getAmount's blank fallback.
     */
    private fun onBpayTextViewFocusChanges(hasFocus: Boolean) {
        if (!hasFocus && isAmountChanged(tempBpayThresholdAmount, viewBinding?.outgoingTransactionCopyUpdate?.editTextBpayAmount?.text.toString())) {
            listener?.createOrUpdateRuleForAmount(accountRule?.accountHash, "outgoing", false, "Bpay", getAmount(false, "Bpay"))
        }
    }

    /**
     * Same focus rule as Bpay, using the direct-debit field and its own baseline.
     */
    private fun onDirectDebitTextViewFocusChanges(hasFocus: Boolean) {
        if (!hasFocus && isAmountChanged(tempDirectDebitThresholdAmount, viewBinding?.outgoingTransactionCopyUpdate?.editTextDirectDebitAmount?.text.toString())) {
            listener?.createOrUpdateRuleForAmount(accountRule?.accountHash, "outgoing", false, "DirectDebit", getAmount(false, "DirectDebit"))
        }
    }

    /**
     * Same focus rule, for the domestic field. This is the only focus handler that passes
     * isDomestic true.
     */
    private fun onDomesticTextViewFocusChanges(hasFocus: Boolean) {
        if (!hasFocus && isAmountChanged(tempDomesticThresholdAmount, viewBinding?.outgoingTransactionsEligibleCards?.editTextDomesticAmount?.text.toString())) {
            listener?.createOrUpdateRuleForAmount(accountRule?.accountHash, "outgoing", true, "CardDomestic", getAmount(true, "CardDomestic"))
        }
    }

    /**
     * The done key submits the field's amount without checking the baseline, so pressing done on
     * an unchanged value still sends a request. Returning true consumes the action, and any other
     * action returns false so the default handling applies.
     */
    private fun onEditorAction(view: TextView, actionId: Int): Boolean {
        // 6 is the IME "done" action
        if (actionId == 6) {
            when {
                view.id == R.id.editTextDomesticAmount -> {
                    listener?.createOrUpdateRuleForAmount(accountRule?.accountHash, "outgoing", true, "CardDomestic", getAmount(true, "CardDomestic"))
                }
                view.id == R.id.editTextInternationalAmount -> {
                    listener?.createOrUpdateRuleForAmount(accountRule?.accountHash, "outgoing", false, "CardInternational", getAmount(false, "CardInternational"))
                }
                view.id == R.id.editTextBpayAmount -> {
                    listener?.createOrUpdateRuleForAmount(accountRule?.accountHash, "outgoing", false, "Bpay", getAmount(false, "Bpay"))
                }
                view.id == R.id.editTextDirectDebitAmount -> {
                    listener?.createOrUpdateRuleForAmount(accountRule?.accountHash, "outgoing", false, "DirectDebit", getAmount(false, "DirectDebit"))
                }
            }
            (activity as BaseMvpActivity<*, *>?)?.hideKeyboard()
            setAmountCursorInvisible()
            return true
        }
        return false
    }

    /**
     * Same focus rule as Bpay, for the international field and its baseline.
     */
    private fun onInternationalTextViewFocusChanges(hasFocus: Boolean) {
        if (!hasFocus && isAmountChanged(tempIntThresholdAmount, viewBinding?.outgoingTransactionsEligibleCards?.editTextInternationalAmount?.text.toString())) {
            listener?.createOrUpdateRuleForAmount(accountRule?.accountHash, "outgoing", false, "CardInternational", getAmount(false, "CardInternational"))
        }
    }

    /**
     * Moves the selection to the end of each of the four fields and hides its cursor, whether or
     * not that row is visible.
     */
    private fun setAmountCursorInvisible() {
        viewBinding?.outgoingTransactionsEligibleCards?.run {
            editTextDomesticAmount.setSelection(editTextDomesticAmount.text.length)
            editTextDomesticAmount.isCursorVisible = false
            editTextInternationalAmount.setSelection(editTextInternationalAmount.text.length)
            editTextInternationalAmount.isCursorVisible = false
        }
        viewBinding?.outgoingTransactionCopyUpdate?.run {
            editTextBpayAmount.setSelection(editTextBpayAmount.text.length)
            editTextBpayAmount.isCursorVisible = false
            editTextDirectDebitAmount.setSelection(editTextDirectDebitAmount.text.length)
            editTextDirectDebitAmount.isCursorVisible = false
        }
    }

    /**
     * The card listeners are always attached. The Bpay and direct-debit listeners are attached
     * only when the outgoing-transactions argument is true. Inside each click lambda, it is the
     * clicked View rather than the binding, and onAmountClick matches on its id.
     */
    private fun setupEventListeners() {
        viewBinding?.outgoingTransactionsEligibleCards?.let {
            it.lytDomesticAmount.setOnClickListener { onAmountClick(it) }
            it.editTextDomesticAmount.setOnClickListener { onAmountClick(it) }
            it.lytInternationalAmount.setOnClickListener { onAmountClick(it) }
            it.editTextInternationalAmount.setOnClickListener { onAmountClick(it) }
            it.editTextDomesticAmount.setOnEditorActionListener { view, actionId, _ -> onEditorAction(view, actionId) }
            it.editTextInternationalAmount.setOnEditorActionListener { view, actionId, _ -> onEditorAction(view, actionId) }
            it.editTextDomesticAmount.setOnFocusChangeListener { view, hasFocus -> onDomesticTextViewFocusChanges(hasFocus) }
            it.editTextInternationalAmount.setOnFocusChangeListener { view, hasFocus -> onInternationalTextViewFocusChanges(hasFocus) }
        }
        if (arguments?.getBoolean(PARAM_IS_OUTGOING_TRANSACTIONS_ENABLED) == true) {
            viewBinding?.outgoingTransactionCopyUpdate?.let {
                it.lytBpayAmount.setOnClickListener { onAmountClick(it) }
                it.editTextBpayAmount.setOnClickListener { onAmountClick(it) }
                it.lytDirectDebitAmount.setOnClickListener { onAmountClick(it) }
                it.editTextDirectDebitAmount.setOnClickListener { onAmountClick(it) }
                it.editTextBpayAmount.setOnEditorActionListener { view, actionId, _ -> onEditorAction(view, actionId) }
                it.editTextDirectDebitAmount.setOnEditorActionListener { view, actionId, _ -> onEditorAction(view, actionId) }
                it.editTextBpayAmount.setOnFocusChangeListener { view, hasFocus -> onBpayTextViewFocusChanges(hasFocus) }
                it.editTextDirectDebitAmount.setOnFocusChangeListener { view, hasFocus -> onDirectDebitTextViewFocusChanges(hasFocus) }
            }
        }
    }

    /**
     * Does nothing unless the outgoing-transactions argument is true, leaving layout defaults in
     * place. A credit card hides the Bpay and direct-debit section and always shows the
     * eligible-cards section. There, the card rows are shown and the local and international rows
     * are hidden.
     */
    private fun setupOutgoingTransactionsVisibility() {
        arguments?.let {
            val setupTransactionEnabled = it.getBoolean(PARAM_IS_OUTGOING_TRANSACTIONS_ENABLED)
            if (setupTransactionEnabled) {
                val isCreditCard = arguments?.getBoolean(PARAM_IS_CREDIT_CARD) ?: false
                // A missing rule counts as having no eligible cards, so for non-credit accounts
                // this depends only on hasEligibleCards.
                val shouldDisplayEligibleCardsSection = (accountRule?.hasEligibleCards ?: false) || isCreditCard

                viewBinding?.outgoingTransactionCopyUpdate?.root?.visibility = if (isCreditCard) View.GONE else View.VISIBLE
                with(viewBinding?.outgoingTransactionsEligibleCards) {
                    this?.root?.visibility = if (shouldDisplayEligibleCardsSection) View.VISIBLE else View.GONE
                    this?.cardTransactions?.visibility = if (shouldDisplayEligibleCardsSection) View.VISIBLE else View.GONE
                    this?.internationalCardTransactions?.visibility = if (shouldDisplayEligibleCardsSection) View.VISIBLE else View.GONE
                    this?.localTransactions?.visibility = if (shouldDisplayEligibleCardsSection) View.GONE else View.VISIBLE
                    this?.internationalTransactions?.visibility = if (shouldDisplayEligibleCardsSection) View.GONE else View.VISIBLE
                }
            }
        }
    }

    /**
     * Resets one row to off. Domestic wins whenever isDomestic is true, whatever the category, and
     * unknown categories fall to international. The amount has no effect on screen, because the
     * update*Rule methods replace it with "0" when unchecked.
     */
    fun turnOffSwitch(isDomestic: Boolean, category: String?, amount: String) {
        when {
            category == "CardDomestic" || isDomestic -> updateDomesticRule(false, amount)
            category == "Bpay" -> updateBpayRule(false, amount)
            category == "DirectDebit" -> updateDirectDebitRule(false, amount)
            else -> updateInternationalRule(false, amount)
        }
    }

    /**
     * With isUpdateForAmount true, only the baseline and the field text change and the switch is
     * left as it is. The baseline is set first, so the field then matches it. Otherwise the whole
     * row is redrawn through updateBpayRule.
     */
    fun updateBpayUi(amount: String, isChecked: Boolean, isUpdateForAmount: Boolean) {
        if (isUpdateForAmount) {
            tempBpayThresholdAmount = amount
            viewBinding?.outgoingTransactionCopyUpdate?.editTextBpayAmount?.setText(amount)
        } else {
            updateBpayRule(isChecked, amount)
        }
    }

    /**
     * Same split as updateBpayUi, for the direct-debit row and its baseline.
     */
    fun updateDirectDebitUi(amount: String, isChecked: Boolean, isUpdateForAmount: Boolean) {
        if (isUpdateForAmount) {
            tempDirectDebitThresholdAmount = amount
            viewBinding?.outgoingTransactionCopyUpdate?.editTextDirectDebitAmount?.setText(amount)
        } else {
            updateDirectDebitRule(isChecked, amount)
        }
    }

    /**
     * Same split as updateBpayUi, for the domestic row and its baseline.
     */
    fun updateDomesticUi(amount: String, isChecked: Boolean, isUpdateForAmount: Boolean) {
        if (isUpdateForAmount) {
            tempDomesticThresholdAmount = amount
            viewBinding?.outgoingTransactionsEligibleCards?.editTextDomesticAmount?.setText(amount)
        } else {
            updateDomesticRule(isChecked, amount)
        }
    }

    /**
     * Same split as updateBpayUi, for the international row and its baseline.
     */
    fun updateInternationalUi(amount: String, isChecked: Boolean, isUpdateForAmount: Boolean) {
        if (isUpdateForAmount) {
            tempIntThresholdAmount = amount
            viewBinding?.outgoingTransactionsEligibleCards?.editTextInternationalAmount?.setText(amount)
        } else {
            updateInternationalRule(isChecked, amount)
        }
    }

    /**
     * Redraws all four rows from the rule list. When several rules map to the same row, the last
     * one in the list sets its amount. A rule whose category is unrecognised and not domestic
     * lands on the international row. amount!! throws if a listed rule has a null amount.
     */
    fun updateUi(accountRule: AccountRule) {
        // turn off all switches
        updateDomesticRule(false, DEFAULT_VALUE)
        updateInternationalRule(false, DEFAULT_VALUE)
        updateBpayRule(false, DEFAULT_VALUE)
        updateDirectDebitRule(false, DEFAULT_VALUE)

        // turn on switches that have rule associated
        for (rule in accountRule.outgoingRules) {
            if (rule.category == "CardDomestic" || rule.isDomestic) {
                updateDomesticRule(true, rule.amount!!)
            } else if (rule.category == "Bpay") {
                updateBpayRule(true, rule.amount!!)
            } else if (rule.category == "DirectDebit") {
                updateDirectDebitRule(true, rule.amount!!)
            } else {
                updateInternationalRule(true, rule.amount!!)
            }
        }
    }

    /**
     * The listener is detached around the isChecked assignment, so this redraw does not fire
     * onCheckedChanged or send create or delete requests. Off rows hide the amount layout and show
     * "0" whatever amount was passed in.
     */
    private fun updateBpayRule(isChecked: Boolean, amount: String) {
        viewBinding?.outgoingTransactionCopyUpdate?.run {
            switchBpay.setOnCheckedChangeListener(null)
            switchBpay.isChecked = isChecked
            switchBpay.setOnCheckedChangeListener(this@OutgoingRuleFragment)
            lytBpayAmount.visibility = if (isChecked) View.VISIBLE else View.GONE
            val valueAmount = if (isChecked) amount else DEFAULT_VALUE
            // Each amount field keeps its own baseline, which only its own focus handler compares
            // against.
            tempBpayThresholdAmount = valueAmount
            editTextBpayAmount.setText(valueAmount)
            editTextBpayAmount.isCursorVisible = false
            editTextBpayAmount.setSelection(editTextBpayAmount.text.length)
        }
    }

    /**
     * Same redraw as updateBpayRule, for the direct-debit switch, row, field and baseline.
     */
    private fun updateDirectDebitRule(isChecked: Boolean, amount: String) {
        viewBinding?.outgoingTransactionCopyUpdate?.run {
            switchDirectDebit.setOnCheckedChangeListener(null)
            switchDirectDebit.isChecked = isChecked
            switchDirectDebit.setOnCheckedChangeListener(this@OutgoingRuleFragment)
            lytDirectDebitAmount.visibility = if (isChecked) View.VISIBLE else View.GONE
            val valueAmount = if (isChecked) amount else DEFAULT_VALUE
            tempDirectDebitThresholdAmount = valueAmount
            editTextDirectDebitAmount.setText(valueAmount)
            editTextDirectDebitAmount.isCursorVisible = false
            editTextDirectDebitAmount.setSelection(editTextDirectDebitAmount.text.length)
        }
    }

    /**
     * Same redraw as updateBpayRule, for the domestic row. Here the text is set before the
     * baseline, and both end up with the same value.
     */
    private fun updateDomesticRule(isChecked: Boolean, amount: String) {
        viewBinding?.outgoingTransactionsEligibleCards?.run {
            switchDomestic.setOnCheckedChangeListener(null)
            switchDomestic.isChecked = isChecked
            switchDomestic.setOnCheckedChangeListener(this@OutgoingRuleFragment)
            lytDomesticAmount.visibility = if (isChecked) View.VISIBLE else View.GONE
            val valueAmount = if (isChecked) amount else DEFAULT_VALUE
            editTextDomesticAmount.setText(valueAmount)
            tempDomesticThresholdAmount = valueAmount
            editTextDomesticAmount.isCursorVisible = false
            editTextDomesticAmount.setSelection(editTextDomesticAmount.text.length)
        }
    }

    /**
     * Same redraw as updateBpayRule, for the international row and its baseline.
     */
    private fun updateInternationalRule(isChecked: Boolean, amount: String) {
        viewBinding?.outgoingTransactionsEligibleCards?.run {
            switchInternational.setOnCheckedChangeListener(null)
            switchInternational.isChecked = isChecked
            switchInternational.setOnCheckedChangeListener(this@OutgoingRuleFragment)
            lytInternationalAmount.visibility = if (isChecked) View.VISIBLE else View.GONE
            val valueAmount = if (isChecked) amount else DEFAULT_VALUE
            tempIntThresholdAmount = valueAmount
            editTextInternationalAmount.setText(valueAmount)
            editTextInternationalAmount.isCursorVisible = false
            editTextInternationalAmount.setSelection(editTextInternationalAmount.text.length)
        }
    }

    /**
     * Argument keys shared by newInstance and the readers in onCreateView, onResume,
     * setupEventListeners and setupOutgoingTransactionsVisibility.
     */
    companion object {

        /**
         * The amount shown and sent for off rows and blank fields.
         */
        private const val DEFAULT_VALUE = "0"
        private const val PARAM_ACCOUNT_NAME = "accountNameParam"
        private const val PARAM_ACCOUNT_RULE = "accountRuleParam"
        private const val PARAM_IS_CREDIT_CARD = "isCreditCardParam"
        private const val PARAM_IS_BUY_NOW_PAY_LATER = "isBuyNowPayLaterParam"
        private const val PARAM_IS_COPY_UPDATE_ENABLED = "isTransactionNotificationsCopyUpdateEnabledParam"
        private const val PARAM_IS_OUTGOING_TRANSACTIONS_ENABLED = "isOutgoingTransactionsEnabledParam"

        /**
         * Stores all six inputs in the fragment's arguments, so they are available again when
         * onCreateView reads them. The optional flags default to false, which hides the Bpay and
         * direct-debit listeners and the visibility setup unless isOutgoingTransactionsEnabled is
         * passed as true.
         */
        @JvmStatic
        fun newInstance(
            accountRule: AccountRule?,
            accountName: String?,
            isCreditCard: Boolean,
            isBuyNowPayLater: Boolean = false,
            isCopyUpdateEnabled: Boolean = false,
            isOutgoingTransactionsEnabled: Boolean = false
        ): OutgoingRuleFragment {
            return OutgoingRuleFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(PARAM_ACCOUNT_RULE, accountRule)
                    putString(PARAM_ACCOUNT_NAME, accountName)
                    putBoolean(PARAM_IS_CREDIT_CARD, isCreditCard)
                    putBoolean(PARAM_IS_BUY_NOW_PAY_LATER, isBuyNowPayLater)
                    putBoolean(PARAM_IS_COPY_UPDATE_ENABLED, isCopyUpdateEnabled)
                    putBoolean(PARAM_IS_OUTGOING_TRANSACTIONS_ENABLED, isOutgoingTransactionsEnabled)
                }
            }
        }
    }
}
