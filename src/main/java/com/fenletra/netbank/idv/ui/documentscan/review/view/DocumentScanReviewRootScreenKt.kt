/*
 * Shows the review step of a document scan and sends the user's actions back to the view model.
 * The screen collects the view model's state and, by whether it holds an error, draws either an
 * error template or the scanned fields with their action buttons and a saving spinner. Each button
 * reaches the view model through one uiEvent lambda as a DocumentScanReviewContract.UiEvent.
 * Navigation is driven by the operation state: HandleOperationState runs the navigation and then
 * sends ResetToIdleState, so each request is handled once and the state returns to Idle.
 */
package com.fenletra.netbank.idv.ui.documentscan.review.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.textstyle.bodyBoldStyle
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.idv.business.model.review.ReviewUiModel
import com.fenletra.netbank.idv.ui.R
import com.fenletra.netbank.idv.ui.common.view.ErrorTemplate
import com.fenletra.netbank.idv.ui.common.view.IdvScaffold
import com.fenletra.netbank.idv.ui.documentscan.review.model.DocumentScanReviewContract
import com.fenletra.netbank.idv.ui.documentscan.review.model.LoadingLabel
import com.fenletra.netbank.idv.ui.documentscan.review.viewmodel.DocumentScanReviewViewModel
import com.fenletra.netbank.idv.ui.nav.IdvNavigation

@Composable
internal fun DocumentScanReviewRootScreen(
    navController: NavController,
    viewModel: DocumentScanReviewViewModel,
    rootNavigate: (IdvNavigation) -> Unit
) {
    // Collection stops while the lifecycle is below STARTED and resumes after it, so state changes
    // in the background are picked up when the screen returns.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // A single flag decides both which branch is drawn and whether the back arrow is shown.
    val hasError = viewState.error != null

    // Every child gets this lambda rather than the view model, so all user actions pass through
    // viewModel.onUiEvent.
    val uiEvent = { event: DocumentScanReviewContract.UiEvent ->
        viewModel.onUiEvent(event)
    }

    // While an error is shown the back arrow is hidden, so the user leaves only through the
    // template's buttons.
    IdvScaffold(
        navController = navController,
        showBackNavigation = !hasError
    ) { modifier ->
        if (hasError) {
            // The link button sends TrackGetHelp before it navigates, so the tracking event goes
            // out before the screen leaves.
            ErrorTemplate(
                modifier = modifier
                    .padding(start = LumenTheme.dimensions.spacing200, top = LumenTheme.dimensions.spacing200, end = LumenTheme.dimensions.spacing200),
                content = viewState.error?.errorContent,
                primaryButtonClick = { _, _ ->
                    uiEvent(DocumentScanReviewContract.UiEvent.TryAgainClick)
                },
                linkButtonClick = { _, ctaLinkContent ->
                    uiEvent(DocumentScanReviewContract.UiEvent.TrackGetHelp)
                    rootNavigate(IdvNavigation.NavToLink(ctaLinkContent.url))
                }
            )
        } else {
            // When there is no error but reviewUiModel is still null, no content is drawn and only
            // the spinner can appear.
            viewState.reviewUiModel?.let { model ->
                DocScanReviewContent(
                    modifier = modifier
                        .padding(start = LumenTheme.dimensions.spacing200, end = LumenTheme.dimensions.spacing200),
                    model = model,
                    onUiEvent = uiEvent
                )
            }

            // The spinner shows for any non-null loadingLabel, but only SAVING gets label text;
            // other labels give a spinner with no text.
            SpinnerFullScreenModal(
                isVisible = viewState.loadingLabel != null,
                null,
                label = getLoadingLabelsText(viewState.loadingLabel)
            )
        }

        // This sits outside the if/else, so navigation requests are handled in both the error and
        // the content states.
        HandleOperationState(
            state = viewState.operationState,
            onNavigate = rootNavigate,
            onUiEvent = uiEvent
        )
    }
}

@Composable
private fun HandleOperationState(
    state: DocumentScanReviewContract.OperationState,
    onNavigate: (IdvNavigation) -> Unit,
    onUiEvent: (DocumentScanReviewContract.UiEvent) -> Unit
) {
    // The effect restarts only when state changes by equality. Resetting to Idle after each
    // request means a later request equal to the previous one still counts as a change and runs
    // again.
    LaunchedEffect(state) {
        when (state) {
            is DocumentScanReviewContract.OperationState.Idle -> {
                // do nothing
            }
            is DocumentScanReviewContract.OperationState.NavigateToIdvRoot -> {
                onNavigate(state.destination)
            }
        }

        // Idle is left alone; resetting it would send an endless stream of ResetToIdleState
        // events.
        if (state != DocumentScanReviewContract.OperationState.Idle) {
            onUiEvent(DocumentScanReviewContract.UiEvent.ResetToIdleState)
        }
    }
}

@Composable
private fun getLoadingLabelsText(label: LoadingLabel? = null): String? {
    // For example, SAVING gives the R.string.saving text, while null or any other label gives
    // null, so the spinner has no label.
    return if (label == LoadingLabel.SAVING) stringResource(R.string.saving) else null
}

