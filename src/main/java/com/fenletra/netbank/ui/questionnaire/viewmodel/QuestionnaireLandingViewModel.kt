/*
 * Drives the investment questionnaire landing screen by turning one status fetch into a view
 * state. When collection starts, onStart clears the session cache, stores the mandatory parameters
 * and loads content. Only then do the merged sources run. A one-shot flow fetches the status and
 * maps its entry point to QuizStart, Reconfirm or Result. A channel resets the state to Loading
 * whenever the UI asks to clear navigation. Each emission from either source replaces the view
 * state, and any exception becomes the Error state.
 */
package com.fenletra.netbank.ui.questionnaire.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.dto.investmentquestionnaire.QuestionnaireEntryPoint
import com.fenletra.dto.investmentquestionnaire.QuestionnaireParameter
import com.fenletra.netbank.ui.questionnaire.contract.InvestmentQuestionnaire.LandingState
import com.fenletra.netbank.ui.questionnaire.contract.InvestmentQuestionnaire.LandingState.QuizStart
import com.fenletra.netbank.ui.questionnaire.contract.InvestmentQuestionnaire.LandingState.Reconfirm
import com.fenletra.netbank.ui.questionnaire.contract.InvestmentQuestionnaire.LandingState.Result
import com.fenletra.netbank.ui.questionnaire.contract.InvestmentQuestionnaire.LandingViewState
import com.fenletra.netbank.ui.questionnaire.contract.InvestmentQuestionnaire.QuestionnaireLandingEvent
import com.fenletra.netbank.ui.questionnaire.view.navigation.InvestmentQuestionnaireRoutes.QuestionnaireLanding
import com.fenletra.repository.investmentquestionnaire.QuestionnaireContentRepository
import com.fenletra.repository.investmentquestionnaire.QuestionnaireLandingRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class QuestionnaireLandingViewModel @Inject constructor(
    landingPrams: QuestionnaireLanding,
    landingRepository: QuestionnaireLandingRepository,
    contentRepository: QuestionnaireContentRepository,
) : BaseStateViewModel<LandingViewState, QuestionnaireLandingEvent>(DEFAULT_VIEW_STATE) {

    /**
     * Rendezvous channel: the send in onUiEvent suspends until the merged flow receives the
     * signal, which is then mapped to DEFAULT_VIEW_STATE.
     */
    private val clearNavigationChannel = Channel<Unit>()

    /**
     * Every parameter is read lazily, so a null value throws IllegalArgumentException on first
     * read. That first read happens inside onStart, where catch turns it into the Error state
     * instead of failing construction.
     */
    private val accountNumber: String by lazy {
        requireNotNull(landingPrams.accountNumber)
    }
    private val productId: String by lazy { requireNotNull(landingPrams.productId) }
    private val assetName: String by lazy { requireNotNull(landingPrams.stockCode) }
    private val clientRelationship: String by lazy {
        requireNotNull(landingPrams.clientRelationship)
    }
    private val settlementAccountBsb: String by lazy {
        requireNotNull(landingPrams.settlementAccountBsb)
    }
    private val settlementAccountNumber: String by lazy {
        requireNotNull(landingPrams.settlementAccountNumber)
    }
    private val hasMultipleAccounts: Boolean by lazy {
        requireNotNull(landingPrams.hasMultipleAccounts)
    }

    init {
        merge(
            clearNavigationChannel.receiveAsFlow().map { DEFAULT_VIEW_STATE },
            flow {
                // The fetch is keyed by account, product and asset (stockCode), the same values
                // stored as mandatory parameters in onStart.
                val questionnaireStatus =
                    landingRepository.fetchQuestionnaireResponse(accountNumber, productId, assetName)
                val landingViewState = when (questionnaireStatus.entryPoint) {
                    QuestionnaireEntryPoint.QUIZ -> LandingViewState(QuizStart)

                    // A RECONFIRM entry point only shows Reconfirm if the repository reports
                    // answered questions in the returned responses.
                    QuestionnaireEntryPoint.RECONFIRM ->
                        landingRepository
                            .hasAnsweredQuestions(questionnaireStatus.responses)
                            .let { hasAnswered ->
                                // Without answered questions on record the user starts the quiz.
                                if (hasAnswered) Reconfirm else QuizStart
                            }
                            .run(::LandingViewState)

                    // Duplicates are dropped before storing, so funds [A, A, B] become {A, B}.
                    // That same set is saved to the repository and carried in Result.
                    QuestionnaireEntryPoint.OUTCOME ->
                        questionnaireStatus.eligibleFunds.toSet().let {
                            landingRepository.updateEligibleFunds(it)
                            landingRepository.updateAnswerExpirationDate(questionnaireStatus.answerExpirationDate)
                            Result(it)
                        }.run(::LandingViewState)
                }
                emit(landingViewState)
            },
        ).onStart {
            // onStart finishes before either merged source is collected, so the cache is cleared
            // and the parameters are stored before the status fetch runs.
            landingRepository.clearSessionCache()
            landingRepository.updateQuestionnaireMandatoryParameters(
                QuestionnaireParameter(
                    accountNumber,
                    productId,
                    assetName,
                    clientRelationship,
                    settlementAccountBsb,
                    settlementAccountNumber,
                    hasMultipleAccounts,
                ),
            )
            // The returned content is not used here; the status fetch simply waits until loading
            // completes.
            contentRepository.getQuestionnaireContent()
        }.onEach { state ->
            updateViewState { state }
        }.catch {
            // Catching here also ends the merged flow, so the channel is no longer collected after
            // an error.
            Timber.tag(TAG).e(it)
            updateViewState { LandingViewState(LandingState.Error) }
        }.launchIn(viewModelScope)
    }

    /**
     * Each event runs in its own coroutine in viewModelScope, and the returned Job lets callers
     * track that send.
     */
    override fun onUiEvent(uiEvent: QuestionnaireLandingEvent): Job = viewModelScope.launch {
        when (uiEvent) {
            QuestionnaireLandingEvent.ClearNavigateResult -> clearNavigationChannel.send(Unit)
        }
    }

    companion object {
        /**
         * Loading is both the initial state and the state restored on each ClearNavigateResult
         * event.
         */
        internal val DEFAULT_VIEW_STATE = LandingViewState(LandingState.Loading)
        private const val TAG = "QuestionnaireLandingViewModel"
    }
}
