/*
 * Previews getShimmerBrush by painting it over a plain theme surface in a fixed-size box.
 */
package com.fenletra.lumen.placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Compose previews for [getShimmerBrush].
 */
@Composable
public fun ShimmerBrush() {
  Column {
    // Two background calls stack: surfaceDefault is drawn first as a solid base, then the shimmer
    // brush is drawn over it. The 250dp height gives a visible area even though the content lambda
    // is empty.
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .height(250.dp)
        .background(LumenTheme.colors.surfaceDefault)
        .background(getShimmerBrush()),
      contentAlignment = Alignment.Center
    ) {
    }
  }
}
