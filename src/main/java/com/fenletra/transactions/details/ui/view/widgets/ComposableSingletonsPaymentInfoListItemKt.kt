package com.fenletra.transactions.details.ui.view.widgets

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Sample composables for PaymentInfoListItem with fixed title and content strings.
 */
public object ComposableSingletonsPaymentInfoListItemKt {
  public lateinit var lambda1: @Composable () -> Unit
  public lateinit var `lambda2`: @Composable () -> Unit
  init {
    lambda1 = {
      `PaymentInfoListItem`(
        title = "Description",
        description = "This is a description",
      )
    }
    lambda2 = {
      Surface() {
        // lambda1 must already be assigned when this composes; init order guarantees it.
        lambda1.invoke()
      }
    }
  }
}
