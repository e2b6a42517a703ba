/*
 * Shows the confirmation screen before an emergency fund is created, with the weekly amount put
 * into a formatted summary. The amount string travels through the fragment arguments and is read
 * in onCreate, so it is ready when onViewCreated fills the text. The host, found by a safe cast,
 * is told when the page loads and when OK is tapped. It reuses the savings account layout and
 * announces the summary for accessibility on first creation.
 */
package com.fenletra.savings.goaltracker.ui.creation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources
import com.fenletra.savings.goaltracker.ui.databinding.FragmentGoalSavingsAccountBinding

class ConfirmEmergencyFundFragment : Fragment() {

    private var viewBinding: FragmentGoalSavingsAccountBinding by viewBinding()
    private var listener: FinaliseEmergencyFundListener? = null
    /**
     * Filled from the arguments in onCreate, and only then used to format the summary.
     */
    private var weeklyAmount: String = ""

    companion object {
        private const val WEEKLY_AMOUNT = "amount"
        fun newInstance(weeklyAmount: String): ConfirmEmergencyFundFragment {
            return ConfirmEmergencyFundFragment().apply {
                val args = Bundle()
                args.putString(WEEKLY_AMOUNT, weeklyAmount)
                arguments = args
            }
        }
    }

    interface FinaliseEmergencyFundListener {
        fun onConfirmEmergencyFundPageLoaded()
        fun onCreateEmergencyFundConfirm()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? FinaliseEmergencyFundListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // orEmpty turns a missing key into an empty string, so the format call below still gets a
        // non-null argument.
        weeklyAmount = arguments?.getString(WEEKLY_AMOUNT).orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):
        View {
        viewBinding = FragmentGoalSavingsAccountBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // weeklyAmount fills the placeholder of emergency_fund_confirm_create.
        viewBinding.textViewAmountSummary.text =
            getString(GoalTrackerResources.string.emergency_fund_confirm_create, weeklyAmount)
        // This runs on every view creation, including after recreation.
        listener?.onConfirmEmergencyFundPageLoaded()
        viewBinding.buttonOK.setOnClickListener {
            listener?.onCreateEmergencyFundConfirm()
        }
        // Only the first creation queues the announcement, so it is not repeated on recreation.
        if (savedInstanceState == null) {
            activity?.let {
                AccessibilityUtils.queueEventOnWindowsChanged(
                    it,
                    viewBinding.textViewAmountSummary.text
                        .toString()
                )
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
