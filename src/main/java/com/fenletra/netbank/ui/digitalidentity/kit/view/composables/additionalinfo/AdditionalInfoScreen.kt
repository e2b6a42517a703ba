/*
 * Renders the additional-info step of the kit flow from the shared KitViewModel state, drawing
 * AdditionalInfo only while that state is ShowScreen and showing nothing in any other state. The
 * back and review-confirm callbacks pass straight through. Each privacy-policy link first sends an
 * analytics event to the view model, then opens the URL through the hosting activity.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.view.composables.additionalinfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.ui.digitalidentity.kit.view.event.KitContract
import com.fenletra.netbank.ui.digitalidentity.kit.view.event.KitUIEvent
import com.fenletra.netbank.ui.digitalidentity.kit.viewmodel.KitViewModel

@Composable
fun AdditionalInfoScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onNavigateReviewConfirm: (nonceCode: String) -> Unit,
    viewModel: KitViewModel,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen recomposes with state that arrives while it is visible.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // The composition's context must be a BaseMvpActivity. Any other context, such as a wrapped
    // one, makes this cast throw.
    val activity = LocalContext.current as BaseMvpActivity<*, *>

    if (viewState is KitContract.KitViewState.ShowScreen) {
        // The explicit cast is needed because viewState is a delegated property, so the is-check
        // above cannot smart-cast it.
        val kitPageContent = (viewState as KitContract.KitViewState.ShowScreen).kitPageContent
        AdditionalInfo(
            modifier = modifier,
            onNavigateToReviewConfirm = onNavigateReviewConfirm,
            onNavigationBack = onBack,
            viewModel = viewModel,
            content = kitPageContent,
            kitPrivacyPolicyClicked = { url ->
                viewModel.onUiEvent(
                    KitUIEvent.TrackAnalyticsOpenUrl(
                        pageName = "additional-info",
                        interactionId = "read-kit-privacy-policy"
                    )
                )
                activity.openLink(url)
            },
            cbaPrivacyPolicyClicked = { url ->
                viewModel.onUiEvent(
                    KitUIEvent.TrackAnalyticsOpenUrl(
                        pageName = "additional-info",
                        interactionId = "read-fenletra-privacy-policy"
                    )
                )
                activity.openLink(url)
            }
        )
    }
}
