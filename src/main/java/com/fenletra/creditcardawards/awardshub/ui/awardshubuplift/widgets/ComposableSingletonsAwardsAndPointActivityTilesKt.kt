package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.widgets

import androidx.compose.runtime.Composable

/**
 * Access the remembered singleton instances of the various composables, which provide a representation of how it would be placed and used in a composable.
 */
internal object ComposableSingletonsAwardsAndPointActivityTilesKt {
  /**
   * Renders the tiles from the mock points-activity item with a click handler that does nothing,
   * so the layout can be checked without navigation.
   */
  @JvmField
  val lambda1: @Composable () -> Unit =  {
        AwardsAndPointActivityTiles(getMockFenleTraAwardsPointsActivityItem(), onCtaClick = {})
    }
}
