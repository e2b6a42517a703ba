/*
 * Keeps two composable lambdas in object fields: a Column that shows a credit AmountText and a
 * pre-authorised debit one with the same fee text, and a Surface that draws the first.
 */
package com.fenletra.transactions.details.ui.view.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

public object ComposableSingletonsAmountTextKt {
  public lateinit var lambda1: @Composable () -> Unit
  public lateinit var `lambda2`: @Composable () -> Unit
  init {
    lambda1 = {
      Column() {
        `AmountText`(
          amount = "+$100.00",
          isCredit = true,
          isPreAuth = false,
          feeText = "50.00 GBP",
        )
        `AmountText`(
          amount = "-$100.00",
          isCredit = false,
          isPreAuth = true,
          feeText = "50.00 GBP",
        )
      }
    }
    lambda2 = {
      Surface() {
        // The lambda1 field is read when this composes, not when lambda2 is built, and init has
        // set it by then.
        lambda1.invoke()
      }
    }
  }
}
