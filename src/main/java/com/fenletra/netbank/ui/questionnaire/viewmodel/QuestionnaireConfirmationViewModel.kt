/*
 * Builds the state of the questionnaire confirmation screen and submits the answers once the user
 * confirms. The init block combines three one-shot repository reads with a busy flag and a
 * submission result into one ConfirmationViewState. UI events feed the channels behind those last
 * two inputs. A submission posts the answers, refetches the questionnaire status through the
 * landing repository and stores its eligible funds and expiry date, with the busy flag raised
 * around the work. Any exception in this chain replaces the state with the default plus
 * genericError and ends the stream.
 */
package com.fenletra.netbank.ui.questionnaire.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.dto.investmentquestionnaire.QuestionnaireConfirmation
import com.fenletra.dto.investmentquestionnaire.QuestionnaireEntryPoint
import com.fenletra.dto.investmentquestionnaire.QuestionnaireStatus.Response
import com.fenletra.dto.investmentquestionnaire.SubmitQuestionnaireRequest.QuestionForm
import com.fenletra.netbank.ui.questionnaire.analytics.InvestmentQuestionnaireAnalytics
import com.fenletra.netbank.ui.questionnaire.contract.InvestmentQuestionnaire.ConfirmationViewState
import com.fenletra.netbank.ui.questionnaire.contract.InvestmentQuestionnaire.QuestionnaireConfirmationEvent
import com.fenletra.repository.investmentquestionnaire.QuestionnaireConfirmationRepository
import com.fenletra.repository.investmentquestionnaire.QuestionnaireLandingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class QuestionnaireConfirmationViewModel @Inject constructor(
    private val repository: QuestionnaireConfirmationRepository,
    private val landingRepository: QuestionnaireLandingRepository,
    private val analytics: InvestmentQuestionnaireAnalytics
) : BaseStateViewModel<ConfirmationViewState, QuestionnaireConfirmationEvent>(DEFAULT_VIEW_STATE) {

    /**
     * Rendezvous channels make each send in onUiEvent suspend until the combined flow receives the
     * value, so events wait rather than being dropped.
     */
    private val submitAnswerChannel = Channel<List<QuestionForm>>(Channel.RENDEZVOUS)
    private val clearNavigationChannel = Channel<Unit>(Channel.RENDEZVOUS)
    /**
     * Conflated, so send never suspends and the collector sees only the latest flag.
     */
    private val isBusyChannel = Channel<Boolean>(Channel.CONFLATED)

    init {
        // combine emits nothing until all five inputs have emitted once; the busy and submit flows
        // start with false, so the first state appears as soon as the three reads finish. Each
        // later busy or result change re-emits with the repository values read at start.
        combine(
            flow { emit(repository.confirmationContent) },
            flow { emit(getAnsweredQuestions()) },
            flow { emit(getAnsweredQuestionIdForm()) },
            isBusyFlow(),
            submitAnswerFlow(),
        ) { content, answeredQuestions,
            updatedAnsweredOptions, isBusy, isSubmitAnswerSuccess
            ->
            ConfirmationViewState(
                content?.let { confirmationContent ->
                    QuestionnaireConfirmation(
                        title = confirmationContent.title.orEmpty(),
                        body = confirmationContent.body.orEmpty(),
                        tooltipMessage = confirmationContent.toolTipMessage.orEmpty(),
                        primaryActionText = confirmationContent.primaryActionText.orEmpty(),
                        secondaryActionText = confirmationContent.secondaryActionText.orEmpty()
                    )
                } ?: QuestionnaireConfirmation(
                    title = "",
                    body = "",
                    tooltipMessage = "",
                    primaryActionText = "",
                    secondaryActionText = ""
                ),
                answeredQuestions,
                updatedAnsweredOptions,
                isBusy,
                isSubmitAnswerSuccess
            )
        }.withIndex().onEach { stateValue ->
            if (stateValue.index == 0) {
                // Index 0 is the first combined state, so the page load is tracked once per
                // collection, not on every busy or result change.
                analytics.trackConfirmationPageLoad()
            }
            updateViewState { stateValue.value }
        }.catch {
            // Once catch runs, the upstream combine is finished, so later busy or submission
            // changes no longer reach the view state.
            Timber.tag(TAG).e(it)
            updateViewState {
                DEFAULT_VIEW_STATE.copy(genericError = true)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Each event runs in its own coroutine, so a suspended channel send does not block the caller.
     */
    override fun onUiEvent(uiEvent: QuestionnaireConfirmationEvent) = viewModelScope.launch {
        when (uiEvent) {
            is QuestionnaireConfirmationEvent.SubmitAnswer -> {
                analytics.trackConfirmationPageSubmitAction()
                submitAnswerChannel.send(uiEvent.questionForm)
            }

            QuestionnaireConfirmationEvent.ClearNavigateResult -> {
                clearNavigationChannel.send(Unit)
            }

            // Sets the state directly instead of going through the combined flow.
            QuestionnaireConfirmationEvent.ClearNavigateError -> {
                updateViewState {
                    DEFAULT_VIEW_STATE
                }
            }

            QuestionnaireConfirmationEvent.UpdateAnswer -> {
                analytics.trackConfirmationPageUpdateAction()
            }
        }
    }

    /**
     * Example: two updated entries give two QuestionForms; an entry with a null lastAnswerId
     * throws IllegalArgumentException, which inside the combine ends in the genericError state.
     */
    private fun getAnsweredQuestionIdForm(): List<QuestionForm> {
        return repository.updatedAnsweredOptions.values.map { updatedAnsweredOptions ->
            QuestionForm(
                questionId = updatedAnsweredOptions.question.questionId,
                answerId = requireNotNull(updatedAnsweredOptions.lastAnswerId)
            )
        }
    }

    private fun getAnsweredQuestions(): List<Response> {
        // An empty map makes takeIf return null, so the stored repository.answeredQuestions are
        // used unchanged. Otherwise each response uses the option whose answerId matches
        // lastAnswerId, and a missing match throws.
        return repository.updatedAnsweredOptions.values.takeIf {
            it.isNotEmpty()
        }?.map { item ->
            val option = requireNotNull(item.answerOptions.firstOrNull { it.answerId == item.lastAnswerId })
            Response(
                question = item.question.questionText,
                answer = option.answerText,
                answerDescription = option.answerDescription,
            )
        } ?: repository.answeredQuestions
    }

    /**
     * The leading false gives combine its first value; distinctUntilChanged drops repeated flags
     * so they cause no new state.
     */
    private fun isBusyFlow(): Flow<Boolean> = isBusyChannel.receiveAsFlow()
        .onStart { emit(false) }
        .distinctUntilChanged()

    private fun submitAnswerFlow(): Flow<Boolean> {
        return merge(
            clearNavigationChannel.receiveAsFlow().map {
                // ClearNavigateResult resets isSubmitAnswerSuccess to false after the screen has
                // handled the result.
                false
            },
            submitAnswerChannel.receiveAsFlow().take(1).onEach {
                isBusyChannel.send(true)
            }.map { questionForms ->
                val questionnaireParameters = requireNotNull(repository.questionnaireMandatoryParameters)
                repository.submitQuestionnaire(
                    productId = questionnaireParameters.productId,
                    accountNumber = questionnaireParameters.accountNumber,
                    assetName = questionnaireParameters.assetName,
                    clientRelationship = questionnaireParameters.clientRelationship,
                    questionnaireEntryPoint = if (questionForms.isEmpty()) {
                        QuestionnaireEntryPoint.RECONFIRM
                    } else {
                        QuestionnaireEntryPoint.QUIZ
                    },
                    questions = questionForms
                )
                // Refetching after the submit lets the landing repository hold the eligible funds
                // and expiry date from the new status.
                with(landingRepository) {
                    val questionnaireStatus =
                        fetchQuestionnaireResponse(
                            questionnaireParameters.accountNumber,
                            questionnaireParameters.productId,
                            questionnaireParameters.assetName
                        )
                    updateEligibleFunds(questionnaireStatus.eligibleFunds.toSet())
                    updateAnswerExpirationDate(questionnaireStatus.answerExpirationDate)
                }
                true
            }.onEach {
                // The flag is cleared only after a successful submit; on an exception the catch
                // replaces the whole state instead.
                isBusyChannel.send(false)
            },
        ).onStart {
            // Gives combine an initial false before any submission or clear event.
            emit(false)
        }
    }

    companion object {
        private const val TAG = "QuestionnaireConfirmationViewModel"

        /**
         * Empty content and no answers, used as the starting state, on ClearNavigateError and,
         * with genericError set, after a failure.
         */
        private val DEFAULT_VIEW_STATE = ConfirmationViewState(
            confirmationPage = QuestionnaireConfirmation(
                title = "",
                body = "",
                tooltipMessage = "",
                primaryActionText = "",
                secondaryActionText = ""
            ),
            lastAnsweredQuestions = emptyList(),
            questionForm = emptyList(),
        )
    }
}
