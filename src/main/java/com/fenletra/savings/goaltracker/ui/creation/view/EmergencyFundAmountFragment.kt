/*
 * Shows suggested emergency fund amounts as four buttons and reports the choice to the host. The
 * listener is the context the fragment attaches to: it is taken in onAttach and cleared in
 * onDetach. Clicks are therefore ignored when the host does not implement
 * EmergencyFundAmountListener, and after detaching. Buttons one to three report fixed options, and
 * button four asks for another amount.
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
import com.fenletra.savings.goaltracker.ui.databinding.FragmentEmergencyFundWeeklyAmountBinding

class EmergencyFundAmountFragment : Fragment() {

    private var listener: EmergencyFundAmountListener? = null

    private var viewBinding: FragmentEmergencyFundWeeklyAmountBinding
            by viewBinding()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? EmergencyFundAmountListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentEmergencyFundWeeklyAmountBinding
            .inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.buttonOptionOne.setOnClickListener {
            listener?.onEmergencyAmountFirstOptionSelected()
        }

        viewBinding.buttonOptionTwo.setOnClickListener {
            listener?.onEmergencyAmountSecondOptionSelected()
        }

        viewBinding.buttonOptionThree.setOnClickListener {
            listener?.onEmergencyAmountThirdOptionSelected()
        }

        viewBinding.buttonOptionFour.setOnClickListener {
            listener?.onEmergencyAnotherAmountSelected()
        }
        // The suggestion text is announced for accessibility only on first creation, not when the
        // fragment is restored from saved state.
        if (savedInstanceState == null) {
            activity?.let {
                AccessibilityUtils.queueEventOnWindowsChanged(
                    it,
                    viewBinding.textAmountSuggestion.text.toString()
                )
            }
        }
    }

    /**
     * Implemented by the host context, with one method for each of the four buttons.
     */
    interface EmergencyFundAmountListener {
        fun onEmergencyAmountFirstOptionSelected()
        fun onEmergencyAmountSecondOptionSelected()
        fun onEmergencyAmountThirdOptionSelected()
        fun onEmergencyAnotherAmountSelected()
    }

    companion object {
        /**
         * Takes no arguments, since the fragment holds no state of its own to pass in.
         */
        fun newInstance(): EmergencyFundAmountFragment {
            return EmergencyFundAmountFragment()
        }
    }
}
