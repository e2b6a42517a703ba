/*
 * Loads the physical-card question page and the card address arguments from saved navigation
 * state. It then publishes both, with the model's tax self-certification value, into the view
 * state. UI events either write the user's answers straight onto the shared
 * SmartAccessContentModel or forward an analytics tag, and none of them change this screen's
 * state. Any exception in the load coroutine goes to the exception handler, which switches the
 * state to error and logs it.
 */
package com.fenletra.smartaccess.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.smartaccess.business.SmartAccessContentModel
import com.fenletra.smartaccess.ui.analytics.DebitMasterCardOptionAnalytics
import com.fenletra.smartaccess.ui.contract.DebitMasterCardOptionContract.DebitMasterCardOptionUiEvent
import com.fenletra.smartaccess.ui.contract.DebitMasterCardOptionContract.DebitMasterCardOptionUiEvent.StoreUserDetailsIsSelfCertified
import com.fenletra.smartaccess.ui.contract.DebitMasterCardOptionContract.DebitMasterCardOptionUiEvent.StoreUserPreferenceForDebitMastercard
import com.fenletra.smartaccess.ui.contract.DebitMasterCardOptionContract.DebitMasterCardOptionUiEvent.TrackInteraction
import com.fenletra.smartaccess.ui.contract.DebitMasterCardOptionContract.DebitMasterCardOptionViewState
import com.fenletra.smartaccess.ui.nav.CardAddressArgs
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG = "DebitMasterCardOptionViewModel"

internal class DebitMasterCardOptionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val model: SmartAccessContentModel,
    private val analytics: DebitMasterCardOptionAnalytics
) : BaseStateViewModel<DebitMasterCardOptionViewState, DebitMasterCardOptionUiEvent>(DebitMasterCardOptionViewState.DEFAULT) {

    /**
     * Kept as a field so the load coroutine can read the navigation arguments. It must be declared
     * above init, because init starts that load.
     */
    private val savedStateHandle = savedStateHandle

    /**
     * Catches exceptions from both the page fetch and the argument parsing. It sets the error
     * state and logs under TAG.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        setError()
        Timber.tag(TAG).e(exception)
    }

    init {
        loadContent()
    }

    override fun onUiEvent(uiEvent: DebitMasterCardOptionUiEvent) {
        when (uiEvent) {
            is StoreUserPreferenceForDebitMastercard -> {
                // The answer is stored on the model, not in the view state. Later readers of the
                // model see it, but this screen does not redraw.
                model.isDebitMastercardRequired = uiEvent.isCardNeeded
            }

            is StoreUserDetailsIsSelfCertified -> {
                model.isSelfCertified = uiEvent.isSelfCertified
            }

            is TrackInteraction -> analytics.trackInteractionWithTag(uiEvent.analyticsTag)
        }
    }

    private fun loadContent() {
        setLoading()
        viewModelScope.launch(exceptionHandler) {
            val pageContent = model.getPageContent(pageKey = PAGE_KEY)
            // This is parsed after the fetch inside the same coroutine. If it fails, the page ends
            // in error even though content was already fetched.
            val cardArgs = CardAddressArgs.fromSavedHandler(savedStateHandle)

            updateViewState {
                // isTaxSelfCertified is read from the model only here, during the load, so the
                // state does not follow later changes to that model value.
                it.copy(
                    isLoading = false,
                    content = pageContent,
                    cardAddressArgs = cardArgs,
                    isTaxSelfCertified = model.isTaxSelfCertified
                )
            }

            // Page-shown analytics is sent only when both the fetch and the argument parsing
            // succeed.
            analytics.trackPageShown(
                analyticsPage = pageContent.analyticsPage
            )
        }
    }

    /**
     * Loading clears any earlier error, and setError clears loading, so setting either flag resets
     * the other.
     */
    private fun setLoading() = updateViewState { it.copy(isLoading = true, isError = false) }
    private fun setError() = updateViewState { it.copy(isLoading = false, isError = true) }

    companion object {
        private const val PAGE_KEY = "physical-card-question"
    }
}
