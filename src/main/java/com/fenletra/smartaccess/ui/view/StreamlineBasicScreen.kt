/*
 * Renders page content from the view model's state and sends each action click to analytics
 * tracking before routing it, by the action's key, to a caller callback. It also navigates away
 * when the state reports an error and overlays a spinner while loading.
 */
package com.fenletra.smartaccess.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.smartaccess.ui.contract.StreamlineBasicContract.StreamlineBasicUiEvent
import com.fenletra.smartaccess.ui.view.template.SmartAccessPageTemplate
import com.fenletra.smartaccess.ui.viewmodel.StreamlineBasicViewModel

private const val FIND_OUT_MORE_CTA_KEY = "find-out-more-cta"

private const val OPEN_SMART_ACCESS_CTA_KEY = "open-smart-access-cta"

@Composable
fun StreamlineBasicScreen(
    viewModel: StreamlineBasicViewModel,
    openSmartAccessAccount: () -> Unit,
    findOutMore: (url: String) -> Unit,
    navigateToErrorScreen: () -> Unit,
    onBackClicked: () -> Unit
) {
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    // Until content is non-null, only the spinner and the error effect can act.
    state.content?.let { content ->
        SmartAccessPageTemplate(
            content = content,
            onBackClicked = onBackClicked,
            onActionClicked = { action ->
                viewModel.onUiEvent(StreamlineBasicUiEvent.TrackInteraction(action.analyticsTag))

                when(action.key) {
                    // Tracking has already run at this point, so an action whose key matches
                    // neither constant is tracked and does nothing else.
                    OPEN_SMART_ACCESS_CTA_KEY -> {
                        // The preference is stored through the view model before the caller's open
                        // callback runs.
                        viewModel.onUiEvent(StreamlineBasicUiEvent.StoreUserPreferenceForConcessionCard(true))
                        openSmartAccessAccount.invoke()
                    }

                    FIND_OUT_MORE_CTA_KEY -> {
                        // A find-out-more action without a url is still tracked but opens nothing.
                        action.url?.also { url ->
                            findOutMore.invoke(url)
                        }
                    }

                }

            }
        )
    }

    // The effect is keyed on isError, so it reruns only when the flag changes and does not
    // navigate again on recompositions while the flag stays true.
    LaunchedEffect(state.isError) {
        if (state.isError) {
            navigateToErrorScreen.invoke()
        }
    }


    // The spinner comes after the content, so it draws on top of it while loading.
    SpinnerFullScreenModal(isVisible = state.isLoading, null)
}
