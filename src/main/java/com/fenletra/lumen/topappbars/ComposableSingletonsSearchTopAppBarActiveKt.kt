/*
 * Holds shared lambdas for the active search top app bar: a 24-size close icon, an empty slot, and
 * two that render PreviewContent, all kept in mutable internal properties.
 */
package com.fenletra.lumen.topappbars

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import androidx.compose.ui.res.painterResource

/**
 * Shared composable lambda instances for the active search top app bar.
 */
internal object `ComposableSingletons$SearchTopAppBarActiveKt` {
   /**
    * The content description gives screen readers a label for this icon.
    */
   internal var `lambda-1`: @Composable () -> Unit = {
      Icon(
         painter = painterResource(LumenIcon.Close.size24),
         contentDescription = "Clear Search",
      )
   }

   internal var `lambda-2`: @Composable () -> Unit = {
   }

   internal var `lambda-3`: @Composable () -> Unit = {
      PreviewContent()
   }

   internal var `lambda-4`: @Composable () -> Unit = {
      PreviewContent()
   }
}
