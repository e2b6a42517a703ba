/*
 * Holds four composable lambdas that render disclaimer preview states with no-op callbacks; the
 * second and fourth wrap the first and third in a Surface.
 */
package com.fenletra.businesscashflow.ui.disclaimer.view

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.fenletra.businesscashflow.ui.disclaimer.DisclaimerContract

// Preview content for the disclaimer screen: loaded content and error view, each also wrapped in a Surface.
object ComposableSingletonsBusinessCashFlowDisclaimerScreenKt {
    /**
     * Builds a ContentLoaded state from inline HTML with one anchor and null as the second
     * argument, then gives DisclaimerContent three empty callbacks.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val previewState = DisclaimerContract.UiState.ContentLoaded(
            "<p>Business cash flow is a tool for general informational only.</p>" +
                "<a class=\"subtle\" href=\"https://www.bank.example/support/privacy.html\" align=\"left\">Read more on Group Privacy Statement</a>",
            null,
        )

        DisclaimerContent(
            previewState,
            {},
            {},
            {},
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }

    /**
     * The error view's callback is empty, so its action does nothing here.
     */
    internal val lambda_3: @Composable () -> Unit = {
        DisclaimerErrorView({})
    }

    internal val lambda_4: @Composable () -> Unit = {
        Surface(content = lambda_3)
    }
}
