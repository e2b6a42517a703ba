/*
 * Drives the checkpoint screen shown during zero-product onboarding. On creation it loads page
 * content from the onboarding model, copies it with the customer's first name and a spaced client
 * id into the view state, and reports a page-shown analytics event. UI events either record
 * analytics or fetch customer details and then put a deeplink into the state to move to the next
 * screen. The stored intent id and first name are cleared after being read, so a later load will
 * not see them.
 */
package com.fenletra.netbank.ui.zpoonboarding.checkpointcompleteonboarding.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.ui.zpoonboarding.checkpointcompleteonboarding.analytics.CheckpointCompleteAnalytics
import com.fenletra.netbank.ui.zpoonboarding.checkpointcompleteonboarding.model.CheckpointCompleteOnboardingContract.CheckpointIdvCompleteUiEvent
import com.fenletra.netbank.ui.zpoonboarding.checkpointcompleteonboarding.model.CheckpointCompleteOnboardingContract.CheckpointIdvCompleteViewState
import com.fenletra.netbank.ui.zpoonboarding.flag.ZPOCheckpointScreenAnimationFlag
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG = "CheckpointIdvCompleteViewModel"

class CheckpointCompleteOnboardingViewModel @Inject constructor(
    private val zpoModel: ZeroProductOriginationModel,
    private val analytics: CheckpointCompleteAnalytics,
    private val zpoCheckpointScreenAnimationFlag: ZPOCheckpointScreenAnimationFlag,
) : BaseStateViewModel<CheckpointIdvCompleteViewState, CheckpointIdvCompleteUiEvent>(
    CheckpointIdvCompleteViewState.DEFAULT.copy(
        isLoading = true
    )
) {
    /**
     * Used only by loadContent: any exception there ends loading, raises the error flag and is
     * logged.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        setError()
        Timber.tag(TAG).e(exception)
    }

    init {
        // Runs once per ViewModel instance, and the initial state already has isLoading set, so
        // the screen starts in its loading state.
        loadContent()
    }

    override fun onUiEvent(uiEvent: CheckpointIdvCompleteUiEvent) {
        when (uiEvent) {
            CheckpointIdvCompleteUiEvent.TrackBackClick -> analytics.trackInteractionBack()
            is CheckpointIdvCompleteUiEvent.TrackInteraction ->
                analytics.trackInteractionWithTag(uiEvent.analyticsTag)
            is CheckpointIdvCompleteUiEvent.GetCustomerDetails -> {
                // Its own handler still navigates to the same deeplink, so a failed details fetch
                // never leaves the user stuck. The fetched result is not used here; only its
                // completion matters.
                viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
                    Timber.tag(TAG).e(exception, "Error in fetching customer details")
                    setNavigationToNextScreen(uiEvent.deeplinkUrl)
                }) {
                    setLoading()
                    zpoModel.getCustomerDetails()
                    setNavigationToNextScreen(uiEvent.deeplinkUrl)
                }
            }
        }
    }

    /**
     * Inserts a space after the fourth character, so "12345678" becomes "1234 5678". Ids of four
     * characters or fewer, including an empty string, are returned unchanged.
     */
    private fun formatClientId(clientId: String): String {
        var formattedClientId = clientId
        if (formattedClientId.length > CLIENT_ID_MIN_LENGTH_FORMAT) {
            formattedClientId =
                formattedClientId.substring(0, CLIENT_ID_MIN_LENGTH_FORMAT) +
                    " " +
                    formattedClientId.substring(CLIENT_ID_MIN_LENGTH_FORMAT, formattedClientId.length)
        }
        return formattedClientId
    }

    private fun loadContent() {
        setLoading()
        viewModelScope.launch(exceptionHandler) {
            val intentId = zpoModel.getStoredIntentId()
            // A stored intent id selects the intent-specific V2 content under the
            // "checkpoint-screen-3" key. Without one, the generic "checkpoint-screen-2" page is
            // used.
            val content = if (intentId == null) {
                zpoModel.getPageContentFor(CHECKPOINT_PAGE_KEY)
            } else {
                zpoModel.getPageContentForIntentIdV2(
                    intentId = intentId,
                    checkpointStep = CHECKPOINT_INTENT_V2_PAGE_KEY
                )
            }
            // Reached only after content loads without error; if fetching throws, the stored id is
            // kept.
            zpoModel.clearIntentId()
            updateViewState { currentState ->
                currentState.copy(
                    isLoading = false,
                    content = content,
                    isCheckpointScreenAnimationFlagEnabled = zpoCheckpointScreenAnimationFlag.variation(),
                    customerFirstName = zpoModel.getCustomerFirstName(),
                    clientId = formatClientId(zpoModel.clientId.orEmpty()),
                )
            }
            // Must come after the state update, which reads the first name into the state.
            zpoModel.clearCustomerFirstName()
            // Null keys or values become empty strings, and a duplicate key keeps its last value.
            // A null list gives an empty map.
            val contextData = content.analyticsContextData
                ?.associate { it.key.orEmpty() to it.value.orEmpty() }
                .orEmpty()
            analytics.trackPageShown(content.analyticsPage, contextData)
        }
    }

    private fun setLoading() {
        updateViewState { it.copy(isLoading = true, isError = false) }
    }

    private fun setError() {
        updateViewState { it.copy(isLoading = false, isError = true) }
    }

    /**
     * Resets both the loading and error flags in the same update that sets the target deeplink.
     */
    private fun setNavigationToNextScreen(deeplinkUrl: String?) {
        updateViewState {
            it.copy(
                isLoading = false,
                isError = false,
                deeplinkUrlToNavigateToNextScreen = deeplinkUrl
            )
        }
    }

    companion object {
        /**
         * The position after which formatClientId inserts its space.
         */
        private const val CLIENT_ID_MIN_LENGTH_FORMAT = 4
        private const val CHECKPOINT_PAGE_KEY = "checkpoint-screen-2"
        private const val CHECKPOINT_INTENT_V2_PAGE_KEY = "checkpoint-screen-3"
    }
}
