/*
 * Wraps ShimmerProgressBar in one fixed setup: a horizontal shimmer, no solid background, and 16dp
 * padding on every side.
 */
package com.fenletra.netbank.zpoonboarding.ui.api.nav.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

public object ShimmerProgressBarContent {
  internal val paddedShimmerProgressBar: @Composable () -> Unit = {
    ShimmerProgressBar(
      useHorizontalShimmer = true,
      solidBackground = false,
      modifier = Modifier.padding(all = 16.dp)
    )
  }
}
