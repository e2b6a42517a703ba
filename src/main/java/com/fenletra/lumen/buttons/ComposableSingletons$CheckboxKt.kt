/*
 * Keeps checkbox preview lambdas in one object: two call PreviewContent, and one stacks a
 * dark-theme and a light-theme CheckboxRow in an unpadded column.
 */
package com.fenletra.lumen.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

object `ComposableSingletons$CheckboxKt` {
  internal val lambda_1: @Composable () -> Unit = {
    PreviewContent()
  }

  internal val lambda_2: @Composable () -> Unit = {
    PreviewContent()
  }

  internal val lambda_3: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The dark row comes first, and no spacing or padding is added between the rows.
        CheckboxRow(isDarkTheme = true)
        CheckboxRow(isDarkTheme = false)
    }
  }
}
