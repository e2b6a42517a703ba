package com.fenletra.transactions.details.ui.view.widgets

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Sample composables for PaymentInfoListItem with fixed title and content strings.
 */
public object ComposableSingletonsPaymentInfoListItemKt {
  public lateinit var itemSample: @Composable () -> Unit
  public lateinit var previewContent: @Composable () -> Unit
  init {
    itemSample = {
      `PaymentInfoListItem`(
        title = "Description",
        description = "This is a description",
      )
    }
    previewContent = {
      Surface() {
        // itemSample must already be assigned when this composes; init order guarantees it.
        itemSample.invoke()
      }
    }
  }
}
