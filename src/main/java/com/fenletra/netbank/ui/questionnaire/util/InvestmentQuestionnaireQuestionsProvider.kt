/*
 * Supplies two question screen preview states that share one preview question page and differ only
 * in isLoading, so the idle and busy renderings can be compared.
 */
package com.fenletra.netbank.ui.questionnaire.util

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.fenletra.dto.investmentquestionnaire.QuestionnairePreviewData
import com.fenletra.netbank.ui.questionnaire.contract.InvestmentQuestionnaire

class InvestmentQuestionnaireQuestionsProvider :
    PreviewParameterProvider<InvestmentQuestionnaire.QuestionViewState> {

    companion object {
        val questionViewState = InvestmentQuestionnaire.QuestionViewState(
            questionPage = QuestionnairePreviewData.questionPage,
            isLoading = false
        )

        val questionBusyViewState = InvestmentQuestionnaire.QuestionViewState(
            questionPage = QuestionnairePreviewData.questionPage,
            isLoading = true
        )
    }

    /**
     * The sequence order sets the preview order: first the idle state, with isLoading false, then
     * the busy state, with isLoading true.
     */
    override val values = sequenceOf(
        questionViewState,
        questionBusyViewState
    )
}
