/*
 * Shows a tooltip page through the view-based left-aligned result template held in an inflated
 * layout binding. onCreateView inflates and stores the binding, then onViewCreated fills the
 * template with the title and tooltip text from the navigation arguments, in the OTHER state with
 * no actions. Closing pops this page off the back stack and ignores whether the pop happened.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.template.composables.TemplateResultPageViewLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.netbank.ui.commsec.databinding.FragmentTooltipBinding

/**
 * Fragment used to display tooltip page
 */

class CommSecTooltipFragment : Fragment() {

    private var viewBinding: FragmentTooltipBinding by viewBinding()

    // Retrieve arguments
    private val args: CommSecTooltipFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = FragmentTooltipBinding.inflate(inflater,container,false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding read here must already have been assigned by onCreateView, which runs before
        // this method.
        val tooltip: TemplateResultPageViewLeftAligned = viewBinding.tooltip
        tooltip.templateData =
            TemplateResultPageDataLeft(
                state = TemplateState.OTHER,
                heading = args.tooltipArguments.title,
                body = args.tooltipArguments.tooltip,
                onCloseClickedAction = {
                    findNavController().popBackStack()
                },
                templateActions = TemplateActionsDataLeft()
            )
    }

}
