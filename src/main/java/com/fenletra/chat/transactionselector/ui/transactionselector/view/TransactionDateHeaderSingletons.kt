/*
 * Supplies preview content for the transaction date header. One lambda just calls PreviewContent.
 * The other stacks four TransactionDateHeader rows with dividers between them. Their timestamps
 * are computed from the current instant each time it composes, so what the labels show depends on
 * when it runs.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.dividers.Divider

public object TransactionDateHeaderSingletons {
  @JvmField

  public val fenletraThemePreview: @Composable () -> Unit = { PreviewContent() }

  @JvmField

  public val relativeDateHeaders: @Composable () -> Unit =
      @Composable {
        Column(modifier = Modifier.fillMaxWidth()) {
          // The first header uses the current time. Each later one subtracts whole 86,400-second
          // days: 1 day gives now − 86,400,000 ms, and 7 days gives now − 604,800,000 ms.
          TransactionDateHeader(timestamp = java.time.Instant.now().toEpochMilli())
          Divider()
          TransactionDateHeader(timestamp =
              java.time.Instant.now().minus(1, java.time.temporal.ChronoUnit.DAYS).toEpochMilli())
          Divider()
          TransactionDateHeader(timestamp =
              java.time.Instant.now().minus(7, java.time.temporal.ChronoUnit.DAYS).toEpochMilli())
          Divider()
          // Thirty-one days back is now − 2,678,400,000 ms, which is still well within Long range.
          TransactionDateHeader(timestamp =
              java.time.Instant.now().minus(31, java.time.temporal.ChronoUnit.DAYS).toEpochMilli())
        }
      }
}
