/*
 * Drives a terms and conditions screen that starts in Loading and fetches onboarding content from
 * IntelligentSavingsModel as soon as it is created. A successful fetch moves the state to Success
 * and tags analytics, while a thrown exception is logged and moves it to Error. View intentions
 * come in through the generic onIntention, are cast to UserIntention and dispatched: accepting
 * fires a ShowNext event and tags acceptance, and going back is only tagged.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel
import com.fenletra.savings.smartsavings.ui.analytics.OnboardingAnalytics
import com.fenletra.savings.smartsavings.ui.view.contract.TermsAndConditions
import com.fenletra.savings.smartsavings.ui.view.contract.TermsAndConditions.UiState.Error
import com.fenletra.savings.smartsavings.ui.view.contract.TermsAndConditions.UiState.Success
import com.fenletra.savings.smartsavings.ui.view.contract.TermsAndConditions.UserIntention
import com.fenletra.savings.smartsavings.ui.view.contract.TermsAndConditions.UserIntention.GoBack
import com.fenletra.savings.smartsavings.ui.view.contract.TermsAndConditions.UserIntention.NextPage
import com.fenletra.savings.smartsavings.ui.view.contract.TermsAndConditions.ViewModelEvent.ShowNext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class TermsAndConditionsViewModel @Inject constructor(
    private val intelligentSavingsModel: IntelligentSavingsModel,
    private val analytics: OnboardingAnalytics,
) : BaseViewModel<TermsAndConditions.UiState, TermsAndConditions.ViewModelEvent, Intention>(TermsAndConditions.UiState.Loading) {

    override fun onIntention(intention: Intention) {
        // The cast throws ClassCastException if an Intention that is not a UserIntention is
        // passed.
        onIntention(intention = intention as UserIntention)
    }

    // Declared before init so the handler exists when loadContent() launches.
    private val aemApiExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        // Any exception thrown inside loadContent's coroutine ends here, so the screen leaves
        // Loading for Error.
        genericError()
    }

    init {
        loadContent()
    }

    /**
     * [onIntention] processes incoming [UserIntention]s.
     */
    fun onIntention(intention: UserIntention) = when (intention) {
        NextPage -> {
            // This only launches the coroutine that fires ShowNext, so tagAccept runs without
            // waiting for the event to be sent.
            findNextDestination()
            analytics.tagAccept()
        }

        // GoBack changes neither state nor events in this class.
        GoBack -> analytics.tagGoBack()
    }

    private fun findNextDestination() {
        viewModelScope.launch {
            fireEvent(ShowNext)
        }
    }

    /**
     * Replaces whatever state is current, including loaded content, with Error.
     */
    internal fun genericError() = updateViewState { Error }

    private fun loadContent() {
        viewModelScope.launch(aemApiExceptionHandler) {
            // If this throws, the next two lines are skipped, so tagTermsConditions is recorded
            // only after Success is set.
            val content = intelligentSavingsModel.getOnboardContent()
            updateViewState { Success(content) }
            analytics.tagTermsConditions()
        }
    }
}
