/*
 * Keeps radio-button preview lambdas in one object: two call PreviewContent, and one lays a
 * dark-theme and a light-theme RadioButtonColumn side by side.
 */
package com.fenletra.lumen.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.lumen.theme.lumentheme.LumenTheme

object `ComposableSingletons$RadioButtonKt` {
  internal val lambda_1: @Composable () -> Unit = {
    PreviewContent()
  }

  internal val lambda_2: @Composable () -> Unit = {
    PreviewContent()
  }

  /**
   * A Row places the two theme columns side by side, with spacing100 padding outside but no gap
   * between them.
   */
  internal val lambda_3: @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(LumenTheme.dimensions.spacing100),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        RadioButtonColumn(isDarkTheme = true)
        RadioButtonColumn(isDarkTheme = false)
    }
  }
}
