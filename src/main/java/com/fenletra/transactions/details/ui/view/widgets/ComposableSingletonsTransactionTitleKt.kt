package com.fenletra.transactions.details.ui.view.widgets

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Sample composables for TransactionTitle with a merchant name and a suburb-style subtitle.
 */
public object ComposableSingletonsTransactionTitleKt {
  public lateinit var lambda1: @Composable () -> Unit
  public lateinit var `lambda2`: @Composable () -> Unit
  init {
    lambda1 = {
      `TransactionTitle`(
        title = "Merchant name",
        modifier = Modifier,
        subtitle = "Suburb, STATE",
      )
    }
    lambda2 = {
      Surface() {
        // Surface supplies themed background and content colour for the title sample.
        lambda1.invoke()
      }
    }
  }
}
