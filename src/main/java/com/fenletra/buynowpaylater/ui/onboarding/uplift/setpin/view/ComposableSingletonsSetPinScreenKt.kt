/*
 * Holds one composable lambda that draws SetPinScreen with a fresh default SetPinViewState and
 * no-op callbacks, so callers reuse this single stored instance instead of building the lambda
 * again.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.setpin.view

import androidx.compose.runtime.Composable
import com.fenletra.buynowpaylater.ui.onboarding.uplift.setpin.contract.SetPinViewState

internal object ComposableSingletonsSetPinScreenKt {
    internal val lambda1 =
        @Composable {
            SetPinScreen(
                viewState = SetPinViewState(),
                onContinueClick = {},
                onPinChanged = {},
                onConfirmPinChanged = {},
            )
        }
}
