/*
 * Shows one page of an investment questionnaire. Depending on the view model's state, it shows an
 * error screen, a shimmer placeholder or the question content. The entry composable takes the
 * question list from the collected state and picks the item at the navigation index. It passes
 * answer selection, advancing and the no-answer case to the view model as events, then calls the
 * navigation callbacks. The content composable keeps a saved flag for the "choose an answer"
 * dialog and checks the item's last answer id to decide whether Next advances or shows the dialog.
 */
package com.fenletra.netbank.ui.questionnaire.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.RadioButtonListItem
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.modals.ButtonStyle
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.textstyle.headingSecondaryBoldStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.ui.investmenttrading.R
import com.fenletra.netbank.ui.questionnaire.contract.InvestmentQuestionnaire
import com.fenletra.netbank.ui.questionnaire.contract.InvestmentQuestionnaire.QuestionnaireQuestionEvent
import com.fenletra.netbank.ui.questionnaire.viewmodel.QuestionnaireQuestionsViewModel

/**
 * The index is the zero-based position of the question, supplied by navigation. The error check
 * comes first, so a generic error wins even while loading is also set.
 */
@Composable
internal fun InvestmentQuestionnaireQuestionsScreen(
    viewModel: QuestionnaireQuestionsViewModel,
    index: Int,
    navigateUp: () -> Unit,
    navigateToReview: () -> Unit,
    navigateToNext: (Int) -> Unit
) {
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    val questionItems = state.questionPage.questionItems

    val totalSize = questionItems.size
    // An index past the list gives a null item, for example index 4 with four items. The page
    // still renders, with an empty title and no options.
    val currentQuestionItem = if (index < totalSize) questionItems[index] else null

    if (state.genericError) {
        InvestmentQuestionnaireErrorScreen(onDismissClicked = navigateUp)
    } else if (state.isLoading) {
        QuestionnaireQuestionShimmer(navigateUp)
    } else {
        // The item passed in already carries the newly tapped answer id, because
        // QuestionnaireQuestionContent builds it. This function only wraps it in a SelectAnswer
        // event.
        fun setSelectedAnswer(questionItem: QuestionnaireQuestion.QuestionItem) {
            viewModel.onUiEvent(
                QuestionnaireQuestionEvent.SelectAnswer(questionItem)
            )
        }

        // Sends NextQuestion with the item read in the latest composition, then navigates. With
        // four items, index 3 gives 3 + 1 >= 4, so it goes to review; index 1 goes to index 2. The
        // review check runs even when the item is null.
        val advanceAction = {
            if (currentQuestionItem != null) {
                viewModel.onUiEvent(
                    QuestionnaireQuestionEvent.NextQuestion(
                        currentQuestionItem
                    )
                )
            }
            if (index + 1 >= totalSize) {
                navigateToReview()
            } else {
                navigateToNext(index + 1)
            }
        }

        // Called when the Next button finds no chosen answer, so the view model learns the dialog
        // was raised.
        fun noAnswer() {
            viewModel.onUiEvent(QuestionnaireQuestionEvent.NoAnswerChosen)
        }

        QuestionnaireQuestionContent(
            questionItem = currentQuestionItem,
            pageIndex = index,
            totalPage = totalSize,
            updateAnswer = { setSelectedAnswer(it) },
            navigateUp = navigateUp,
            navigateToNext = { advanceAction() },
            onAlertDialogShown = { noAnswer() }
        )

        // Keyed on index, so it runs when this branch first composes and again whenever the index
        // changes. It also runs again if the screen leaves and re-enters this branch, for example
        // after a reload. It does not run again when the state changes for the same index.
        LaunchedEffect(index) {
            if (currentQuestionItem != null) {
                viewModel.onUiEvent(
                    QuestionnaireQuestionEvent.PageLoad(currentQuestionItem)
                )
            }
        }
    }
}

/**
 * Stateless apart from the dialog flag; the caller decides what the answer and navigation
 * callbacks do. A null item renders only the header and the Next button.
 */
