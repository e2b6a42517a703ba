package com.fenletra.netbank.feature.accountnotifications.transactionnotification.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.databinding.FragmentTransactionNotificationIncomingAccountRuleBinding
import com.fenletra.netbank.feature.accountnotifications.transactionnotification.domain.AccountRule
import com.fenletra.netbank.utils.KeyboardUtils
import com.fenletra.netbank.utils.StringUtils

/**
 * The incoming page of an account's notification rules: one switch and its threshold amount. The
 * incoming rule is always sent as the domestic "Incoming" category, as the rule manager builds it.
 */
class IncomingRuleFragment : Fragment(), CompoundButton.OnCheckedChangeListener {

    interface IncomingRuleFragmentListener {
        fun createOrUpdateRuleForAmount(
            accountHash: String?,
            ruleType: String,
            isDomestic: Boolean,
            category: String?,
            amount: String
        )
        fun createOrUpdateRuleForSwitch(
            accountHash: String?,
            ruleType: String,
            isDomestic: Boolean,
            category: String?,
            amount: String
        )
        fun deleteRule(accountHash: String?, ruleType: String, isDomestic: Boolean, category: String?)
    }

    private var accountRule: AccountRule? = null
    private var listener: IncomingRuleFragmentListener? = null
    private var viewBinding: FragmentTransactionNotificationIncomingAccountRuleBinding? = null
    private var tempIncomingThresholdAmount: String? = null

    /**
     * The host activity must implement the listener; otherwise it stays null and all callbacks are
     * silently skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? IncomingRuleFragmentListener
    }

    /**
     * Checking sends the current amount, or DEFAULT_VALUE when the field is blank. Unchecking
     * resets the local UI before the delete request.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        setAmountCursorInvisible()
        if (isChecked) {
            listener?.createOrUpdateRuleForSwitch(accountRule?.accountHash, RULE_TYPE, true, CATEGORY, getAmount())
        } else {
            turnOffSwitch()
            listener?.deleteRule(accountRule?.accountHash, RULE_TYPE, true, CATEGORY)
        }
    }

    /**
     * Listeners are attached after updateUi, so the initial state cannot trigger requests.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentTransactionNotificationIncomingAccountRuleBinding.inflate(inflater, container, false)
        accountRule = arguments?.getSerializable(PARAM_ACCOUNT_RULE) as AccountRule?
        accountRule?.let { updateUi(it) }
        setupEventListeners()
        return viewBinding?.root
    }

    override fun onDestroyView() {
        context?.let {
            viewBinding?.let { binding ->
                KeyboardUtils.hideKeyboard(it, binding.editTextIncomingAmount)
            }
            viewBinding = null
        }
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun getAmount(): String {
        val amount = viewBinding?.editTextIncomingAmount?.text.toString()
        return StringUtils.defaultIfBlank(amount, DEFAULT_VALUE)
    }

    private fun onAmountClick() {
        viewBinding?.editTextIncomingAmount?.run {
            requestFocus()
            isFocusable = true
            isCursorVisible = true
            setSelection(text.length)
            (activity as BaseMvpActivity<*, *>?)?.showKeyboard(this)
        }
    }

    private fun onIncomingTextViewFocusChanges(hasFocus: Boolean) {
        if (!hasFocus && tempIncomingThresholdAmount != viewBinding?.editTextIncomingAmount?.text.toString()) {
            listener?.createOrUpdateRuleForAmount(accountRule?.accountHash, RULE_TYPE, true, CATEGORY, getAmount())
        }
    }

    /**
     * Handles only the IME "done" action (6); any other action returns false.
     */
    private fun onEditorAction(view: TextView, actionId: Int): Boolean {
        if (actionId == 6) {
            listener?.createOrUpdateRuleForAmount(accountRule?.accountHash, RULE_TYPE, true, CATEGORY, getAmount())
            (activity as BaseMvpActivity<*, *>?)?.hideKeyboard()
            setAmountCursorInvisible()
            return true
        }
        return false
    }

    private fun setAmountCursorInvisible() {
        viewBinding?.run {
            editTextIncomingAmount.setSelection(editTextIncomingAmount.text.length)
            editTextIncomingAmount.isCursorVisible = false
        }
    }

    private fun setupEventListeners() {
        viewBinding?.let {
            it.lytIncomingAmount.setOnClickListener { onAmountClick() }
            it.editTextIncomingAmount.setOnClickListener { onAmountClick() }
            it.editTextIncomingAmount.setOnEditorActionListener { view, actionId, _ -> onEditorAction(view, actionId) }
            it.editTextIncomingAmount.setOnFocusChangeListener { _, hasFocus -> onIncomingTextViewFocusChanges(hasFocus) }
        }
    }

    /**
     * Only resets the UI; the delete request is made by the caller.
     */
    fun turnOffSwitch() {
        updateIncomingRule(false, DEFAULT_VALUE)
    }

    /**
     * An amount-only update writes the text and baseline but leaves the switch alone; otherwise
     * the switch and its field are set together.
     */
    fun updateIncomingUi(amount: String, isChecked: Boolean, isUpdateForAmount: Boolean) {
        if (isUpdateForAmount) {
            tempIncomingThresholdAmount = amount
            viewBinding?.editTextIncomingAmount?.setText(amount)
        } else {
            updateIncomingRule(isChecked, amount)
        }
    }

    /**
     * Turns the switch off first, then on when the account has an incoming rule.
     */
    fun updateUi(accountRule: AccountRule) {
        updateIncomingRule(false, DEFAULT_VALUE)
        for (rule in accountRule.incomingRules) {
            updateIncomingRule(true, rule.amount!!)
        }
    }

    /**
     * Swaps in the new check state with the listener detached, so a programmatic change never
     * sends a create or delete request.
     */
    private fun updateIncomingRule(isChecked: Boolean, amount: String) {
        viewBinding?.run {
            switchIncoming.setOnCheckedChangeListener(null)
            switchIncoming.isChecked = isChecked
            switchIncoming.setOnCheckedChangeListener(this@IncomingRuleFragment)
            lytIncomingAmount.visibility = if (isChecked) View.VISIBLE else View.GONE
            val valueAmount = if (isChecked) amount else DEFAULT_VALUE
            tempIncomingThresholdAmount = valueAmount
            editTextIncomingAmount.setText(valueAmount)
            editTextIncomingAmount.isCursorVisible = false
            editTextIncomingAmount.setSelection(editTextIncomingAmount.text.length)
        }
    }

    companion object {

        /**
         * Amount used for an off switch and for a blank field.
         */
        private const val DEFAULT_VALUE = "0"
        private const val RULE_TYPE = "incoming"
        private const val CATEGORY = "Incoming"
        private const val PARAM_ACCOUNT_NAME = "accountNameParam"
        private const val PARAM_ACCOUNT_RULE = "accountRuleParam"

        @JvmStatic
        fun newInstance(accountRule: AccountRule?, accountName: String?): IncomingRuleFragment {
            return IncomingRuleFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(PARAM_ACCOUNT_RULE, accountRule)
                    putString(PARAM_ACCOUNT_NAME, accountName)
                }
            }
        }
    }
}
