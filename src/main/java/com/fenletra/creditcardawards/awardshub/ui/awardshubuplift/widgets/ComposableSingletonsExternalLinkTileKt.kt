package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.widgets

import androidx.compose.runtime.Composable

/**
 * Access the remembered singleton instances of the various composables, which provide a representation of how it would be placed and used in a composable.
 */
internal object ComposableSingletonsExternalLinkTileKt {
  /**
   * Empty title and subtext show the tile with no visible text. This is useful for checking
   * spacing and the click target alone.
   */
  @JvmField
  val lambda1: @Composable () -> Unit =  {
        ExternalLinkTile(title = "", subText = "", onCtaClick = {})
    }

  /**
   * Duplicate of lambda1. Both must stay valid calls whenever the ExternalLinkTile signature
   * changes.
   */
  @JvmField
  val lambda2: @Composable () -> Unit =  {
        ExternalLinkTile(title = "", subText = "", onCtaClick = {})
    }
}
