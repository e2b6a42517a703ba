/*
 * Holds composable lambdas as fields of a singleton object, so each is built once and reused; two
 * just call PreviewContent, and one stacks ButtonRow calls in a column.
 */
package com.fenletra.lumen.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.lumen.theme.lumentheme.LumenTheme

object `ComposableSingletons$ButtonIconKt` {
  internal val lambda_1: @Composable () -> Unit = {
    PreviewContent()
  }

  internal val lambda_2: @Composable () -> Unit = {
    PreviewContent()
  }

  internal val lambda_3: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(LumenTheme.dimensions.spacing100),
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
        horizontalAlignment = Alignment.Start,
    ) {
        // ButtonRow runs once with true and once with false, and the outer padding and the gap
        // between rows both use spacing100.
        ButtonRow(true)
        ButtonRow(false)
    }
  }
}
