/*
 * Holds two reusable composable lambdas: one draws the eligible-accounts shimmer placeholder, and
 * the other draws that same lambda inside a Material 3 Surface.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Suppress("ClassName")
object `ComposableSingletons$EligibleAccountsShimmerViewKt` {
    internal val lambda_1: @Composable () -> Unit = @Composable {
        EligibleAccountsShimmerView()
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        Surface(content = `ComposableSingletons$EligibleAccountsShimmerViewKt`.lambda_1)
    }
}
