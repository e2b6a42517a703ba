/*
 * Shows one of two info pages, chosen by the page type stored in saved state under PAGE_TYPE. On
 * creation it fetches either setup content or dashboard content and publishes the matching section
 * as Success. Any failure, including an absent or unhandled page type, goes through the exception
 * handler, which logs it, records an error event that depends on the page type and sets the state
 * to Error. User intentions are ignored.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel
import com.fenletra.savings.smartsavings.ui.analytics.OnboardingAnalytics
import com.fenletra.savings.smartsavings.ui.view.contract.InfoView
import com.fenletra.savings.smartsavings.ui.view.contract.InfoView.PageType
import com.fenletra.savings.smartsavings.ui.view.contract.InfoView.UiState
import com.fenletra.savings.smartsavings.ui.view.contract.InfoView.UserIntention
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class InfoViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val intelligentSavingsModel: IntelligentSavingsModel,
    private val analytics: OnboardingAnalytics
) : BaseViewModel<UiState, InfoView.ViewModelEvent, UserIntention>(UiState.Loading) {
    /**
     * The error call in loadContent throws inside the coroutine, so a missing page type also ends
     * here and is tagged as an empty page.
     */
    private val aemApiExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        tagError()
        genericError()
    }

    init {
        // Only launches a coroutine, so construction returns before any content arrives.
        loadContent()
    }

    override fun onIntention(intention: UserIntention) {
        // No-op
    }

    private fun genericError() {
        updateViewState { UiState.Error }
    }

    private suspend fun getSavingStyleInfoContent() {
        val contents = intelligentSavingsModel.getSetupContent()
        updateViewState {
            UiState.Success(contents.savingStyleInfo)
        }
    }

    private suspend fun getThingsToKnowContent() {
        val contents = intelligentSavingsModel.getDashboardContent()
        updateViewState {
            UiState.Success(contents.thingsToKnowForTransfer)
        }
    }

    /**
     * Read from saved state on each access and null when the key is absent.
     */
    private val type: PageType?
        get() {
            return savedState.get(PAGE_TYPE)
        }

    /**
     * An absent page type records the empty-page event rather than either page-specific error.
     */
    private fun tagError() {
        when (type) {
            PageType.SAVING_STYLE_INFO -> analytics.tagLearnMoreError()
            PageType.THINGS_TO_KNOW_FOR_MANUAL_TRANSFER -> analytics.tagInfoPageError()
            else -> analytics.tagEmptyPage()
        }
    }

    private fun loadContent() {
        viewModelScope.launch(aemApiExceptionHandler) {
            when (type) {
                PageType.SAVING_STYLE_INFO -> {
                    getSavingStyleInfoContent()
                    // Recorded only after the Success state is set; a failed fetch skips it.
                    analytics.tagSavingStyleLearnMore()
                }
                PageType.THINGS_TO_KNOW_FOR_MANUAL_TRANSFER -> {
                    getThingsToKnowContent()
                }
                else -> error("Page type info missing in saved state")
            }
        }
    }
}
