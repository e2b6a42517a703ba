/*
 * Keeps button preview lambdas as fields of one object, so each is built once and shared. Three
 * call PreviewContent, and one wraps the third in FenletraTheme. The largest stacks the button
 * rows, a minimum-width demo and a placeholder demo, and it reuses the OK-button row lambda as the
 * placeholder content.
 */
package com.fenletra.lumen.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

object `ComposableSingletons$ButtonKt` {
  internal val lambda_1: @Composable () -> Unit = {
    PreviewContent()
  }

  internal val lambda_2: @Composable () -> Unit = {
    PreviewContent()
  }

  internal val lambda_3: @Composable () -> Unit = {
    PreviewContent()
  }

  /**
   * Runs lambda_3 inside FenletraTheme, so the preview content takes that theme instead of
   * whatever the caller provides.
   */
  internal val lambda_4: @Composable () -> Unit = {
    FenletraTheme {
        lambda_3()
    }
  }

  /**
   * Lays out a primary and a secondary button, both labeled OK and spaced by spacing100; lambda_6
   * passes this lambda to PlaceholderProvider as content.
   */
  internal val lambda_5: @Composable () -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
        verticalAlignment = Alignment.Top,
    ) {
        ButtonPrimary(
            text = "OK",
            onClick = remember { {} },
        )

        ButtonSecondary(
            text = "OK",
            onClick = remember { {} },
        )
    }
  }

  internal val lambda_6: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(LumenTheme.dimensions.spacing100),
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
        horizontalAlignment = Alignment.Start,
    ) {
        ButtonRow(true)
        ButtonRow(false)
        Spacer(Modifier.size(LumenTheme.dimensions.spacing100))
        Text("Demonstrate min button width")
        // These are the same two OK buttons as in lambda_5, written inline instead of calling it,
        // placed under the min-width heading.
        Row(
            horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
            verticalAlignment = Alignment.Top,
        ) {
            ButtonPrimary(
                text = "OK",
                onClick = remember { {} },
            )

            ButtonSecondary(
                text = "OK",
                onClick = remember { {} },
            )
        }
        Spacer(Modifier.size(LumenTheme.dimensions.spacing100))
        Text("Demonstrate placeholder")
        // Passes the OK-button row from lambda_5 as content to PlaceholderProvider, together with
        // true.
        PlaceholderProvider(true, lambda_5)
    }
  }
}
