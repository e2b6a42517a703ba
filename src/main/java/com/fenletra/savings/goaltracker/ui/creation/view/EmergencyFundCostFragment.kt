/*
 * Lets the user type a custom emergency fund amount and passes it to the host as a string. On view
 * creation it labels the amount field, gives it the amount input helper, focuses it, opens the
 * keyboard and then tells the host the page loaded. Submitting through the keyboard validates the
 * field before onAmountEntered forwards a non-empty value. The host can show an error back through
 * showGoalCostError. The listener is the attached context and stays null when that context does
 * not implement the interface.
 */
package com.fenletra.savings.goaltracker.ui.creation.view

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.Fragment

import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.textinputhelper.TextInputHelperAmount
import com.fenletra.netbank.utils.KeyboardUtils
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources
import com.fenletra.savings.goaltracker.ui.databinding.FragmentEmergencyFundCostBinding

class EmergencyFundCostFragment : Fragment() {

    private var listener: EmergencyFundCostFragmentListener? = null
    private var viewBinding: FragmentEmergencyFundCostBinding
            by viewBinding()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? EmergencyFundCostFragmentListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentEmergencyFundCostBinding
            .inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.textViewTitle.text =
            getString(GoalTrackerResources.string.emergency_fund_another_amount)
        viewBinding.editTextAmount.label = (
            getString(
                GoalTrackerResources.string.goal_cost_empty
            )
        )
        viewBinding.editTextAmount.inputHelper = TextInputHelperAmount
        viewBinding.editTextAmount.requestFocus()
        context?.let {
            KeyboardUtils.showKeyboardDelayed(it, viewBinding.editTextAmount)
        }
        // Submits on the IME done action or on an Enter key-down, so the matching key-up does not
        // submit a second time, and only when validation returns Success. Returning false leaves
        // the event unconsumed, so default handling still runs.
        viewBinding.editTextAmount.setOnEditorActionListener { _, action, event ->
            if ((action == EditorInfo.IME_ACTION_DONE
                    || event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)
                && viewBinding.editTextAmount.validate() == ValueValidation.Success
            ) {
                onAmountEntered()
            }
            false
        }
        if (savedInstanceState == null) {
            activity?.let {
                AccessibilityUtils.queueEventOnWindowsChanged(
                    it,
                    viewBinding.textViewTitle.text.toString()
                )
            }
        }
        // Called on every view creation, including after restore, unlike the accessibility
        // announcement above.
        listener?.onAnotherAmountPageLoaded()
    }

    /**
     * An empty value is silently ignored. Otherwise the keyboard is shown again and the raw text
     * goes to the host.
     */
    private fun onAmountEntered() {
        if (viewBinding.editTextAmount.value.isNotEmpty()) {
            context?.let {
                KeyboardUtils.showKeyboardDelayed(it, viewBinding.editTextAmount)
            }
            listener?.onAmountEntered(viewBinding.editTextAmount.value)
        }
    }

    /**
     * Host entry point that marks the amount field with the empty-cost error message.
     */
    fun showGoalCostError() {
        viewBinding.editTextAmount.setError(GoalTrackerResources.string.goal_cost_empty)
    }

    interface EmergencyFundCostFragmentListener {
        fun onAnotherAmountPageLoaded()
        fun onAmountEntered(amount: String)
    }

    companion object {
        @JvmStatic
        fun newInstance(): EmergencyFundCostFragment = EmergencyFundCostFragment()
    }
}
