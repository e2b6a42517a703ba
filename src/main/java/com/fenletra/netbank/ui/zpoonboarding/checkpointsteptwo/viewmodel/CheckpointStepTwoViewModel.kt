/*
 * Loads the content for the second onboarding checkpoint page and exposes it as view state. At
 * creation it reads a token from saved state and sets the state to loading. A coroutine then
 * fetches the stored intent id, the page content, the customer's first name and the animation
 * flag, and publishes them in a single update. A missing intent id or any thrown exception ends in
 * the error state.
 */
package com.fenletra.netbank.ui.zpoonboarding.checkpointsteptwo.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.ui.zpoonboarding.checkpointsteptwo.analytics.CheckpointStepTwoAnalytics
import com.fenletra.netbank.ui.zpoonboarding.checkpointsteptwo.model.CheckpointStepTwoScreenContract
import com.fenletra.netbank.ui.zpoonboarding.flag.ZPOCheckpointScreenAnimationFlag
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG = "CheckpointStepTwoViewModel"

class CheckpointStepTwoViewModel @Inject constructor(
    private val zpoModel: ZeroProductOriginationModel,
    savedStateHandle: SavedStateHandle,
    private val analytics: CheckpointStepTwoAnalytics,
    private val zpoCheckpointScreenAnimationFlag: ZPOCheckpointScreenAnimationFlag,
) : BaseStateViewModel<CheckpointStepTwoScreenContract.CheckpointStepTwoViewState, CheckpointStepTwoScreenContract.CheckpointStepTwoUiEvent>(
    CheckpointStepTwoScreenContract.CheckpointStepTwoViewState.DEFAULT,
) {
    /**
     * Catches any exception thrown in the loading coroutine, so a failed fetch shows the error
     * instead of leaving isLoading true.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        setError()
        Timber.tag(TAG).e(throwable)
    }

    init {
        val idpToken = savedStateHandle.get<String>("IdpTokenKey")
        // A missing token becomes an empty string, so loading still runs and the state's idpToken
        // is never null.
        loadContent(idpToken.orEmpty())
    }

    override fun onUiEvent(uiEvent: CheckpointStepTwoScreenContract.CheckpointStepTwoUiEvent) = when (uiEvent) {
        is CheckpointStepTwoScreenContract.CheckpointStepTwoUiEvent.TrackInteraction -> analytics.trackInteractionWithTag(uiEvent.analyticsTag)
    }

    private fun loadContent(idpToken: String) {
        setLoading()
        viewModelScope.launch(exceptionHandler) {
            val intentId = zpoModel.getStoredIntentId()
            // No page can be requested without an intent id, so the coroutine records the error
            // and stops here.
            if (intentId == null) {
                setError()
                Timber.tag(TAG).e("IntentId is null")
                return@launch
            }

            val pageContent = zpoModel.getPageContentForIntentIdV2(
                intentId = intentId,
                checkpointStep = CHECKPOINT_PAGE_KEY,
            )

            // All fields are set in one copy, so the screen never sees new content while isLoading
            // is still true.
            updateViewState { it.copy(
                isLoading = false,
                isError = false,
                content = pageContent,
                idpToken = idpToken,
                customerFirstName = zpoModel.getCustomerFirstName(),
                isCheckpointScreenAnimationFlagEnabled = zpoCheckpointScreenAnimationFlag.variation(),
            ) }

            // Runs only after content is fetched and published, so a failed load records no page
            // view.
            analytics.trackPageShown(pageContent.analyticsPage)
        }
    }

    /**
     * Only the loading and error flags change; copy keeps any content that was already in the
     * state.
     */
    fun setError() {
        updateViewState {
            it.copy(
                isLoading = false,
                isError = true,
            )
        }
    }

    private fun setLoading() {
        updateViewState { it.copy(
            isLoading = true,
            isError = false,
        ) }
    }

    companion object {
        private const val CHECKPOINT_PAGE_KEY = "checkpoint-screen-2"
    }
}
