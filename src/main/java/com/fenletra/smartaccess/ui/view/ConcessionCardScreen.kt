/*
 * Renders the concession card page from view model state and routes the user onward. The state
 * flow is collected with lifecycle awareness, so collection pauses while the UI is not at least
 * started. A clicked action first reports its analytics tag to the view model and then picks one
 * of two navigation callbacks. Error state triggers a separate navigation, and a full-screen
 * spinner follows the loading flag.
 */
package com.fenletra.smartaccess.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.smartaccess.business.model.Action
import com.fenletra.smartaccess.business.model.SmartAccessPage
import com.fenletra.smartaccess.ui.contract.ConcessionCardContract
import com.fenletra.smartaccess.ui.view.template.SmartAccessPageTemplate
import com.fenletra.smartaccess.ui.viewmodel.ConcessionCardViewModel

@Composable
internal fun ConcessionCardScreen(
    viewModel: ConcessionCardViewModel,
    navigateToDebitMasterCardScreen: () -> Unit,
    navigateToStreamlineBasicScreen: () -> Unit,
    navigateToErrorScreen: () -> Unit,
    onBackClicked: () -> Unit,
) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // While content is null only the spinner call runs. The action whose key equals NO_CTA_KEY
    // leads to the debit card screen, and every other key leads to the streamline basic screen.
    viewState.content?.let { content: SmartAccessPage ->
        SmartAccessPageTemplate(
            content = content,
            onBackClicked = onBackClicked,
            onActionClicked = { action: Action ->
                viewModel.onUiEvent(ConcessionCardContract.ConcessionCardUiEvent.TrackInteraction(action.analyticsTag))
                if (action.key == NO_CTA_KEY) navigateToDebitMasterCardScreen()
                else navigateToStreamlineBasicScreen()
            },
        )
    }

    // Keyed on isError, so the check reruns only when the flag changes, not on every
    // recomposition. A switch back to false restarts the effect without navigating.
    LaunchedEffect(viewState.isError) {
        if (viewState.isError) navigateToErrorScreen()
    }

    SpinnerFullScreenModal(isVisible = viewState.isLoading, null)
}

private const val NO_CTA_KEY = "no-cta"
