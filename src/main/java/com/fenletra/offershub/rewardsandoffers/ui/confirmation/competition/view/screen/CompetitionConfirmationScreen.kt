package com.fenletra.offershub.rewardsandoffers.ui.confirmation.competition.view.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.offershub.rewardsandoffers.business.model.ConfirmationPageContent
import com.fenletra.offershub.rewardsandoffers.ui.confirmation.competition.contract.CompetitionConfirmationContract
import com.fenletra.offershub.rewardsandoffers.ui.confirmation.competition.viewmodel.CompetitionConfirmationViewModel
import com.fenletra.offershub.shoppinghub.ui.R

/**
 * Stateful wrapper for the Competition Confirmation Screen.
 *
 * This Composable bridges the MVVM state with the UI, handling user intents
 * and lifecycle events like back-button presses.
 *
 * @param viewModel The [CompetitionConfirmationViewModel] providing the state.
 * @param onCloseClicked Callback triggered when the user finishes the flow and exits the screen.
 */
@Composable
internal fun CompetitionConfirmationScreen(viewModel: CompetitionConfirmationViewModel, onCloseClicked: () -> Unit) {
    // Lifecycle-aware collection of the view state
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()

    // The theme wraps both the view and the back handler, so it scopes the whole screen.
    FenletraTheme {
        // Closing from the template button or the top bar reports CloseClicked to the view model
        // before the caller's callback runs, so the event is recorded before the screen is
        // dismissed.
        CompetitionConfirmationView(
            uiState = uiState,
            onCloseClicked = {
                viewModel.onUiEvent(CompetitionConfirmationContract.UiEvent.CloseClicked)
                onCloseClicked()
            },
        )

        // System back closes the screen without reporting the close event to the view model.
        BackHandler(onBack = onCloseClicked)
    }
}

/**
 * Renders the success state of the confirmation page using a dynamic template.
 * Merges descriptionEmail and descriptionMail into the template's details section.
 */
@Composable
internal fun CompetitionConfirmationSuccessView(
    modifier: Modifier = Modifier,
    pageContent: ConfirmationPageContent,
    onCloseClicked: () -> Unit,
) {
    // Tests find the success content by this tag, so renaming it breaks them.
    Box(modifier = modifier.testTag("competitionConfirmationSuccess")) {
        // Details come from the two descriptions. When the email text is non-blank it leads, and
        // the mail text is appended after a blank line only if that is also non-blank. For
        // example, "A" and "B" give "A\n\nB", and "A" with null gives "A". When the email text is
        // null or blank, the mail text is used as it stands, even if blank, and null falls back to
        // "".
        val detailsText = pageContent.descriptionEmail?.takeIf { it.isNotBlank() }?.let {
            if (!pageContent.descriptionMail.isNullOrBlank()) {
                "${pageContent.descriptionEmail}\n\n${pageContent.descriptionMail}"
            } else {
                pageContent.descriptionEmail
            }
        } ?: pageContent.descriptionMail ?: ""

        // The title and button label use their string resources when the content value is null or
        // blank. The accessibility heading has no such fallback: null becomes "", and a blank
        // value passes through unchanged.
        TemplateResultPageLeftAligned(
            templateData = TemplateResultPageDataLeft(
                state = TemplateState.SUCCESS,
                heading = pageContent.headingText?.takeIf { it.isNotBlank() }
                    ?: stringResource(R.string.confirmation_page_entry_received),
                subHeading = pageContent.descriptionText ?: "",
                body = detailsText,
                templateActions = TemplateActionsDataLeft(
                    primaryActionText = pageContent.ctaLabel?.takeIf { it.isNotBlank() }
                        ?: stringResource(R.string.confirmation_page_done),
                    onClickPrimaryAction = onCloseClicked,
                ),
            ),
        ) {}
    }
}

/**
 * Representative of a standard successful completion with email details.
 */
