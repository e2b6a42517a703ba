/*
 * Holds one shared lambda per slot for the large top app bar in mutable properties: two render
 * PreviewContent, and the content slot takes PaddingValues and shows fixed text.
 */
package com.fenletra.lumen.topappbars

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Shared composable lambda instances for the large top app bar.
 */
internal object `ComposableSingletons$LargeTopAppBarKt` {
   internal var `lambda-1`: @Composable () -> Unit = {
      PreviewContent()
   }

   internal var `lambda-2`: @Composable () -> Unit = {
      PreviewContent()
   }

   internal var `lambda-3`: @Composable (PaddingValues) -> Unit = {
      Text("Content")
   }
}
