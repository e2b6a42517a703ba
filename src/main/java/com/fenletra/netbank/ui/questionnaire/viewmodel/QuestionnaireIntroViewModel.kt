/*
 * Loads the questionnaire intro content when created and maps it into the intro view state,
 * replacing the provider's initial state. The load runs as a one-shot flow in viewModelScope and
 * failures are only logged. The primary-action event records analytics.
 */
package com.fenletra.netbank.ui.questionnaire.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.dto.investmentquestionnaire.QuestionnaireIntro
import com.fenletra.netbank.ui.questionnaire.analytics.InvestmentQuestionnaireAnalytics
import com.fenletra.netbank.ui.questionnaire.contract.InvestmentQuestionnaire
import com.fenletra.netbank.ui.questionnaire.util.InvestmentQuestionnaireIntroProvider
import com.fenletra.repository.investmentquestionnaire.QuestionnaireContentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.withIndex
import timber.log.Timber

/**
 * ViewModel for the investment questionnaire introduction.
 */
class QuestionnaireIntroViewModel @Inject constructor(
    private val contentRepository: QuestionnaireContentRepository,
    private val analytics: InvestmentQuestionnaireAnalytics,
) : BaseStateViewModel<InvestmentQuestionnaire.IntroViewState, InvestmentQuestionnaire.QuestionnaireIntroEvent>(
    initialState = InvestmentQuestionnaireIntroProvider.introViewState,
) {

    companion object {
        private const val TAG = "QuestionnaireIntroViewModel"
    }

    init {
        // A cold flow around the suspend repository call; launchIn starts it at once and ties it
        // to viewModelScope, so it is cancelled with the ViewModel.
        flow {
            // If this throws, catch logs the error, the initial state stays and no load event is
            // sent.
            val questionnaireContent = contentRepository.getQuestionnaireContent()
            emit(questionnaireContent)
        }.map { response ->
            InvestmentQuestionnaire.IntroViewState(
                introPage =
                    QuestionnaireIntro(
                        title = response.intro?.title.orEmpty(),
                        body = response.intro?.body.orEmpty(),
                        primaryButtonActionText = response.intro?.primaryActionText.orEmpty(),
                    ),
            )
        }.withIndex().onEach { (index, data) ->
            if (index == 0) analytics.trackIntroPageLoad()
            // Replaces the whole state. A null intro gives an empty title, body and button text
            // rather than the initial texts. The index check sends the load event only for the
            // first emission.
            updateViewState { data }
        }.catch { error ->
            Timber.tag(TAG).e(error)
        }.launchIn(viewModelScope)
    }

    override fun onUiEvent(uiEvent: InvestmentQuestionnaire.QuestionnaireIntroEvent) {
        when (uiEvent) {
            is InvestmentQuestionnaire.QuestionnaireIntroEvent.PrimaryAction -> {
                // The when has a single branch, so this event only records analytics and changes
                // no state.
                analytics.trackIntroPagePrimaryAction()
            }
        }
    }
}
