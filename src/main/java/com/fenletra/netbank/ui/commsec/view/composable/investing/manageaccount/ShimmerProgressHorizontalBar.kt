package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.potentialhoneycomb.placeholders.shimmer

/**
 * A loading placeholder bar: the caller's modifier gives its size and padding, the bar shimmers.
 */
@Composable
internal fun ShimmerProgressHorizontalBar(modifier: Modifier) {
    Box(modifier = modifier.shimmer())
}
