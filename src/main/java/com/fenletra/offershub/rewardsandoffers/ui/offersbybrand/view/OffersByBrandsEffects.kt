/*
 * Turns the view model's one-shot effect into UI. None draws nothing, HapticFeedBack fires a
 * long-press vibration and then asks for a reset, and LoadingIndicator shows a full-screen spinner
 * while that effect stays set.
 */
package com.fenletra.offershub.rewardsandoffers.ui.offersbybrand.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalHapticFeedback

import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.offershub.rewardsandoffers.ui.offersbybrand.OffersByBrandsState
import com.fenletra.offershub.rewardsandoffers.ui.offersbybrand.OffersByMerchantUiEvent

import androidx.compose.ui.hapticfeedback.HapticFeedbackType

@Composable
internal fun Effects(
    effect: OffersByBrandsState.Effect,
    resetEffect: (OffersByMerchantUiEvent.ResetEffect) -> Unit,
) = when (effect) {
    OffersByBrandsState.Effect.None -> Unit
    OffersByBrandsState.Effect.HapticFeedBack -> {
        // This runs straight in composition, so the effect has to be reset or every recomposition
        // would vibrate again.
        LocalHapticFeedback.current.performHapticFeedback(HapticFeedbackType.LongPress)
        resetEffect(OffersByMerchantUiEvent.ResetEffect)
    }
    // isVisible is true in this branch. The spinner goes away when the effect changes and this
    // branch leaves composition.
    OffersByBrandsState.Effect.LoadingIndicator -> SpinnerFullScreenModal(
        isVisible = effect is OffersByBrandsState.Effect.LoadingIndicator,
        null,
    )
}
