/*
 * Supplies Compose previews of the confirmation screen with one view state built from shared
 * preview data: the confirmation page, the last answered questions, and a form derived from the
 * preview question page. The public companion value lets other previews reuse the same state,
 * while values hands it to @PreviewParameter.
 */
package com.fenletra.netbank.ui.questionnaire.util

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.fenletra.dto.investmentquestionnaire.QuestionnairePreviewData
import com.fenletra.dto.investmentquestionnaire.SubmitQuestionnaireRequest
import com.fenletra.netbank.ui.questionnaire.contract.InvestmentQuestionnaire

class InvestmentQuestionnaireConfirmationProvider :
    PreviewParameterProvider<InvestmentQuestionnaire.ConfirmationViewState> {

    companion object {
        val confirmationViewState = InvestmentQuestionnaire.ConfirmationViewState(
            confirmationPage = QuestionnairePreviewData.confirmationPage,
            lastAnsweredQuestions = QuestionnairePreviewData.lastAnsweredQuestions,
            questionForm = QuestionnairePreviewData.questionPage.questionItems.map {
                // Each preview question item becomes a questionId and answerId pair;
                // requireNotNull throws IllegalArgumentException while this state is built if any
                // preview item has no lastAnswerId.
                SubmitQuestionnaireRequest.QuestionForm(
                    questionId = it.question.questionId,
                    answerId = requireNotNull(it.lastAnswerId)
                )
            }
        )
    }

    override val values = sequenceOf(
        confirmationViewState
    )
}
