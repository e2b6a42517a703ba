/*
 * Shows a yes/no question for the emergency flow and reports the answer to the hosting context
 * through ChooseEmergencyFlowListener. newInstance stores a Category in the arguments, and
 * onViewCreated reads it back before wiring the two buttons: yes passes that category on, and no
 * starts the fund flow. The listener exists only between onAttach and onDetach. On first creation
 * the prompt text is also queued as an accessibility announcement.
 */
package com.fenletra.savings.goaltracker.ui.creation.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.savings.goaltracker.ui.creation.domain.Category
import com.fenletra.savings.goaltracker.ui.databinding.FragmentEmergencyFlowSelectBinding

class ChooseEmergencyFlowFragment : Fragment() {

    private var viewBinding: FragmentEmergencyFlowSelectBinding by viewBinding()
    /**
     * Set in onAttach and nulled in onDetach, so clicks that arrive after detach are dropped by
     * the safe calls.
     */
    private var listener: ChooseEmergencyFlowListener? = null

    companion object {
        private const val CATEGORY = "CATEGORY"

        /**
         * The category is stored as a Serializable under CATEGORY, because onViewCreated reads it
         * back from the arguments.
         */
        fun newInstance(category: Category): ChooseEmergencyFlowFragment {
            return ChooseEmergencyFlowFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(CATEGORY, category)
                }
            }
        }
    }

    interface ChooseEmergencyFlowListener {
        fun onEmergencyGoalFlowSelected(category: Category)
        fun onEmergencyFundFlowSelected()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is a hard cast, so the host must implement ChooseEmergencyFlowListener or attaching
        // throws ClassCastException.
        this.listener = context as ChooseEmergencyFlowListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentEmergencyFlowSelectBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On API 33 (TIRAMISU) and above the typed getSerializable overload is used; older
        // releases use the untyped call with a nullable cast.
        arguments?.let { bundle ->
            val category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(CATEGORY, Category::class.java)
            } else {
                bundle.getSerializable(CATEGORY) as Category?
            }
            // If no category was stored, neither button gets a click listener, so both taps do
            // nothing.
            category?.let { validCategory ->
                viewBinding.buttonYes.setOnClickListener {
                    listener?.onEmergencyGoalFlowSelected(validCategory)
                }
                viewBinding.buttonNo.setOnClickListener {
                    listener?.onEmergencyFundFlowSelected()
                }
            }
        }
        // savedInstanceState is null only on first creation, so the announcement is not repeated
        // when the fragment is recreated.
        if (savedInstanceState == null) {
            activity?.let {
                AccessibilityUtils.queueEventOnWindowsChanged(
                    it,
                    viewBinding.textViewText.text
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
