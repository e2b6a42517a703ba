/*
 * Keeps fixed composable lambdas: an empty placeholder, and sample renderings of the error screen
 * and the error dialog with no-op callbacks.
 */
package com.fenletra.merchants.legacymerchants.ui.view.common.composables

import androidx.compose.runtime.Composable

object ComposableSingletonsErrorComposablesKt {
    internal val emptyContent: @Composable () -> Unit = {
    }
    internal val errorScreenSample: @Composable () -> Unit = {
        MerchantsErrorScreen({})
    }
    internal val errorDialogSample: @Composable () -> Unit = {
        MerchantsErrorDialog(appBarTitle = "Refund Limits", onBack = {})
    }
}
