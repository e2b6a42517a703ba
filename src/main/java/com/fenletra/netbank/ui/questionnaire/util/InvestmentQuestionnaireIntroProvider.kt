/*
 * Gives Compose previews a single intro screen state that wraps the shared preview intro page; the
 * companion value can be reused directly, and values passes it to @PreviewParameter.
 */
package com.fenletra.netbank.ui.questionnaire.util

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.fenletra.dto.investmentquestionnaire.QuestionnairePreviewData
import com.fenletra.netbank.ui.questionnaire.contract.InvestmentQuestionnaire

class InvestmentQuestionnaireIntroProvider :
    PreviewParameterProvider<InvestmentQuestionnaire.IntroViewState> {

    companion object {
        val introViewState = InvestmentQuestionnaire.IntroViewState(
            introPage = QuestionnairePreviewData.introPage
        )
    }

    override val values = sequenceOf(
        introViewState,
    )
}
