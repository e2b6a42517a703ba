package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.widgets

import androidx.compose.runtime.Composable
import com.fenletra.honeycomb.R

/**
 * Access the remembered singleton instances of the various composables, which provide a representation of how it would be placed and used in a composable.
 */
internal object ComposableSingletonsIconWithTitleTileComponentKt {
  /**
   * Tile with the 40 pictogram and all-empty text, so the icon's placement can be checked on its
   * own.
   */
  @JvmField
  val lambda1: @Composable () -> Unit =  {
        IconWithTitleTileComponent(iconId = R.drawable.pictogram_awards40, title = "", description = "", cta = {}, ctaTitle = "")
    }

  /**
   * Same arguments as lambda1, written with named parameters.
   */
  @JvmField
  val lambda2: @Composable () -> Unit =  {
        IconWithTitleTileComponent(
            iconId = R.drawable.pictogram_awards40,
            title = "",
            description = "",
            cta = {},
            ctaTitle = ""
        )
    }
}
