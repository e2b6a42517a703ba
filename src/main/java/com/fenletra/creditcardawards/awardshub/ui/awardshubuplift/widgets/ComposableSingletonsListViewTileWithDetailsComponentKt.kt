package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.widgets

import androidx.compose.runtime.Composable

/**
 * Access the remembered singleton instances of the various composables, which provide a representation of how it would be placed and used in a composable.
 */
internal object ComposableSingletonsListViewTileWithDetailsComponentKt {
  /**
   * Three positional empty strings. Their meaning depends on the parameter order of the
   * ImageIconContent overload that takes three arguments.
   */
  @JvmField
  val lambda1: @Composable () -> Unit =  {
        ImageIconContent("", "", "")
    }

  /**
   * The dollar sign is escaped so that it is not read as a string template. An empty dismiss title
   * and tag are used in the sample.
   */
  @JvmField
  val lambda2: @Composable () -> Unit =  {
        TextDetailsWithButtonComponent(
            title = "\$6,000 to spend at Myer",
            description = "16,000 Points",
            buttonTitle = "Redeem Now",
            onClick = {},
            dismissTitle = "",
            tag = ""
        )
    }

  /**
   * Combines the icon from lambda1 with the text and button from lambda2 in a single list tile.
   */
  @JvmField
  val lambda3: @Composable () -> Unit =  {
      ListViewTileWithDetailsComponent(
          iconContent = ComposableSingletonsListViewTileWithDetailsComponentKt.lambda1,
          textContent = ComposableSingletonsListViewTileWithDetailsComponentKt.lambda2
      )
  }
}
