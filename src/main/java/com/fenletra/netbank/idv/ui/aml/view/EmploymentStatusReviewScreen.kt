/*
 * Renders the employment review step of identity verification by collecting the view model's state
 * and choosing what to draw inside the scaffold: nothing, a summary of the chosen industry and
 * role with a Next button, or the outcome of posting the occupation. Pressing Next sends a
 * PostOccupation event with the occupation id to the view model. The PostOccupationState that
 * follows shows a full-screen spinner while loading, an error screen with retry and help actions
 * on failure, or triggers navigation to the next step. Back navigation is hidden only while a
 * posting error is shown.
 */
package com.fenletra.netbank.idv.ui.aml.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.idv.ui.R
import com.fenletra.netbank.idv.ui.aml.model.EmploymentStatusReviewContract.EmploymentStatusReviewViewState
import com.fenletra.netbank.idv.ui.aml.model.EmploymentStatusReviewContract.EmploymentStatusReviewViewState.PostOccupationState
import com.fenletra.netbank.idv.ui.aml.model.EmploymentStatusReviewContract.EmploymentStatusReviewViewState.SuccessState
import com.fenletra.netbank.idv.ui.aml.model.EmploymentStatusReviewUiEvent
import com.fenletra.netbank.idv.ui.aml.viewmodel.EmploymentStatusReviewViewModel
import com.fenletra.netbank.idv.ui.common.view.IdvScaffold
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import com.fenletra.netbank.idv.ui.nav.toIdvNavigationRoot
import com.fenletra.netbank.ui.base.R as BaseR
import kotlinx.collections.immutable.persistentListOf

@Composable
fun EmploymentStatusReviewScreen(
    navController: NavController,
    subTitle: String,
    viewModel: EmploymentStatusReviewViewModel,
    rootNavigation: (IdvNavigation) -> Unit,
) {
    // Reading .value makes the screen recompose on each new state, and collection follows the
    // lifecycle, so states arrive only while the screen is at least started.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle().value
    // Only a PostOccupationState with a non-null error hides the back button; every other state,
    // including a loading PostOccupationState, keeps it visible.
    val showBackButton = if (viewState is EmploymentStatusReviewViewState.PostOccupationState) {
        viewState.error == null
    } else {
        true
    }
    IdvScaffold(
        navController = navController,
        showBackNavigation = showBackButton,
    ) { contentModifier ->
        val onEvent: (EmploymentStatusReviewUiEvent) -> Any? = { event -> viewModel.onUiEvent(event) }
        when (viewState) {
            // The initial state draws an empty scaffold body until the view model publishes a real
            // state.
            EmploymentStatusReviewViewState.InitialState -> {}
            is EmploymentStatusReviewViewState.SuccessState -> {
                // The click lambda captures the occupation id from this SuccessState and does not
                // set isRetry, unlike the retry path in the error screen.
                SuccessStateComposable(
                    modifier = contentModifier,
                    subTitle = subTitle,
                    state = viewState,
                    onClick = {
                        onEvent(EmploymentStatusReviewUiEvent.PostOccupation(viewState.occupationId))
                    },
                )
            }

            is EmploymentStatusReviewViewState.PostOccupationState -> {
                PostOccupationComposable(
                    modifier = contentModifier,
                    state = viewState,
                    rootNavigation = rootNavigation,
                    onEvent = onEvent,
                )
            }
        }
    }
}

@Composable
private fun PostOccupationComposable(
    modifier: Modifier,
    state: PostOccupationState,
    rootNavigation: (IdvNavigation) -> Unit,
    onEvent: (EmploymentStatusReviewUiEvent) -> Any?,
) {
    // Content is chosen only when loading has finished: an error gives the error screen, and no
    // error gives one navigation effect.
    if (!state.isLoading) {
        if (state.error != null) {
            // On retry, TrackTryAgain is sent before the repeated post, so the view model receives
            // the tracking event first. The occupation id is taken from the error itself, so the
            // retry does not depend on the earlier SuccessState still being around.
            ErrorScreen(
                modifier = modifier,
                onPrimaryClick = {
                    onEvent(EmploymentStatusReviewUiEvent.TrackTryAgain)
                    onEvent(
                        EmploymentStatusReviewUiEvent.PostOccupation(
                            occupationId = state.error.occupationId,
                            isRetry = true,
                        ),
                    )
                },
                onLinkClick = { url ->
                    onEvent(EmploymentStatusReviewUiEvent.TrackGetHelp)
                    rootNavigation(IdvNavigation.NavToLink(url))
                },
            )
        } else {
            // Run as an effect keyed on the state, so navigation happens once for this state
            // with no error and no loading, not on every recomposition.
            LaunchedEffect(state) {
                // nextStep is turned into a root-level navigation target, so control leaves this
                // screen's own NavController for the caller-supplied rootNavigation.
                rootNavigation(state.nextStep.toIdvNavigationRoot())
            }
        }
    }
    // The spinner is composed for every PostOccupationState, with or without an error, and gets
    // isLoading as its first argument.
    SpinnerFullScreenModal(state.isLoading, null)
}

