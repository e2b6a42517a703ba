package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.widgets

import androidx.compose.runtime.Composable

/**
 * Access the remembered singleton instances of the various composables, which provide a representation of how it would be placed and used in a composable.
 */
internal object ComposableSingletonsTextDetailsWithButtonComponentKt {
  /**
   * The same sample as lambda2 of the list tile, shown on its own without the icon column. The
   * escaped dollar keeps the literal text.
   */
  @JvmField
  val lambda1: @Composable () -> Unit =  {
        TextDetailsWithButtonComponent(
            title = "\$6,000 to spend at Myer",
            description = "16,000 Points",
            buttonTitle = "Redeem Now",
            onClick = {},
            dismissTitle = "",
            tag = ""
        )
    }
}
