package com.fenletra.lumen.topappbars

import androidx.compose.runtime.Composable

/**
 * Shared composable lambda instances for the default top app bar.
 */
internal object `ComposableSingletons$DefaultTopAppBarKt` {
   /**
    * Identical to lambda-2, and both render PreviewContent.
    */
   internal var `lambda-1`: @Composable () -> Unit = {
      PreviewContent()
   }

   internal var `lambda-2`: @Composable () -> Unit = {
      PreviewContent()
   }
}
