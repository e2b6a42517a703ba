package com.fenletra.merchants.merchantfacility.ui.screens.home.view.shimmer

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsMerchantFacilityShimmerViewKt {
  internal val shimmerSample: @Composable () -> Unit = {
    MerchantFacilityShimmerView()
  }

  /**
   * Wraps the same shimmerSample instance in a Surface, giving the shimmer a surface background and
   * content colour.
   */
  internal val previewContent: @Composable () -> Unit = {
    Surface(content = shimmerSample)
  }
}
