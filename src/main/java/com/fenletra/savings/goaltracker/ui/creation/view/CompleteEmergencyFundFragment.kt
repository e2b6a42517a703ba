/*
 * Shows the closing success screen of emergency fund onboarding in one of two variants, chosen by
 * the isAutomated argument. onCreate reads the flag from the arguments before the view exists, and
 * onViewCreated then picks the page-loaded callback, the OK-button callback and the summary text
 * from it. The host is found by a safe cast in onAttach, so a context that does not implement the
 * listener simply gets no callbacks. The summary is announced for accessibility only on first
 * creation.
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
import com.fenletra.netbank.ui.base.BaseResources
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources
import com.fenletra.savings.goaltracker.ui.databinding.FragmentGoalSavingsAccountBinding

class CompleteEmergencyFundFragment : Fragment() {

    private var viewBinding: FragmentGoalSavingsAccountBinding by viewBinding()
    private var listener: CompleteEmergencyFundFragmentListener? = null
    /**
     * Stays false unless the arguments say otherwise, and must be set in onCreate before
     * onViewCreated branches on it.
     */
    private var isAutomated = false

    interface CompleteEmergencyFundFragmentListener {
        fun automatedEmergencyFundPageLoaded()
        fun manualEmergencyFundPageLoaded()
        fun onboardingAutomatedEmergencyFundDone()
        fun onboardingManualEmergencyFundDone()
    }

    companion object {
        private const val IS_AUTOMATED = "isAutomated"

        fun newInstance(automated: Boolean): CompleteEmergencyFundFragment {
            return CompleteEmergencyFundFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_AUTOMATED, automated)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves listener null for a host that does not implement the interface, and
        // every later call is skipped.
        listener = context as? CompleteEmergencyFundFragmentListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getBoolean yields false when the key is absent, so a fragment built without
            // newInstance shows the manual variant.
            isAutomated = it.getBoolean(IS_AUTOMATED)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentGoalSavingsAccountBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This shared layout is also used by the confirmation screen, so the button label is set
        // here for this screen.
        viewBinding.buttonOK.text = getString(BaseResources.string.ok_got_it)
        viewBinding.imageSuccessOnboarding.visibility = View.VISIBLE
        // For example, newInstance(true) fires automatedEmergencyFundPageLoaded and shows the
        // automation summary. Its OK button then reports onboardingAutomatedEmergencyFundDone.
        if (isAutomated) {
            // The page-loaded callbacks run on every view creation, including recreation, unlike
            // the announcement below.
            listener?.automatedEmergencyFundPageLoaded()
            viewBinding.buttonOK.setOnClickListener { listener?.onboardingAutomatedEmergencyFundDone() }
            viewBinding.textViewAmountSummary.text = getString(GoalTrackerResources.string.emergency_fund_get_started_automation)
        } else {
            listener?.manualEmergencyFundPageLoaded()
            viewBinding.buttonOK.setOnClickListener {  listener?.onboardingManualEmergencyFundDone() }
            viewBinding.textViewAmountSummary.text = getString(GoalTrackerResources.string.emergency_fund_get_started_no_automation)
        }
        // The announcement is skipped when restoring from saved state.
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
