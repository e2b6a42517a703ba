/*
 * Drives the create-a-pin screen: on creation it fetches page content for PIN_PAGE_KEY, moves from
 * Loading to Success and reports the page as shown. UI events then validate the entered pin and
 * set an operation state inside Success, such as an error dialog or navigation carrying the pin.
 * Operation state changes apply only while the view is in Success. The animation event may set
 * PlayAnimation and wait five seconds, then replaces the whole view state with SkipScreen.
 */
package com.fenletra.netbank.ui.zpoonboarding.pin.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.business.validators.PinValidator
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.ui.zpoonboarding.R
import com.fenletra.netbank.ui.zpoonboarding.pin.analytics.CreatePinAnalytics
import com.fenletra.netbank.ui.zpoonboarding.pin.model.PinContract.OperationState
import com.fenletra.netbank.ui.zpoonboarding.pin.model.PinContract.OperationState.ErrorDialog
import com.fenletra.netbank.ui.zpoonboarding.pin.model.PinContract.OperationState.Idle
import com.fenletra.netbank.ui.zpoonboarding.pin.model.PinContract.OperationState.NavigateToNextScreen
import com.fenletra.netbank.ui.zpoonboarding.pin.model.PinContract.OperationState.PlayAnimation
import com.fenletra.netbank.ui.zpoonboarding.pin.model.PinContract.PinUiEvent
import com.fenletra.netbank.ui.zpoonboarding.pin.model.PinContract.PinViewState
import com.fenletra.netbank.ui.zpoonboarding.pin.model.PinContract.PinViewState.SkipScreen
import com.fenletra.netbank.zpoonboarding.ui.api.nav.flag.ZpoAnimatedLoadingScreenUpliftFlag
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ZPOPinViewModel @Inject constructor(
    private val zpoModel: ZeroProductOriginationModel,
    private val analytics: CreatePinAnalytics,
    private val zpoAnimatedLoadingScreenUpliftFlag: ZpoAnimatedLoadingScreenUpliftFlag
) : BaseStateViewModel<PinViewState, PinUiEvent>(initialState = PinViewState.Loading) {

    init {
        // The screen stays Loading until the content returns, and the work stops if the ViewModel
        // is cleared; the page-shown event is sent only after Success is published.
        viewModelScope.launch {
            val pageContent = zpoModel.getPageContentFor(PIN_PAGE_KEY)
            updateViewState { PinViewState.Success(pageContent) }
            analytics.trackPageShown(pageContent.analyticsPage)
        }
    }

    override fun onUiEvent(uiEvent: PinUiEvent) {
        when (uiEvent) {
            is PinUiEvent.OnNextClicked -> if (validatePin(uiEvent.pin)) {
                updateOperationState(NavigateToNextScreen(uiEvent.pin))
            }

            is PinUiEvent.ResetToIdleState -> updateOperationState(Idle)

            is PinUiEvent.TrackInteraction -> analytics.trackInteractionWithTag(uiEvent.analyticsTag)

            is PinUiEvent.OnShowAnimation -> setLottieAnimation()
        }
    }

    private fun setLottieAnimation() {
        viewModelScope.launch {
            // With the flag off there is no animation and no wait, and the screen goes straight to
            // SkipScreen.
            if (zpoAnimatedLoadingScreenUpliftFlag.variation()) {
                updateAnimationState()
                // The minimum time for animation to be played once and navigate to next page.
                delay(LOTTIE_MINIMUM_DURATION)
            }
            // SkipScreen replaces Success entirely, so any later operation state update is
            // ignored.
            updateViewState { SkipScreen }
        }
    }

    private fun updateAnimationState() {
        updateOperationState(PlayAnimation)
    }

    /**
     * In Loading or SkipScreen the previous state is kept unchanged, so the new operation state is
     * dropped.
     */
    private fun updateOperationState(state: OperationState) {
        updateViewState { previousState ->
            if (previousState is PinViewState.Success) {
                previousState.copy(operationState = state)
            } else {
                previousState
            }
        }
    }

    /**
     * This method checks if Pin is valid.
     * @param pin
     */
    private fun validatePin(pin: String) = if (pin.length < PIN_COUNT) {
        // Short input is caught first: for example "12" has length 2, below 4, so the empty-pin
        // error is shown and PinValidator is never called.
        val errorResId = R.string.validation_pin_empty
        updateOperationState(ErrorDialog(errorResId))
        false
    } else {
        val isValidPIN = PinValidator().validate(pin)
        if (isValidPIN.valid) {
            true
        } else {
            updateOperationState((ErrorDialog(com.fenletra.netbank.ui.base.R.string.validation_invalid_pin)))
            false
        }
    }

    companion object {
        const val PIN_PAGE_KEY = "create-a-pin"

        // Pin has a length of 4.
        const val PIN_COUNT = 4

        // This is minimum duration in milliseconds for which lottie animation must be played before proceeding
        const val LOTTIE_MINIMUM_DURATION: Long = 5000L
    }
}
