/*
 * Shows an application status screen by collecting the view model's state in a lifecycle-aware way
 * and picking one of the view provider's containers for each state. Back and call-to-action clicks
 * first call the caller's callbacks, then report an event to the view model. A lifecycle observer
 * sends a resume event to the view model on each resume.
 */
package com.fenletra.creditcard.appstatustracker.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.creditcard.appstatustracker.ui.viewmodel.StatusTrackerUiEvent
import com.fenletra.creditcard.appstatustracker.ui.viewmodel.StatusTrackerUiState
import com.fenletra.creditcard.appstatustracker.ui.viewmodel.StatusTrackerViewModel

@Composable
fun ApplicationDetailsContainer(
    viewModel: StatusTrackerViewModel,
    onBackClicked: () -> Unit,
    onCtaClicked: (String) -> Unit
) {
    val context = LocalContext.current
    // Remembered with no keys, so one provider lasts for this composable's time in composition. It
    // is built from the application context, not the activity context.
    val viewProvider = remember {
        AppStatusTrackerViewProvider(context.applicationContext)
    }

    // Used as the back action in every state, so the caller's navigation always runs before the
    // view model gets the close event.
    val onBackClickedHandler = {
        onBackClicked()
        viewModel.onUiEvent(StatusTrackerUiEvent.OnClose)
    }

    // Collection pauses while the lifecycle is below STARTED, the default minimum state for this
    // collector.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()

    // A delegated property cannot be smart-cast, which is why each branch casts uiState
    // explicitly. The declined and unavailable states share one container, and both report
    // GoToNetBank whatever the URL.
    when (uiState) {
        is StatusTrackerUiState.Loading ->
            viewProvider.PlaceholderContainer(onBackClickedHandler)

        is StatusTrackerUiState.ApplicationProgress ->
            viewProvider.StatusTrackerScreenContainer(
                application = (uiState as StatusTrackerUiState.ApplicationProgress)
                    .application,
                onBackPressed = onBackClickedHandler,
                onCtaClicked = { label, url ->
                    onCtaClicked(url)
                    viewModel.onUiEvent(StatusTrackerUiEvent.CtaClicked(label))
                }
            )

        is StatusTrackerUiState.ApplicationDeclined ->
            viewProvider.InformationScreenContainer(
                errorContent = (uiState as StatusTrackerUiState.ApplicationDeclined)
                    .errorContent,
                onBackPressed = onBackClickedHandler,
                onCtaClicked = { url ->
                    onCtaClicked(url)
                    viewModel.onUiEvent(StatusTrackerUiEvent.GoToNetBank)
                }
            )

        is StatusTrackerUiState.FeatureUnavailable ->
            viewProvider.InformationScreenContainer(
                errorContent = (uiState as StatusTrackerUiState.FeatureUnavailable)
                    .errorContent,
                onBackPressed = onBackClickedHandler,
                onCtaClicked = { url ->
                    onCtaClicked(url)
                    viewModel.onUiEvent(StatusTrackerUiEvent.GoToNetBank)
                }
            )

        is StatusTrackerUiState.Error ->
            viewProvider.ErrorContentContainer(
                errorContent = (uiState as StatusTrackerUiState.Error).errorContent,
                onBackPressed = onBackClickedHandler
            )
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so a new owner disposes the old observer and registers a fresh one.
    DisposableEffect(lifecycleOwner) {
        // Notifies the view model each time the screen is resumed
        val lifecycleEventObserver = LifecycleEventObserver { _, event ->
            when(event) {
                Lifecycle.Event.ON_RESUME ->
                    viewModel.onUiEvent(StatusTrackerUiEvent.OnResume)
                else -> {
                    // no-op
                }
            }
        }

        // Adding an observer to a lifecycle that is already resumed replays ON_RESUME to it. The
        // first composition therefore also sends OnResume.
        lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleEventObserver)
        }
    }
}
