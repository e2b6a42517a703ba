package com.fenletra.lumen.topappbars

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Shared composable lambda instances for the large search top app bar.
 */
internal object `ComposableSingletons$LargeSearchTopAppBarKt` {
   /**
    * Both lambdas render PreviewContent, so they display identically.
    */
   internal var `lambda-1`: @Composable () -> Unit = {
      PreviewContent()
   }

   internal var `lambda-2`: @Composable () -> Unit = {
      PreviewContent()
   }

   /**
    * A fixed "Content" text fills the slot, so the bar is shown with body content present.
    */
   internal var `lambda-3`: @Composable (PaddingValues) -> Unit = {
      Text("Content")
   }
}