@Composable
private fun QuestionnaireQuestionContent(
    questionItem: QuestionnaireQuestion.QuestionItem?,
    pageIndex: Int,
    totalPage: Int,
    updateAnswer: (QuestionnaireQuestion.QuestionItem) -> Unit,
    navigateUp: () -> Unit,
    navigateToNext: () -> Unit,
    onAlertDialogShown: () -> Unit
) {
    DefaultTopAppBarScaffold(
        title = "",
        navigationIcon = LumenIcon.ArrowLeft,
        onBackClicked = navigateUp
    ) { paddingValues ->
        var alertDialogState by rememberSaveable { mutableStateOf(false) }
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(scrollState)
        ) {
            val contentPadding = Modifier.padding(
                horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal
            )
            // The title falls back to an empty string. The subtitle gets the one-based page number
            // and the total, so index 3 of four items passes 4 and 4.
            QuestionHeader(
                modifier = contentPadding,
                title = questionItem?.question?.questionText ?: "",
                subtitle = stringResource(
                    R.string.qq_question_sub_heading,
                    pageIndex + 1,
                    totalPage
                ),
                description = questionItem?.question?.questionDescription
            )

            // selectableGroup marks the radio items as one group for accessibility semantics.
            Column(
                modifier = Modifier.selectableGroup(),
            ) {
                if (questionItem != null) {
                    // Null answerOptions renders no options at all.
                    questionItem.answerOptions?.let { options ->
                        for ((i, option) in options.withIndex()) {
                            // Selection comes from lastAnswerId in the state, not from local
                            // state. The radio only moves once the view model publishes an item
                            // with the new id.
                            val isSelected = questionItem.lastAnswerId == option.answerId
                            // The click builds a new QuestionItem that copies the question and
                            // options and carries the tapped answer id. The current item is never
                            // changed in place.
                            AnswerOption(
                                option = option,
                                selected = isSelected,
                                onClick = {
                                    updateAnswer(
                                        QuestionnaireQuestion.QuestionItem(
                                            questionItem.question,
                                            questionItem.answerOptions,
                                            option.answerId,
                                        )
                                    )
                                }
                            )

                            // Dividers go only between options, so three options get two dividers.
                            if (i < options.lastIndex) Divider()
                        }
                    }
                }
            }

            // Builds on contentPadding, so the horizontal container padding is kept and the
            // vertical gaps are added.
            val modifierWithPadding = contentPadding.padding(
                top = LumenTheme.dimensions.spacing200,
                bottom = LumenTheme.dimensions.spacing300
            )
            // isNullOrBlank counts a null item, a null id and a blank id all as no answer.
            // Assigning isNoAnswer to the flag also clears it when an answer exists.
            ButtonSecondary(
                text = stringResource(com.fenletra.netbank.ui.base.R.string.next),
                modifier = modifierWithPadding,
                onClick = {
                    // Without a chosen answer the dialog is shown instead of moving on
                    val isNoAnswer = questionItem?.lastAnswerId.isNullOrBlank()

                    alertDialogState = isNoAnswer
                    if (isNoAnswer) onAlertDialogShown() else navigateToNext()
                }
            )

            // Bottom gap so the button does not sit flush against the end of the scrolling
            // content.
            Spacer(Modifier.height(LumenTheme.dimensions.spacing300))
        }

        // The flag comes from rememberSaveable, so the dialog survives configuration changes.
        // onAlertDialogShown is not sent again on restore. Both dismiss and the OK action reset
        // the flag.
        if (alertDialogState) {
            AlertDialog(
                onDismissRequest = { alertDialogState = false },
                affirmativeAction = AlertDialogAction(
                    label = stringResource(com.fenletra.netbank.ui.base.R.string.btn_okay),
                    action = { alertDialogState = false }
                ),
                description = stringResource(R.string.qq_choose_an_answer_to_continue),
                affirmativeButtonStyle = ButtonStyle.Primary,
            )
        }
    }
}

/**
 * Keeps the same top bar as the real content, so back navigation works while loading.
 */
