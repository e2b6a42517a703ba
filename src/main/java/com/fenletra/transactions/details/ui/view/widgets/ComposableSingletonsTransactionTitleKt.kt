/*
 * Keeps a TransactionTitle sample with a title, a subtitle and the plain Modifier in one
 * composable lambda, plus a second lambda that draws it inside a Surface.
 */
package com.fenletra.transactions.details.ui.view.widgets

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public object ComposableSingletonsTransactionTitleKt {
  public lateinit var titleSample: @Composable () -> Unit
  public lateinit var previewContent: @Composable () -> Unit
  init {
    titleSample = {
      `TransactionTitle`(
        title = "Merchant name",
        modifier = Modifier,
        subtitle = "Suburb, STATE",
      )
    }
    previewContent = {
      Surface() {
        titleSample.invoke()
      }
    }
  }
}
