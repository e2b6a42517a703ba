/*
 * Loads the eligibility rules page content once when the view model is created, records an
 * analytics event and publishes the content as the screen state, which starts as Loading. A
 * failure while loading or while handling an intention is logged, tagged as an error event and
 * turns the state into Error. The learn-more intention only records analytics.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel
import com.fenletra.savings.smartsavings.ui.analytics.OnboardingAnalytics
import com.fenletra.savings.smartsavings.ui.view.contract.EligibilityRules
import com.fenletra.savings.smartsavings.ui.view.contract.EligibilityRules.UiState
import com.fenletra.savings.smartsavings.ui.view.contract.EligibilityRules.UserIntention
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

internal class EligibilityRulesInfoViewModel @Inject constructor(
    private val intelligentSavingsModel: IntelligentSavingsModel,
    private val analytics: OnboardingAnalytics,
) : BaseViewModel<UiState, EligibilityRules.ViewModelEvent, UserIntention>(UiState.Loading) {

    /**
     * The init load and every intention share this handler, so a failure in either replaces the
     * current state with Error, even after Success.
     */
    private val aemApiExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
            analytics.tagCantSeeAccountErrorNoSubSec()
            updateViewState { UiState.Error }
        }

    init {
        // Launched from init, so loading starts at creation without any call from the screen.
        viewModelScope.launch(aemApiExceptionHandler) {
            loadContent()
        }
    }

    override fun onIntention(intention: UserIntention) {
        viewModelScope.launch(aemApiExceptionHandler) {
            when (intention) {
                UserIntention.LearnMore -> analytics.tagLearnMoreNoSubSec()
            }
        }
    }

    private suspend fun loadContent() {
        val content = intelligentSavingsModel.getEligibilityRulesPageContent()
        // Runs only after the fetch returns; if the fetch throws, the handler records its error
        // event instead.
        analytics.tagNoEligibleAccounts()
        updateViewState { UiState.Success(content) }
    }
}
