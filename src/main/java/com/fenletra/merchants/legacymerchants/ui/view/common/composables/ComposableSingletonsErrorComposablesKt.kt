package com.fenletra.merchants.legacymerchants.ui.view.common.composables

import androidx.compose.runtime.Composable

/**
 * Shared lambdas that render the error screen and dialog with fixed sample arguments and no-op
 * callbacks.
 */
object ComposableSingletonsErrorComposablesKt {
    /**
     * Renders nothing; callers that need an empty composable slot can pass this.
     */
    internal val lambda1: @Composable () -> Unit = {
    }
    internal val lambda2: @Composable () -> Unit = {
        MerchantsErrorScreen({})
    }
    internal val lambda3: @Composable () -> Unit = {
        MerchantsErrorDialog(appBarTitle = "Refund Limits", onBack = {})
    }
}