@Preview
@Composable
private fun CompetitionConfirmationSuccessViewMail(onCloseClicked: () -> Unit = {}) {
    // With both descriptions present the details show the email sentence, then a blank line, then
    // the mail sentence.
    val pageContent = ConfirmationPageContent(
        headingText = "Entry received",
        descriptionText = "You’ve entered the competition: 'Win a fairy tale adventure to California'",
        descriptionEmail = "If you’re the winner we’ll notify you by email.",
        descriptionMail = "We’ll send the prize to the address we have in NetBank.",
        ctaLabel = "Done",
    )

    // Mirrors the real screen's scaffold so the preview matches the on-device layout. The close
    // button here calls only the preview callback.
    FenletraTheme {
        DefaultTopAppBarScaffold(
            title = "",
            onBackClicked = onCloseClicked,
            navigationIcon = LumenIcon.Close,
            navigationIconContentDescription = stringResource(R.string.close_btn_desc),
            showDivider = false,
        ) { innerPadding ->
            CompetitionConfirmationSuccessView(
                pageContent = pageContent,
                onCloseClicked = onCloseClicked,
                modifier = Modifier.padding(innerPadding),
            )
        }
    }
}

/**
 * Representative of an online-only entry confirmation.
 */
@Preview
@Composable
private fun CompetitionConfirmationSuccessViewOnline(onCloseClicked: () -> Unit = {}) {
    // With no mail text the details show only the email sentence, with no trailing blank lines.
    val pageContent = ConfirmationPageContent(
        headingText = "Entry received",
        descriptionText = "You’ve entered the competition: 'Win a fairy tale adventure to California'",
        descriptionEmail = "If you’re the winner we’ll notify you by email.",
        descriptionMail = null,
        ctaLabel = "Done",
    )

    // Same scaffold as the real screen, so the online-only layout can be compared with the mail
    // variant.
    FenletraTheme {
        DefaultTopAppBarScaffold(
            title = "",
            onBackClicked = onCloseClicked,
            navigationIcon = LumenIcon.Close,
            navigationIconContentDescription = stringResource(R.string.close_btn_desc),
            showDivider = false,
        ) { innerPadding ->
            CompetitionConfirmationSuccessView(
                pageContent = pageContent,
                onCloseClicked = onCloseClicked,
                modifier = Modifier.padding(innerPadding),
            )
        }
    }
}

/**
 * Representative of a minimal state with empty or missing content fields.
 */
@Preview
@Composable
private fun CompetitionConfirmationUnHappyPathMail(onCloseClicked: () -> Unit = {}) {
    // Exercises every fallback. The title and button label come from resources, the details and
    // accessibility heading resolve to "", and an empty CTA label counts as blank.
    val pageContent = ConfirmationPageContent(
        headingText = null,
        descriptionText = "",
        descriptionEmail = null,
        descriptionMail = null,
        ctaLabel = "",
    )

    // Same scaffold as the real screen, so the fallback text renders in its real position.
    FenletraTheme {
        DefaultTopAppBarScaffold(
            title = "",
            onBackClicked = onCloseClicked,
            navigationIcon = LumenIcon.Close,
            navigationIconContentDescription = stringResource(R.string.close_btn_desc),
            showDivider = false,
        ) { innerPadding ->
            CompetitionConfirmationSuccessView(
                pageContent = pageContent,
                onCloseClicked = onCloseClicked,
                modifier = Modifier.padding(innerPadding),
            )
        }
    }
}

/**
 * Renders the scaffold with the close button and the content for the current state.
 *
 * @param uiState Current UI state from the ViewModel.
 * @param onCloseClicked lambda implementation to handle close icon click action.
 */
@Composable
internal fun CompetitionConfirmationView(uiState: CompetitionConfirmationContract.UiState, onCloseClicked: () -> Unit) {
    // The title is empty and the divider hidden, so only the close icon shows in the top bar.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onCloseClicked,
        navigationIcon = LumenIcon.Close,
        navigationIconContentDescription = stringResource(R.string.close_btn_desc),
        showDivider = false,
    ) { innerPadding ->
        if (uiState.isLoading) {
            // Nothing is rendered for the loading state
        }
        // This when is exhaustive over ScreenContent. Adding a new content type will fail to
        // compile until it is handled here. None leaves the scaffold body empty.
        when (val content = uiState.content) {
            CompetitionConfirmationContract.ScreenContent.None -> Unit

            is CompetitionConfirmationContract.ScreenContent.Loaded -> {
                // The scaffold's inner padding is applied only here, so the template sits below
                // the close bar rather than under it.
                CompetitionConfirmationSuccessView(
                    pageContent = content.pageContent,
                    onCloseClicked = onCloseClicked,
                    modifier = Modifier.padding(innerPadding),
                )
            }
        }
    }
}
