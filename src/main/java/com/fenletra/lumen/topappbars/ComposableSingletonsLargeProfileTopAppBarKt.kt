/*
 * Keeps one shared lambda per slot of the large profile top app bar in mutable internal
 * properties: an empty scroll-behavior slot, two PreviewContent slots and a content slot.
 */
package com.fenletra.lumen.topappbars

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

/**
 * Shared composable lambda instances for the large profile top app bar.
 */
internal object `ComposableSingletons$LargeProfileTopAppBarKt` {
   internal var `lambda-1`: @Composable (TopAppBarScrollBehavior) -> Unit = {
   }

   internal var `lambda-2`: @Composable () -> Unit = {
      PreviewContent()
   }

   internal var `lambda-3`: @Composable () -> Unit = {
      PreviewContent()
   }

   /**
    * The padding argument goes unused, so the text is not inset.
    */
   internal var `lambda-4`: @Composable (PaddingValues) -> Unit = {
      Text("Content")
   }
}
