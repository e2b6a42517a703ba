package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitdescription.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Composable singletons for MerchantsRefundLimitDescriptionScreen.
 */
object ComposableSingletonsMerchantsRefundLimitDescriptionScreen {
  /**
   * Only the top inset is applied as padding here; the full PaddingValues is also passed through
   * so the content can apply the remaining sides itself.
   */
  private var lambda1: @Composable (PaddingValues) -> Unit =
      { innerPadding: PaddingValues ->
    RefundLimitDescriptionContent(
      modifier =
          Modifier
            .fillMaxWidth()
            .padding(top = innerPadding.calculateTopPadding())
      ,
      padding =
          innerPadding
      ,
    )
  }


  /**
   * The onBack handler is empty, so this screen instance ignores the back action.
   */
  private var lambda2: @Composable () -> Unit =
      {
    MerchantsRefundLimitDescriptionScreen(
      onBack =
          {
      }

      ,
    )
  }


  // Preview wrapper: hosts the screen preview inside a Surface
  private var lambda3: @Composable () -> Unit =
      {
    Surface(
      content =
          lambda2
      ,
    )

  }


  /**
   * Each getter returns the same stored lambda on every call, so callers share one instance.
   */
  internal fun getLambda1(): @Composable (PaddingValues) -> Unit =
      lambda1

  internal fun getLambda2(): @Composable () -> Unit = lambda2

  internal fun getLambda3(): @Composable () -> Unit = lambda3
}
