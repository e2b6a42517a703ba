/*
 * Shows a summary of the investment questionnaire answers and lets the user either submit them or
 * go back to change them. The public composable collects the view model's state and passes plain
 * values to a private stateless screen. That screen's button callbacks become view model events.
 * Moving to the result or error screen is driven by flags in the state, and each flag is cleared
 * through an event before navigating. The body composable lists each question with its answer and
 * optional description, followed by an information box rendered from HTML.
 */
package com.fenletra.netbank.ui.questionnaire.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.dto.investmentquestionnaire.QuestionnaireConfirmation
import com.fenletra.dto.investmentquestionnaire.QuestionnaireStatus
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.html.HtmlContentView
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.templates.PrimaryHeadingContentTemplate
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.ui.questionnaire.contract.InvestmentQuestionnaire
import com.fenletra.netbank.ui.questionnaire.viewmodel.QuestionnaireConfirmationViewModel

import kotlinx.collections.immutable.toImmutableList

@Composable
fun InvestmentQuestionnaireConfirmationScreen(
    viewModel: QuestionnaireConfirmationViewModel,
    navigateUp: () -> Unit,
    navigateToError: () -> Unit,
    navigateToResult: () -> Unit,
    navigateToIntro: () -> Unit,
) {
    // Because the state is read through a delegate, each access of viewState, including inside the
    // click lambdas below, gets the current value rather than the one from the last composition.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Submitting sends the form held in the current state. Choosing to change answers first sends
    // UpdateAnswer to the view model and only then calls the caller's navigateToIntro.
    QuestionnaireConfirmationScreen(
        confirmation = viewState.confirmationPage,
        list = viewState.lastAnsweredQuestions,
        isBusy = viewState.isBusy,
        navigateUp = navigateUp,
        onSubmission = {
            viewModel.onUiEvent(
                InvestmentQuestionnaire.QuestionnaireConfirmationEvent.SubmitAnswer(viewState.questionForm),
            )
        },
        navigateToIntro = {
            viewModel.onUiEvent(InvestmentQuestionnaire.QuestionnaireConfirmationEvent.UpdateAnswer)
            navigateToIntro()
        },
    )

    // The effect restarts whenever the flag changes. The flag is cleared before navigating, so
    // that if this screen enters composition again while the flag is still true, it does not
    // navigate to the result a second time.
    LaunchedEffect(viewState.shouldNavToResult) {
        if (viewState.shouldNavToResult) {
            viewModel.onUiEvent(InvestmentQuestionnaire.QuestionnaireConfirmationEvent.ClearNavigateResult)
            navigateToResult()
        }
    }

    // Works the same way as the result flag: a true genericError is reset through
    // ClearNavigateError and then leads to the error screen once.
    LaunchedEffect(viewState.genericError) {
        if (viewState.genericError) {
            viewModel.onUiEvent(InvestmentQuestionnaire.QuestionnaireConfirmationEvent.ClearNavigateError)
            navigateToError()
        }
    }
}

/**
 * Takes plain values and callbacks instead of the view model, so that the preview below can render
 * it with sample state and no-op actions.
 */
@Composable
private fun QuestionnaireConfirmationScreen(
    confirmation: QuestionnaireConfirmation,
    list: List<QuestionnaireStatus.Response>,
    isBusy: Boolean,
    navigateUp: () -> Unit,
    onSubmission: () -> Unit,
    navigateToIntro: () -> Unit,
) {
    // The title is empty because the page heading is drawn by the content template rather than the
    // app bar.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = navigateUp,
        navigationIcon = LumenIcon.ArrowLeft,
        showDivider = false,
    ) { paddingValues ->
        val buttons = listOf(
            ButtonData(
                label = confirmation.primaryActionText,
                type = ButtonData.ButtonType.Primary,
                onClick = onSubmission,
            ),
            ButtonData(
                label = confirmation.secondaryActionText,
                type = ButtonData.ButtonType.Secondary,
                onClick = navigateToIntro,
            ),
        ).toImmutableList()

        // The scaffold padding and page padding are applied before verticalScroll, so they frame
        // the scrolling area instead of scrolling with the content.
        PrimaryHeadingContentTemplate(
            heading = confirmation.title,
            buttons = buttons,
            content = { QuestionnaireConfirmationBody(confirmation, list) },
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                .padding(
                    top = LumenTheme.dimensions.paddingPageHorizontal,
                    bottom = LumenTheme.dimensions.spacing300,
                )
                .verticalScroll(rememberScrollState()),
        )

        // Placed after the template inside the scaffold, so that while isBusy is true the
        // submitting spinner is drawn over the page content.
        SpinnerFullScreenModal(
            isBusy,
            null,
            stringResource(com.fenletra.netbank.ui.investmenttrading.R.string.qq_submitting_your_answers),
        )
    }
}

@Previews
@Composable
private fun QuestionnaireConfirmationScreenPreview(
    viewState: InvestmentQuestionnaire.ConfirmationViewState,
) {
    FenletraTheme {
        QuestionnaireConfirmationScreen(
            confirmation = viewState.confirmationPage,
            list = viewState.lastAnsweredQuestions,
            isBusy = viewState.isBusy,
            navigateUp = {},
            onSubmission = {},
            navigateToIntro = {},
        )
    }
}

/**
 * Renders the scrollable content: intro text, a spacer, one block per answered question, then the
 * information box.
 */
@Composable
internal fun QuestionnaireConfirmationBody(
    confirmation: QuestionnaireConfirmation,
    list: List<QuestionnaireStatus.Response>,
) {
    TextBody(confirmation.body)

    Spacer(modifier = Modifier.size(LumenTheme.dimensions.spacing500))

    // With an empty list, only the intro text, its spacer and the information box appear.
    list.forEach { item ->
        TextBodyBold(
            text = item.question,
            modifier = Modifier.semantics {
                // Marking each question as a heading lets screen reader users move from one
                // question to the next.
                heading()
            },
        )
        Spacer(modifier = Modifier.size(LumenTheme.dimensions.paddingContainerLargeVertical))
        TextBody(item.answer)
        // A description that is empty or only whitespace is skipped entirely, so no blank text
        // line is added under the answer.
        item.answerDescription.takeIf { it.isNotBlank() }?.let { description ->
            TextBody(
                text = description,
                color = LumenTheme.colors.onSurfaceVariant,
            )
        }
        Spacer(modifier = Modifier.size(LumenTheme.dimensions.paddingContainerLargeVertical))
    }

    // The information box has a container background and large container padding, with the icon
    // and message vertically centred.
    Row(
        modifier = Modifier
            .background(LumenTheme.colors.surfaceContainerBase)
            .padding(
                start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                top = LumenTheme.dimensions.paddingContainerLargeVertical,
                bottom = LumenTheme.dimensions.paddingContainerLargeVertical,
            ),
        horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacingContainerLarge),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(LumenIcon.Info.size24),
            contentDescription = stringResource(R.string.information_message_type_accessibility),
            modifier = Modifier.sizeIn(minWidth = 0.dp, minHeight = LumenTheme.dimensions.sizingTappableMinimum),
            colorFilter = ColorFilter.tint(LumenTheme.colors.onSurfaceVariant),
        )
        // The tooltip message is rendered as HTML content rather than as plain text.
        HtmlContentView(confirmation.tooltipMessage)
    }
}

private const val ACTION_BUTTONS_TAG = "button"
