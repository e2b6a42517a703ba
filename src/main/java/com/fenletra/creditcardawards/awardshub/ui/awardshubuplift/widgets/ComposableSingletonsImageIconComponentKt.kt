package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.widgets

import androidx.compose.runtime.Composable

/**
 * Access the remembered singleton instances of the various composables, which provide a representation of how it would be placed and used in a composable.
 */
internal object ComposableSingletonsImageIconComponentKt {
  /**
   * Empty strings leave the icon without content and without an accessible description.
   */
  @JvmField
  val lambda1: @Composable () -> Unit =  {
        ImageIconComponent(icon = "", description = "")
    }
}
