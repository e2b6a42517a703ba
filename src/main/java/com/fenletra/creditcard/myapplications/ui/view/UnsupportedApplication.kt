/*
 * Renders a result page for an application the screen can't handle. The view model's state flow
 * decides whether the details are shown or nothing is drawn. Each button press goes first to the
 * caller's callback and is then reported to the view model as an event.
 */
package com.fenletra.creditcard.myapplications.ui.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.creditcard.myapplications.ui.model.ScreenContent
import com.fenletra.creditcard.myapplications.ui.viewmodel.UnsupportedApplicationUiEvent
import com.fenletra.creditcard.myapplications.ui.viewmodel.UnsupportedApplicationUiState
import com.fenletra.creditcard.myapplications.ui.viewmodel.UnsupportedApplicationsViewModel
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleLeft
import com.fenletra.honeycombposables.honeycomb.templates.SecondaryButtonStyle
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState

@Composable
fun UnsupportedApplication(
    viewModel: UnsupportedApplicationsViewModel,
    onBackClicked: () -> Unit,
    onCtaClicked: (String) -> Unit
) {
    // This call sits in the composable body, so it runs on the first composition and again on
    // every recomposition of this function, not just once.
    viewModel.onUiEvent(UnsupportedApplicationUiEvent.OnResume)
    // Collection pauses while the lifecycle is below STARTED, and the last collected value is kept
    // until it resumes.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Binding the state to a local val lets the Details branch smart-cast it and read
    // screenContent.
    when (val state = viewState) {
        is UnsupportedApplicationUiState.Details -> {
            // Each wrapper calls the caller's callback before sending the matching event; for
            // example, a back press navigates first and then reports OnClose.
            ApplicationDetails(
                screenContent = state.screenContent,
                onBackClicked = {
                    onBackClicked()
                    viewModel.onUiEvent(UnsupportedApplicationUiEvent.OnClose)
                },
                onCtaClicked = { url ->
                    onCtaClicked(url)
                    viewModel.onUiEvent(UnsupportedApplicationUiEvent.GoToNetBank)
                },
            )
        }
        // Nothing is drawn while loading.
        UnsupportedApplicationUiState.Loading -> Unit
    }
}

@Composable
fun ApplicationDetails(
    screenContent: ScreenContent,
    onBackClicked: () -> Unit,
    onCtaClicked: (String) -> Unit,
) = Box(modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing)) {
    // The primary button forwards only when ssoUrl is non-null. A null URL makes the tap do
    // nothing, so no GoToNetBank event is sent. The secondary button and the close action both go
    // to onBackClicked.
    TemplateResultPageLeftAligned(
        templateData = TemplateResultPageDataLeft(
            state = TemplateState.INFO,
            heading = screenContent.title,
            body = screenContent.description,
            templateActions = TemplateActionsDataLeft(
                primaryActionText = screenContent.ctaLabel,
                onClickPrimaryAction = { screenContent.ssoUrl?.let(onCtaClicked) },
                primaryActionStyle = PrimaryButtonStyleLeft.DEFAULT,
                secondaryActionText = screenContent.secondaryCtaLabel,
                onClickSecondaryAction = onBackClicked,
                secondaryActionStyle = SecondaryButtonStyle.SUBTLE,
            ),
            onCloseClickedAction = { onBackClicked() },
        ),
    ) {
    }
}
