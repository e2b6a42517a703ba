package com.fenletra.lumen.topappbars

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import androidx.compose.ui.res.painterResource

/**
 * Shared composable lambda instances for the base top app bar.
 */
internal object `ComposableSingletons$BaseTopAppBarKt` {
   /**
    * Both preview lambdas render the same PreviewContent, so a change to that composable shows up
    * in each of them.
    */
   internal var `lambda-1`: @Composable () -> Unit = {
      PreviewContent()
   }

   internal var `lambda-2`: @Composable () -> Unit = {
      PreviewContent()
   }

   // Back navigation icon with a no-op click handler
   internal var `lambda-3`: @Composable (TopAppBarScrollBehavior) -> Unit = {
      NavIcon(
         icon = painterResource(LumenIcon.ArrowLeft.size24),
         enabled = false,
         onClick = {
         },
         title = "Back"
      )
   }

   /**
    * An empty slot taking L_2, so nothing is drawn in it.
    */
   internal var `lambda-4`: @Composable (PaddingValues) -> Unit = {
   }
}
