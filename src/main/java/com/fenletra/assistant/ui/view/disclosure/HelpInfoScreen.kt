/*
 * Turns the help-info view model's state into UI. HelpInfoScreen collects viewState inside a
 * Scaffold, following the lifecycle, and chooses between a spinner, the content view and an error
 * view. HelpInfoView passes the disclosure heading and body to TemplateView. Both of its actions
 * have no text and empty click handlers, so onDismiss is the only callback that reaches the
 * caller. In each state, leaving the screen goes through the onDismiss given to HelpInfoScreen.
 */
package com.fenletra.assistant.ui.view.disclosure

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.assistant.business.DisclosureContent
import com.fenletra.assistant.ui.model.DisclosureContract
import com.fenletra.assistant.ui.viewmodel.HelpInfoViewModel
import com.fenletra.honeycombposables.honeycomb.spinner.Spinner
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleLeft
import com.fenletra.honeycombposables.honeycomb.templates.SecondaryButtonStyle
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Shows the help information.
 *
 * @param viewModel The view model for the screen.
 * @param onDismiss The callback called upon dismissal.
 */
@Composable
internal fun HelpInfoScreen(
    viewModel: HelpInfoViewModel,
    onDismiss: () -> Unit,
) = Scaffold(
    containerColor = HoneycombTheme.colors.background,
) { paddingValues ->
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // The Scaffold's padding is applied so content stays clear of its insets. The loading and
    // content branches share this modifier, but the error view is not given it.
    val modifier = Modifier
        .fillMaxSize()
        .padding(paddingValues)

    // Binding viewState to a local lets each branch smart-cast it, which is how the content branch
    // reads content.content. ErrorLoading is matched by equality rather than by type.
    when (val content = viewState) {
        is DisclosureContract.DisclosureScreenContent.Loading -> Box(
            modifier = modifier,
            contentAlignment = Alignment.Center,
        ) {
            // The Box around the spinner centres it, and the theme's sizing24 dimension sets its
            // size.
            Spinner(
                modifier = Modifier.size(HoneycombTheme.dimensions.sizing24),
            )
        }

        is DisclosureContract.DisclosureScreenContent.ScreenViewState -> HelpInfoView(
            modifier = modifier.background(color = HoneycombTheme.colors.background),
            disclosureContent = content.content,
            onDismiss = { onDismiss() },
        )

        // Both the acknowledge and dismiss actions on the error view call the same onDismiss, so
        // this screen offers no retry after a failed load.
        DisclosureContract.DisclosureScreenContent.ErrorLoading -> DisclosureErrorView(
            ackAction = { onDismiss() },
            dismissAction = { onDismiss() },
        )
    }
}

/**
 * Help information view.
 *
 * @param modifier The modifier for the view.
 * @param disclosureContent The content.
 * @param onDismiss The callback called when a user dismisses this screen.
 */
@Composable
fun HelpInfoView(
    modifier: Modifier = Modifier,
    disclosureContent: DisclosureContent,
    onDismiss: () -> Unit,
) = TemplateView(
    disclosureHeading = disclosureContent.heading,
    disclosureBody = disclosureContent.body,
    modifier = modifier,
    templateActions = TemplateActionsDataLeft(
        primaryActionText = null,
        onClickPrimaryAction = {},
        null,
        primaryActionStyle = PrimaryButtonStyleLeft.SUBTLE,
        secondaryActionText = null,
        onClickSecondaryAction = {},
        null,
        secondaryActionStyle = SecondaryButtonStyle.SUBTLE,
    ),
    onDismiss = {
        onDismiss()
    },
)
