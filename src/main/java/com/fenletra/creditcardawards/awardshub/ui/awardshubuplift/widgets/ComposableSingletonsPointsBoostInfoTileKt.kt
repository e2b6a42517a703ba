package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.widgets

import androidx.compose.runtime.Composable

/**
 * Access the remembered singleton instances of the various composables, which provide a representation of how it would be placed and used in a composable.
 */
internal object ComposableSingletonsPointsBoostInfoTileKt {
  /**
   * Relies entirely on the mock points boost item for its content.
   */
  @JvmField
  val lambda1: @Composable () -> Unit =  {
        PointsBoostInfoTile(getMockPointsBoostItem())
    }
}
