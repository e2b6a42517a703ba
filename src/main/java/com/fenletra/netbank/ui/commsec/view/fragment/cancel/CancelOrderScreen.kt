/*
 * Draws the cancel-order screen from the view model's current state. A progress dialog is shown
 * whenever the state asks for it, and one screen is chosen for each kind of content. Only the
 * soft-vetting primary button sends an intent back to the view model. Every other button, and
 * every close action, calls dismissScreen.
 */
package com.fenletra.netbank.ui.commsec.view.fragment.cancel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.netbank.ui.commsec.view.contract.CommSecCancelOrderContract
import com.fenletra.netbank.ui.commsec.view.contract.CommSecCancelOrderContract.ViewContent
import com.fenletra.netbank.ui.commsec.viewmodel.CommSecCancelOrderViewModel
import com.fenletra.netbank.ui.investments.view.composable.vetting.VettingTemplate

@Composable
fun CancelOrderScreen(
    viewModel: CommSecCancelOrderViewModel,
    dismissScreen: () -> Unit,
) {
    // Collecting the StateFlow as Compose state recomposes this screen each time the view model
    // emits a new state.
    val viewState by viewModel.viewState.collectAsState()

    // Floating progress dialog
    if (viewState.progressDialogVisible) {
        // Drawn on top of whatever content is selected below, not in place of it.
        ProgressDialog()
    }

    // Binding the content to a val allows smart casts, so each branch reads that type's own
    // fields. Hard vetting passes no secondary action and dismisses on both of its buttons. Soft
    // vetting sends all of its acknowledgements back in one AcknowledgeWarnings intent.
    when (val viewContent = viewState.content) {
        is ViewContent.Empty -> {
            // Nothing is shown for empty content
        }

        is ViewContent.Success -> SuccessScreen(
            heading = viewContent.heading,
            body = viewContent.body,
            buttonText = viewContent.primaryActionText,
            onDismiss = dismissScreen,
        )

        is ViewContent.GenericError -> ErrorScreen(
            content = viewContent.content,
            onDismiss = dismissScreen,
        )

        is ViewContent.HardVetting -> VettingTemplate(
            vettingContent = viewContent.content,
            onClickCloseAction = dismissScreen,
            onClickPrimaryAction = dismissScreen,
            onClickSecondaryAction = null,
        )

        is ViewContent.SoftVetting -> VettingTemplate(
            vettingContent = viewContent.content,
            onClickPrimaryAction = {
                viewModel.onIntention(
                    CommSecCancelOrderContract.CancelIntent.AcknowledgeWarnings(
                        allAcknowledgements = viewContent.allAcknowledgements
                    )
                )
            },
            onClickSecondaryAction = dismissScreen,
            onClickCloseAction = dismissScreen,
        )
    }
}
