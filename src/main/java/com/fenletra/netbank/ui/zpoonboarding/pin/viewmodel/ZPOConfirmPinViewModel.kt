/*
 * Drives the screen where the user re-enters a PIN. On start it loads the page content, then it
 * checks the typed PIN against the one saved under "PinKey" and asks the onboarding model to reset
 * the PIN. A flag chooses between a plain loading flow and an animated one that stays on screen
 * for at least five seconds. Every result reaches the screen through one view state, and a shared
 * handler turns any coroutine failure into the generic error state.
 */
package com.fenletra.netbank.ui.zpoonboarding.pin.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.ui.zpoonboarding.R
import com.fenletra.netbank.ui.zpoonboarding.pin.analytics.ConfirmPinAnalytics
import com.fenletra.netbank.ui.zpoonboarding.pin.model.ConfirmPinContract.ConfirmPinUiEvent
import com.fenletra.netbank.ui.zpoonboarding.pin.model.ConfirmPinContract.ConfirmPinViewState
import com.fenletra.netbank.ui.zpoonboarding.pin.model.ConfirmPinContract.OperationState
import com.fenletra.netbank.zpoonboarding.ui.api.nav.flag.ZpoAnimatedLoadingScreenUpliftFlag
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Starts in the loading state until the page content arrives.
 */
class ZPOConfirmPinViewModel @Inject constructor(
  private val savedStateHandle: SavedStateHandle,
  private val zpoModel: ZeroProductOriginationModel,
  private val analytics: ConfirmPinAnalytics,
  private val zpoAnimatedLoadingScreenUpliftFlag: ZpoAnimatedLoadingScreenUpliftFlag,
) : BaseStateViewModel<ConfirmPinViewState, ConfirmPinUiEvent>(
  ConfirmPinViewState(isLoading = true)
) {
  /**
   * Clears the animation before raising the error, so a failure thrown during the animated flow
   * does not leave the animation running.
   */
  private val genericExceptionHandler = CoroutineExceptionHandler { _, exception ->
    setLottieAnimation(false)
    setError(true)
    Timber.e(exception)
  }

  init {
    viewModelScope.launch(genericExceptionHandler) {
      val pageContent = zpoModel.getPageContentFor(CONFIRM_PIN_PAGE_KEY)
      // Builds a fresh state instead of copying, so every field not passed here falls back to its
      // default.
      updateViewState { ConfirmPinViewState(content = pageContent) }
      analytics.trackPageShown(pageContent.analyticsPage)
    }
  }

  override fun onUiEvent(uiEvent: ConfirmPinUiEvent) {
    when (uiEvent) {
      is ConfirmPinUiEvent.OnNextClicked -> {
        // A failed check has already set an error dialog, so no request is launched.
        if (validatePin(uiEvent.pin)) {
          viewModelScope.launch(genericExceptionHandler) {
            if (zpoAnimatedLoadingScreenUpliftFlag.variation()) {
              handleLottieAnimationFlow(uiEvent.pin)
            } else {
              handleStandardFlow(uiEvent.pin)
            }
          }
        }
      }

      is ConfirmPinUiEvent.ResetToIdleState -> updateOperationState(OperationState.Idle)
      is ConfirmPinUiEvent.ResetError -> setError(false)
      is ConfirmPinUiEvent.TrackInteraction -> analytics.trackInteractionWithTag(uiEvent.analyticsTag)
      ConfirmPinUiEvent.TrackBackClick -> analytics.trackInteractionBack()
    }
  }

  // Keeps the loading animation on screen for at least LOTTIE_MINIMUM_DURATION ms.
  private suspend fun ensureMinimumDelay(startTime: Long) {
    val elapsed = System.currentTimeMillis() - startTime
    // For example, if the reset took 1200 ms this waits the remaining 3800 ms; if it took 6000 ms
    // there is no wait.
    if (elapsed < LOTTIE_MINIMUM_DURATION) {
      delay(LOTTIE_MINIMUM_DURATION - elapsed)
    }
  }

  private suspend fun handleLottieAnimationFlow(pin: String) {
    setLottieAnimation(true)
    val startTime = System.currentTimeMillis()
    // If this throws, the minimum delay is skipped and the exception handler hides the animation
    // and shows the error.
    val isSuccessful = zpoModel.resetPin(pin)
    ensureMinimumDelay(startTime)
    setLottieAnimation(false)
    handleResetPinResult(isSuccessful)
  }

  private fun handleResetPinResult(isSuccessful: Boolean) {
    if (isSuccessful) {
      updateOperationState(OperationState.NavigateToNextScreen)
    } else {
      setError(true)
    }
  }

  private suspend fun handleStandardFlow(pin: String) {
    setLoading(true)
    val result = zpoModel.resetPin(pin)
    setLoading(false)
    handleResetPinResult(result)
  }

  fun setError(isError: Boolean) {
    // Also clears isLoading so an error is never shown underneath a spinner.
    updateViewState { it.copy(isLoading = false, isGenericError = isError) }
  }

  private fun setLoading(isLoading: Boolean) {
    // Starting or ending a load clears any earlier generic error.
    updateViewState { it.copy(isLoading = isLoading, isGenericError = false) }
  }

  private fun setLottieAnimation(isLoading: Boolean) {
    updateViewState { it.copy(isLottieAnimationLoading = isLoading) }
  }

  private fun updateOperationState(operationState: OperationState) {
    // Clears isLoading too, so a dialog or navigation is never shown with a spinner still up.
    updateViewState {
      it.copy(isLoading = false, operationState = operationState)
    }
  }

  private fun validatePin(confirmPin: String): Boolean {
    return when {
      confirmPin.isEmpty() -> {
        updateOperationState(
          OperationState.ErrorDialog(R.string.validation_confirm_pin_empty)
        )
        false
      }
      // A missing saved PIN gives null, which never equals the non-null input, so that case also
      // takes the mismatch branch.
      savedStateHandle.get<String>("PinKey") != confirmPin -> {
        updateOperationState(
          OperationState.ErrorDialog(R.string.validation_confirm_pin_not_match, shouldTryAgain = true)
        )
        false
      }
      else -> true
    }
  }

  companion object {
    const val CONFIRM_PIN_PAGE_KEY = "confirm-pin"
    /**
     * Milliseconds, compared against System.currentTimeMillis differences.
     */
    const val LOTTIE_MINIMUM_DURATION = 5000 // 5 seconds
  }
}
