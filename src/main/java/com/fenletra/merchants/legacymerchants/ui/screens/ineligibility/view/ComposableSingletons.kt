/*
 * Holds a stored composable lambda that draws the ineligible success screen using the preview
 * state.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.ineligibility.view

import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object ComposableSingletons {
  /**
   * Close and customer-care callbacks are empty, so taps here do nothing.
   */
  internal val lambda_1: @Composable () -> Unit = {
            val inEligibilityState = getIneligibilityScreenPreviewState().inEligibilityState
            MerchantsInEligibleSuccessScreen(
                state = inEligibilityState,
                onClose = {},
                onCallCustomerCare = {}
            )
        }
}
