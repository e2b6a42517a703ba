/*
 * Loading indicator as a composable lambda, plus a Surface lambda that reuses it as its content.
 */
package com.fenletra.yello.ui.view.hub.yellooffers

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val loadingContent: @Composable () -> Unit = {
    YelloOffersLoading()
}

internal val loadingSurface: @Composable () -> Unit = {
    Surface(
        content = loadingContent,
    )
}
