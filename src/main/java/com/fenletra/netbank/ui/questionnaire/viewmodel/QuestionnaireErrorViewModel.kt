/*
 * Backs the questionnaire error page: it holds a fixed view state, sends a page-load analytics
 * event when constructed and ignores every UI event.
 */
package com.fenletra.netbank.ui.questionnaire.viewmodel

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.ui.questionnaire.analytics.InvestmentQuestionnaireAnalytics
import com.fenletra.netbank.ui.questionnaire.contract.InvestmentQuestionnaire
import javax.inject.Inject

class QuestionnaireErrorViewModel @Inject constructor(
    analytics: InvestmentQuestionnaireAnalytics,
) : BaseStateViewModel<InvestmentQuestionnaire.QuestionnaireViewState,
        InvestmentQuestionnaire.QuestionnaireEvent>(
    initialState = InvestmentQuestionnaire.QuestionnaireViewState,
) {

    init {
        // Because this runs in init, the event is sent once per ViewModel instance, at creation.
        analytics.trackErrorPageLoad()
    }

    override fun onUiEvent(uiEvent: InvestmentQuestionnaire.QuestionnaireEvent) {
        /* no - op */
    }
}
