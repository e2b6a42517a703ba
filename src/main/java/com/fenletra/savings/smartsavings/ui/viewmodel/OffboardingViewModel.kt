/*
 * Shows the final onboarding summary. On creation it loads onboarding content and fills the source
 * and target account placeholders in the offboarding body from the saved user selection. It then
 * publishes that section as Success. If no selection was saved, or loading or replacement throws,
 * the screen shows Error. NextPage fires ShowNext and then tags the move to the dashboard.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel
import com.fenletra.savings.smartsavings.business.models.UserSelection
import com.fenletra.savings.smartsavings.ui.analytics.OnboardingAnalytics
import com.fenletra.savings.smartsavings.ui.view.contract.Offboarding
import com.fenletra.savings.smartsavings.ui.view.contract.Offboarding.UiState
import com.fenletra.savings.smartsavings.ui.view.contract.Offboarding.UserIntention
import com.fenletra.savings.smartsavings.ui.view.contract.Offboarding.ViewModelEvent
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class OffboardingViewModel @Inject constructor(
    private val intelligentSavingsModel: IntelligentSavingsModel,
    private val savedState: SavedStateHandle,
    private val contentPlaceholdersManager: ContentPlaceholdersManager,
    private val analytics: OnboardingAnalytics
) :
    BaseViewModel<Offboarding.UiState, Offboarding.ViewModelEvent, Offboarding.UserIntention>(
        UiState.Loading
    ) {

    /**
     * Catches failures from getOnboardContent or placeholder replacement in init and switches to
     * the Error state.
     */
    private val aemApiExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
            genericError()
        }

    init {
        viewModelScope.launch(aemApiExceptionHandler) {
            // Content is fetched before the selection is checked, so a fetch failure takes the
            // handler path even when no selection was saved.
            val content = intelligentSavingsModel.getOnboardContent()
            val selection = savedState.get<UserSelection>("userSelection")
            if (selection != null) {
                var fromAccountNumber = selection.selectedTransactionAccount?.number.toString()
                // Keeps only the last LAST_NUMBERS_ACCOUNT characters, e.g. 12345678 becomes 5678.
                // Shorter strings are kept whole by takeLast.
                fromAccountNumber = fromAccountNumber.takeLast(LAST_NUMBERS_ACCOUNT)
                var toAccountNumber = selection.selectedSavingAccount?.number.toString()
                toAccountNumber = toAccountNumber.takeLast(LAST_NUMBERS_ACCOUNT)
                val placeholders = mapOf(
                    FROM_ACCOUNT_KEY to fromAccountNumber,
                    TO_ACCOUNT_KEY to toAccountNumber
                )
                // body1 is overwritten on the loaded content with both keys replaced before
                // offBoarding is emitted.
                content.offBoarding.body1 = contentPlaceholdersManager.replacePlaceholders(
                    text = content.offBoarding.body1,
                    placeholders = placeholders
                )
                // Completion is tagged only on this path, never when the selection is missing.
                analytics.tagOnboardingComplete()
                updateViewState { UiState.Success(content.offBoarding) }
            } else {
                genericError()
            }
        }
    }

    override fun onIntention(intention: UserIntention) {
        when (intention) {
            is UserIntention.NextPage -> {
                findNextDestination()
                analytics.tagGoToDashboard()
            }
        }
    }

    private fun findNextDestination() {
        fireEvent(ViewModelEvent.ShowNext)
    }

    internal fun genericError() {
        updateViewState { UiState.Error }
    }

    companion object {
        /**
         * These keys must match the placeholder names in the loaded body1 text, or
         * replacePlaceholders has nothing to substitute.
         */
        private const val FROM_ACCOUNT_KEY = "fromAccountNumber"
        private const val TO_ACCOUNT_KEY = "toAccountNumber"
        private const val LAST_NUMBERS_ACCOUNT = 4
    }
}
