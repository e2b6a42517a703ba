/*
 * Shows a left-aligned result page whose heading, body, state and button text come from the
 * navigation arguments. The primary button and the close control both call onCloseAction, which
 * pops the back stack or, when nothing is left to pop, finishes the host activity.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenletra.honeycombposables.honeycomb.templates.BodyStyle
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.netbank.base.compose.BaseComposeFragment

/**
 * Fragment used to display result page
 * Specific for CommSec
 */
class CommSecResultFragment : BaseComposeFragment() {

    override val sessionName: String = "CommSecResult"

    // Retrieve arguments
    private val args: CommSecResultFragmentArgs by navArgs()

    @Composable
    override fun ComposableContent() {

        TemplateResultPageLeftAligned(
            TemplateResultPageDataLeft(
                heading = args.templateArguments.title,
                body = args.templateArguments.body,
                bodyStyle = BodyStyle.DEFAULT,
                state = args.templateArguments.state,
                templateActions = TemplateActionsDataLeft(
                    primaryActionText = args.templateArguments.actionText,
                    onClickPrimaryAction = { onCloseAction() }
                ),
                onCloseClickedAction = { onCloseAction() }
            )
        )
    }

    /**
     * Handles closing of flow
     */
    private fun onCloseAction() {
        // popBackStack returns false when no entry can be popped, and finishing the activity then
        // ends the flow; if the fragment is detached, activity is null and nothing happens.
        if (!findNavController().popBackStack()) {
            // Close activity if unable to navigate back
            activity?.finish()
        }
    }
}
