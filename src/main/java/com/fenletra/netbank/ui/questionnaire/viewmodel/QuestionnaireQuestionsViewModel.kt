/*
 * Drives the investment questionnaire question screen. On creation it fetches the questionnaire
 * for the product id held in the repository's mandatory parameters. It then combines that
 * questionnaire with the repository's latest answer options, so each question carries its last
 * chosen answer id. Selecting an answer writes back to the repository. The other UI events only
 * report analytics. The state starts as loading with no questions and falls back to an empty,
 * error-flagged state on any failure.
 */
package com.fenletra.netbank.ui.questionnaire.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion
import com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion.QuestionItem
import com.fenletra.netbank.ui.questionnaire.analytics.InvestmentQuestionnaireAnalytics
import com.fenletra.netbank.ui.questionnaire.contract.InvestmentQuestionnaire.QuestionViewState
import com.fenletra.netbank.ui.questionnaire.contract.InvestmentQuestionnaire.QuestionnaireQuestionEvent
import com.fenletra.repository.investmentquestionnaire.QuestionnaireQuestionsRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

class QuestionnaireQuestionsViewModel @Inject constructor(
    private val repository: QuestionnaireQuestionsRepository,
    private val analytics: InvestmentQuestionnaireAnalytics
) : BaseStateViewModel<QuestionViewState, QuestionnaireQuestionEvent>(DEFAULT_VIEW_STATE) {

    init {
        // Load the questionnaire for the current product and merge in the latest chosen answers
        flow {
            // The questionnaire is fetched once per collection, while the mapping below reruns
            // each time latestAnswerOptions emits. Null mandatory parameters make requireNotNull
            // throw, which ends in the error state below. A question with no entry in the answer
            // map gets a null last answer id.
            emit(
                repository.getQuestionnaire(
                    requireNotNull(repository.getQuestionnaireMandatoryParameters()).productId
                )
            )
        }
            .combine(repository.latestAnswerOptions) { questions, lastAnswerOptions ->
                questions.questionItems
                    .map { questionItem ->
                        QuestionItem(
                            questionItem.question,
                            questionItem.answerOptions,
                            lastAnswerOptions[questionItem.question.questionId]?.lastAnswerId
                        )
                    }
                    .let { questionItems ->
                        QuestionViewState(
                            QuestionnaireQuestion(questionItems),
                            isLoading = false
                        )
                    }
            }
            .onEach { state -> updateViewState { state } }
            .catch {
                // This handles failures from the fetch, the mapping or the state update. After it
                // the flow completes, so later answer changes no longer reach the view state.
                Timber.tag(TAG).e(it)
                updateViewState {
                    QuestionViewState(
                        QuestionnaireQuestion(emptyList()),
                        isLoading = false,
                        genericError = true
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Each event runs in its own coroutine in viewModelScope, and the returned Job lets the caller
     * wait for it or cancel it.
     */
    override fun onUiEvent(uiEvent: QuestionnaireQuestionEvent): Job = viewModelScope.launch {
        when (uiEvent) {
            is QuestionnaireQuestionEvent.SelectAnswer -> {
                // Nothing here touches the view state. A new selection shows up only if
                // latestAnswerOptions emits it to the combine in init.
                repository.updateAnswerOptions(uiEvent.questionItem)
            }
            is QuestionnaireQuestionEvent.NextQuestion -> {
                analytics.trackQuestionNextAction(
                    uiEvent.questionItem.question.questionId,
                    uiEvent.questionItem.lastAnswerId
                )
            }
            is QuestionnaireQuestionEvent.NoAnswerChosen -> {
                analytics.trackQuestionNoAnswerChosen()
            }
            is QuestionnaireQuestionEvent.PageLoad -> {
                analytics.trackQuestionPageLoad(uiEvent.questionItem.question.questionId)
            }
        }
    }

    companion object {

        /**
         * Shown until the first combined state or the error state replaces it.
         */
        private val DEFAULT_VIEW_STATE = QuestionViewState(QuestionnaireQuestion(emptyList()), isLoading = true)
        private const val TAG = "QuestionnaireQuestionsViewModel"
    }
}
