/*
 * Defines the state and event types for each screen of an investment questionnaire: landing,
 * intro, question, confirmation and result. Each screen pairs a ViewState, which holds what it
 * renders, with a BaseUiEvent type for the actions it receives. Nothing here holds shared state.
 * The confirmation screen keeps a questionForm list, and its SubmitAnswer event carries a list of
 * the same type.
 */
package com.fenletra.netbank.ui.questionnaire.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.dto.investmentquestionnaire.QuestionnaireConfirmation
import com.fenletra.dto.investmentquestionnaire.QuestionnaireIntro
import com.fenletra.dto.investmentquestionnaire.QuestionnaireParameter
import com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion
import com.fenletra.dto.investmentquestionnaire.QuestionnaireResult
import com.fenletra.dto.investmentquestionnaire.QuestionnaireStatus
import com.fenletra.dto.investmentquestionnaire.SubmitQuestionnaireRequest
import com.fenletra.netbank.ui.investments.model.EverydayInvestingAssetType

/**
 * Questionnaire screen contracts including states and events
 */
interface InvestmentQuestionnaire {

    /**
     * Wraps a single LandingState, so the landing screen is in exactly one of the five cases at a
     * time.
     */
    data class LandingViewState(val landingState: LandingState) : ViewState

    /**
     * A plain interface, not sealed, so types outside this file can also implement it and a when
     * over it needs an else branch.
     */
    interface QuestionnaireLandingEvent : BaseUiEvent {

        /**
         * A separate type from the confirmation screen's ClearNavigateResult, despite the shared
         * name.
         */
        data object ClearNavigateResult : QuestionnaireLandingEvent
    }

    sealed class LandingState {

        data object Loading : LandingState()

        data object QuizStart : LandingState()

        /**
         * Fund identifiers are plain strings here, while ResultViewState.Success uses
         * EverydayInvestingAssetType. Being a Set, duplicate identifiers collapse to one.
         */
        data class Result(val eligibleFunds: Set<String>) : LandingState()

        data object Reconfirm : LandingState()

        data object Error : LandingState()
    }

    data class IntroViewState(val introPage: QuestionnaireIntro) : ViewState

    sealed class QuestionnaireIntroEvent : BaseUiEvent {

        data object PrimaryAction : QuestionnaireIntroEvent()
    }

    /**
     * isLoading has no default and must always be passed. genericError defaults to false, so a
     * state built without it drops any earlier error.
     */
    data class QuestionViewState(
        val questionPage: QuestionnaireQuestion,
        val isLoading: Boolean,
        val genericError: Boolean = false
    ) : ViewState

    /**
     * Every event except NoAnswerChosen carries the QuestionItem it concerns.
     */
    interface QuestionnaireQuestionEvent : BaseUiEvent {
        /** Represents page load  */
        data class PageLoad(val questionItem: QuestionnaireQuestion.QuestionItem) :
            QuestionnaireQuestionEvent

        /** Represents answer selection for a question */
        data class SelectAnswer(val questionItem: QuestionnaireQuestion.QuestionItem) :
            QuestionnaireQuestionEvent

        /** Represents answer not selected */
        data object NoAnswerChosen : QuestionnaireQuestionEvent

        /** Represents moving on to the next question */
        data class NextQuestion(val questionItem: QuestionnaireQuestion.QuestionItem) :
            QuestionnaireQuestionEvent
    }

    /**
     * Nothing here keeps lastAnsweredQuestions and questionForm in step. All three flags default
     * to false, so a freshly built state is not busy, not navigating and shows no error.
     */
    data class ConfirmationViewState(
        val confirmationPage: QuestionnaireConfirmation,
        val lastAnsweredQuestions: List<QuestionnaireStatus.Response>,
        val questionForm: List<SubmitQuestionnaireRequest.QuestionForm>,
        val isBusy: Boolean = false,
        val shouldNavToResult: Boolean = false,
        val genericError: Boolean = false
    ) : ViewState

    /**
     * Sealed, so a when over these four events can be exhaustive without an else branch.
     * SubmitAnswer carries its own list, which need not equal the state's questionForm.
     */
    sealed interface QuestionnaireConfirmationEvent : BaseUiEvent {
        /** Represents update to answers part of view state flow  */
        data object UpdateAnswer : QuestionnaireConfirmationEvent

        /** Represents submit questionnaire answers  */
        data class SubmitAnswer(
            val questionForm: List<SubmitQuestionnaireRequest.QuestionForm>
        ) : QuestionnaireConfirmationEvent

        /** Used to clear navigation to result page  */
        data object ClearNavigateResult : QuestionnaireConfirmationEvent

        /** Used to clear navigation error state  */
        data object ClearNavigateError : QuestionnaireConfirmationEvent
    }

    sealed class ResultViewState : ViewState {

        data object Loading : ResultViewState()

        /**
         * Nothing here stops a fund from appearing in both sets, or requires selectedFund to be in
         * either set.
         */
        data class Success(
            val selectedFund: EverydayInvestingAssetType,
            val eligibleFunds: Set<EverydayInvestingAssetType>,
            val ineligibleFunds: Set<EverydayInvestingAssetType>,
            val pageContent: QuestionnaireResult.PageContent,
            val questionnaireParameter: QuestionnaireParameter
        ) : ResultViewState()

        data object Error : ResultViewState()
    }

    sealed class QuestionnaireResultEvent : BaseUiEvent {

        data object PrimaryAction : QuestionnaireResultEvent()
    }

    /**
     * Has no fields, so every use shares one instance that carries no data.
     */
    object QuestionnaireViewState : ViewState

    object QuestionnaireEvent : BaseUiEvent
}