@Composable
private fun ErrorScreen(
    modifier: Modifier,
    onPrimaryClick: () -> Unit,
    onLinkClick: (url: String) -> Unit,
) {
    // stringResource is composable and cannot be called inside the click lambda. The URL is
    // therefore resolved here during composition and captured as a plain string.
    val getHelpUrlLink = stringResource(R.string.get_help_url)
    // The buttons keep their list order: the primary button retries, and the tertiary button opens
    // the help link.
    ResultTemplate(
        status = ResultStatus.Critical,
        heading = stringResource(R.string.idv_error_title),
        body = stringResource(R.string.idv_error_message),
        modifier = modifier.padding(
            horizontal = LumenTheme.dimensions.spacing2x,
        ),
        buttons = persistentListOf(
            ButtonData(
                label = stringResource(R.string.idv_error_primary_button_text),
                onClick = onPrimaryClick,
            ),
            ButtonData(
                label = stringResource(R.string.idv_error_link_button_text),
                type = ButtonData.ButtonType.Tertiary,
                onClick = { onLinkClick(getHelpUrlLink) },
            ),
        ),
    )
}

@Composable
private fun SuccessStateComposable(
    modifier: Modifier,
    subTitle: String,
    state: SuccessState,
    onClick: () -> Unit,
) {
    // Content is stacked from top to bottom: heading, subtitle, industry block, role block, then
    // the Next button.
    Column(
        modifier = modifier.padding(horizontal = LumenTheme.dimensions.spacing2x),
    ) {
        TitleComposable()
        SubTitleComposable(subTitle)

        // The same spacing separates the subtitle from the industry block and the industry block
        // from the role block.
        Spacer(Modifier.size(LumenTheme.dimensions.spacing3x))
        SelectionContent(
            title = stringResource(R.string.industry_title),
            value = state.industryTitle,
        )
        Spacer(Modifier.size(LumenTheme.dimensions.spacing3x))

        SelectionContent(
            title = stringResource(R.string.role_title),
            value = state.occupationTitle,
        )
        ConfirmButtonComposable(onClick)
    }
}

@Composable
private fun SelectionContent(
    title: String,
    value: String,
) {
    // semantics(true) merges descendants, so accessibility services read the label and its value
    // as one item instead of two separate texts.
    Column(
        modifier = Modifier.semantics(true) {},
    ) {
        TextBodyBold(
            text = title,
            color = LumenTheme.colors.onSurfaceDefault,
        )
        TextBody(
            text = value,
            color = LumenTheme.colors.onSurfaceVariant,
        )
    }
}

@Composable
private fun SubTitleComposable(subTitle: String) {
    // The subtitle comes from the caller rather than a resource, so its wording depends on the
    // navigation route.
    TextBody(
        text = subTitle,
        color = LumenTheme.colors.onSurfaceVariant,
        modifier = Modifier
            .padding(top = LumenTheme.dimensions.spacing3x)
            .testTag("employmentReviewSubTitle"),
    )
}

@Composable
private fun TitleComposable() {
    // The heading semantics let screen-reader users jump to this title through heading navigation.
    // The test tag lets UI tests find it.
    TextHeadingPrimary(
        text = stringResource(R.string.aml_review_title),
        modifier = Modifier
            .semantics { this.heading() }
            .testTag("employmentReviewTitle"),
    )
}

@Composable
private fun ConfirmButtonComposable(
    onClick: () -> Unit,
) {
    // The same btn_next string serves as the visible label and as the tracker label, and
    // "occupationSubmitCTA" is the id under which behavioural tracking records the tap.
    ButtonPrimary(
        text = stringResource(BaseR.string.btn_next),
        modifier = Modifier
            .behaviouralTrackerButton("occupationSubmitCTA", stringResource(BaseR.string.btn_next))
            .padding(
                top = LumenTheme.dimensions.spacing5x,
            )
            .testTag("employmentReviewConfirmButton"),
        onClick = onClick,
    )
}

@Previews
@Composable
private fun EmploymentStatusReviewPreview() {
    FenletraTheme {
    }
}