@Composable
internal fun DocScanReviewContent(
    modifier: Modifier,
    model: ReviewUiModel,
    onUiEvent: (DocumentScanReviewContract.UiEvent) -> Unit
) {
    // Children are stacked in order: heading, optional error banner, one row per field, then the
    // buttons.
    Column(modifier = modifier) {
        // The heading semantics let screen reader users jump to the title.
        TextHeadingPrimary(
            text = model.title,
            modifier = Modifier
                .semantics(mergeDescendants = false) { heading() }
                .testTag("reviewTitle")
        )

        if (model.hasError) {
            // The banner puts the error title and subtitle on two lines, joined by a newline.
            MessageContextual(
                style = ContextualMessage.Critical,
                text = "${model.errorTitle}\n${model.errorSubtitle}",
                modifier = Modifier.padding(top = LumenTheme.dimensions.spacing3x)
            )
        }

        // Test tags follow the list order, for example reviewField0 and reviewField1 for the first
        // two fields.
        model.fields.forEachIndexed { index, field ->
            ReviewField(
                modifier = Modifier.testTag("reviewField$index"),
                fieldTitle = field.label,
                fieldValue = field.displayText,
                isNumber = field.type.isNumber(),
                error = field.error
            )
        }

        CtaSection(model = model, onUiEvent = onUiEvent, hasError = model.hasError)
    }
}

@Composable
private fun CtaSection(
    model: ReviewUiModel,
    onUiEvent: (DocumentScanReviewContract.UiEvent) -> Unit,
    hasError: Boolean,
) {
    val confirmCta = model.confirmCta
    // The view is read during composition because onClick runs outside it and needs the view to
    // make the announcement.
    val view = LocalView.current

    ButtonPrimary(
        text = confirmCta.text,
        modifier = Modifier
            .behaviouralTrackerButton(
                elementId = "reviewDetailsConfirmCTA",
                text = confirmCta.text,
            )
            .padding(top = LumenTheme.dimensions.spacing5x),
        onClick = {
            // If current screen has error traits, announce the error for screen readers instead
            if (!hasError) {
                onUiEvent(DocumentScanReviewContract.UiEvent.ConfirmClick(confirmCta.interactionKey))
            } else {
                // The confirm click is blocked here. Instead, the title and subtitle are joined
                // with a comma and spoken, for example "Title, Subtitle", while the banner uses a
                // newline.
                val announcement = "${model.errorTitle}, ${model.errorSubtitle}"
                view.announceForAccessibility(announcement)
            }
        }
    )
    val editCta = model.editCta
    // Edit stays enabled whether or not the model has an error, so the user can always correct the
    // fields.
    ButtonSecondary(
        text = editCta.text,
        modifier = Modifier
            .behaviouralTrackerButton(
                elementId = "reviewDetailsEditCTA",
                text = editCta.text,
            )
            .padding(top = LumenTheme.dimensions.spacing3x),
        onClick = {
            onUiEvent(DocumentScanReviewContract.UiEvent.EditClick(editCta.interactionKey))
        }
    )
    // This button appears only when the model supplies a scanAgainCta, and unlike the two buttons
    // above it has no behavioural tracker.
    model.scanAgainCta?.let { scanAgainCta ->
        ButtonTertiary(
            text = scanAgainCta.text,
            modifier = Modifier
                .padding(top = LumenTheme.dimensions.spacing2_5x),
            onClick = {
                onUiEvent(DocumentScanReviewContract.UiEvent.ScanAgainClick(scanAgainCta.interactionKey))
            }
        )
    }
}

@Previews
@Composable
private fun Preview() {
    FenletraTheme {
        PreviewContent()
    }
}

@Composable
internal fun PreviewContent() {
    // The preview draws only an empty Surface inside the theme, with no review content.
    Surface {

    }
}

@Composable
fun ReviewField(
    modifier: Modifier = Modifier,
    fieldTitle: String,
    fieldValue: String,
    isNumber: Boolean,
    error: String?
) {
    // Merging descendants makes title, value and any error one accessibility node, read together
    // as a single item.
    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) {}
            .padding(top = LumenTheme.dimensions.spacing3x)
    ) {
        Text(
            text = fieldTitle,
            style = bodyBoldStyle,
        )
        Text(
            text = fieldValue,
            modifier = Modifier.semantics(mergeDescendants = false) {
                // For number fields the spoken description is replaced by the result of
                // AccessibilityUtils.convertNumberToWords for the value, while the screen still
                // shows fieldValue.
                if (isNumber) {
                    contentDescription = AccessibilityUtils.convertNumberToWords(number = fieldValue)
                }
            },
            color = LumenTheme.colors.onSurfaceVariant,
            style = bodyStyle,
        )
        error?.let { errorMessage ->
            Row(
                modifier = Modifier.padding(top = LumenTheme.dimensions.spacingHalf, bottom = LumenTheme.dimensions.spacingHalf),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The empty content description makes the icon decorative, so only the error text
                // beside it is read out.
                Image(
                    painter = painterResource(id = LumenIcon.Critical.size24),
                    contentDescription = "",
                    modifier = Modifier.padding(end = LumenTheme.dimensions.spacing1x)
                )
                Text(
                    text = errorMessage,
                    color = LumenTheme.colors.criticalDark,
                    style = bodyStyle,
                )
            }
        }
    }
}