@Composable
private fun QuestionnaireQuestionShimmer(
    navigateUp: () -> Unit
) {
    DefaultTopAppBarScaffold(
        title = "",
        navigationIcon = LumenIcon.ArrowLeft,
        onBackClicked = navigateUp,
    ) {
        ShimmerQuestion()
    }
}

@Composable
private fun ShimmerQuestion() {
    // The same arrangement sets the vertical spacing of the column and of each row's wrapped
    // lines.
    val columnArrangement = Arrangement.spacedBy(
        LumenTheme.dimensions.spacing100, Alignment.CenterVertically
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = LumenTheme.dimensions.paddingContainerLargeVertical),
        verticalArrangement = columnArrangement,
        horizontalAlignment = Alignment.Start

    ) {
        // FlowRow moves a bar to a new line when the widths do not fit, for example 180 plus 280
        // dp on a narrow screen.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = columnArrangement
        ) {
            ShimmerTextFixed(width = 180.dp)
            ShimmerTextFixed(width = 280.dp)
        }
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = columnArrangement
        ) {
            ShimmerTextFixed(width = 350.dp)
            ShimmerTextFixed(width = 180.dp)
        }
    }
}

/**
 * Public, unlike the other helpers here. The clip comes before the background so the rounded
 * corners apply to the fill, and the shimmer is applied last.
 */
@Composable
fun ShimmerTextFixed(width: Dp) {
    Box(
        modifier = Modifier
            .width(width)
            .height(LumenTheme.dimensions.spacing150)
            .clip(RoundedCornerShape(LumenTheme.dimensions.borderRadius025))
            .background(LumenTheme.colors.surfaceContainerBase)
            .shimmer()
    )
}

/**
 * Thin adapter that maps an answer option's text and description onto the list item.
 */
@Composable
private fun AnswerOption(
    modifier: Modifier = Modifier,
    option: QuestionnaireQuestion.AnswerOption,
    selected: Boolean,
    onClick: () -> Unit
) {
    RadioButtonListItem(
        label = option.answerText,
        description = option.answerDescription,
        selected = selected,
        modifier = modifier,
        onClick = onClick
    )
}

/**
 * The title carries heading semantics so screen readers can move to it by heading.
 */
@Composable
private fun QuestionHeader(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    description: String?
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                top = LumenTheme.dimensions.spacing200,
                bottom = LumenTheme.dimensions.spacing100
            )
    ) {
        Text(
            text = title,
            style = headingSecondaryBoldStyle,
            modifier = Modifier.semantics { heading() },
        )
        Spacer(modifier = Modifier.padding(LumenTheme.dimensions.spacingTextMedium))
        Text(
            text = subtitle,
            style = bodyStyle,
            color = LumenTheme.colors.onSurfaceVariant
        )
        // The description and its spacer appear only when the description is non-null and not
        // blank.
        description?.takeIf { it.isNotBlank() }?.let {
            Spacer(modifier = Modifier.padding(LumenTheme.dimensions.spacingTextMedium))
            TextBody(
                text = it,
                color = LumenTheme.colors.onSurfaceVariant,
            )
        }
    }
}

/**
 * Reads the item at index 3, so the supplied view state must hold at least four question items.
 * Passing index 3 with four pages shows the last page.
 */
@Previews
@Composable
private fun QuestionnaireQuestionScreenPreview(
    viewState: InvestmentQuestionnaire.QuestionViewState
) {
    FenletraTheme {
        val item = viewState.questionPage.questionItems[3]
        QuestionnaireQuestionContent(
            pageIndex = 3,
            totalPage = 4,
            questionItem = item,
            updateAnswer = {},
            navigateUp = {},
            navigateToNext = {},
            onAlertDialogShown = {},
        )
    }
}

/**
 * Previews the loading placeholder with a no-op back action.
 */
@Previews
@Composable
private fun QuestionnaireQuestionShimmerPreview() {
    FenletraTheme {
        QuestionnaireQuestionShimmer(navigateUp = {})
    }
}
