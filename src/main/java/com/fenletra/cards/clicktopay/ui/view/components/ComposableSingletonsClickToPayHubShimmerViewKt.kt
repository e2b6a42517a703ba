/*
 * Keeps one reusable composable lambda that draws ClickToPayHubShimmer with a plain Modifier and
 * an empty callback.
 */
package com.fenletra.cards.clicktopay.ui.view.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$ClickToPayHubShimmerViewKt` {

    val `lambda-1`: @Composable () -> Unit = {
        ClickToPayHubShimmer(Modifier, {})
    }
}
