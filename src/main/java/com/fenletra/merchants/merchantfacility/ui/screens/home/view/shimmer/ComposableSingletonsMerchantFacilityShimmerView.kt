package com.fenletra.merchants.merchantfacility.ui.screens.home.view.shimmer

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsMerchantFacilityShimmerViewKt {
  internal val lambda1: @Composable () -> Unit = {
    MerchantFacilityShimmerView()
  }

  /**
   * Wraps the same lambda1 instance in a Surface, giving the shimmer a surface background and
   * content colour.
   */
  internal val lambda2: @Composable () -> Unit = {
    Surface(content = lambda1)
  }
}
