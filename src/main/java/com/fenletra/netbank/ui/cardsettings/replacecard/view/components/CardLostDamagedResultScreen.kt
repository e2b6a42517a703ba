package com.fenletra.netbank.ui.cardsettings.replacecard.view.components

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.UserIntention
import com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel.CardLostDamagedResultViewModel

/**
 * Composable function to display the lost/damaged card result screen and handle navigation.
 *
 * This function observes the UI state from the [CardLostDamagedResultViewModel], renders the result
 * screen using left-aligned template components, and manages back-navigation via [BackHandler] and the
 * close button callback.
 *
 * @param viewModel The ViewModel responsible for the UI state and business logic of the screen.
 * @param onCloseClickedAction A callback function invoked with the entry point used to determine navigation when closing the screen.
 */
@Composable
fun CardLostDamagedResultScreen(
    modifier: Modifier = Modifier,
    viewModel: CardLostDamagedResultViewModel,
    onCloseClickedAction: (EntryPoint) -> Unit,
) {
    // Collecting as state recomposes the screen whenever the view model emits, so callbacks below
    // read the latest entry point.
    val viewState by viewModel.viewState.collectAsState()
    val state = TemplateState.OTHER

    // Missing result content still renders the template, with an empty title and no body, button
    // text or descriptions.
    TemplateResultPageLeftAligned(
        templateData = TemplateResultPageDataLeft(
            state = state,
            heading = viewState.lostDamagedResultContent?.title ?: "",
            body = viewState.lostDamagedResultContent?.body,
            onCloseClickedAction = {
                onCloseClickedAction(viewState.entryPoint)
                viewModel.onIntention(UserIntention.Close)
            },
            templateActions = TemplateActionsDataLeft(
                primaryActionText = viewState.lostDamagedResultContent?.primaryButtonText,
                onClickPrimaryAction = {
                    onCloseClickedAction(viewState.entryPoint)
                    viewModel.onIntention(UserIntention.Close)
                },
                primaryActionStyle = PrimaryButtonStyleLeft.DEFAULT,
            ),
        ),
        content = {
            viewState.lostDamagedResultContent?.descriptions?.let {
                CardLostDamagedDescriptions(modifier = modifier, descriptions = it)
            }
        },
    )
    // System back runs the same steps as the close and primary buttons: navigate by entry point
    // first, then notify the view model.
    BackHandler {
        // Navigation is triggered before the close intention, so the entry point is read from the
        // state as it stood before closing.
        onCloseClickedAction(viewState.entryPoint)
        viewModel.onIntention(UserIntention.Close)
    }
}
