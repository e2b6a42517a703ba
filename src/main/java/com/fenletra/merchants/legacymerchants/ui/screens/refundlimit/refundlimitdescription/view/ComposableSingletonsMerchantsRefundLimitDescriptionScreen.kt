/*
 * Keeps three composable lambdas as stored values so each is created once and reused. The scaffold
 * body passes the scaffold's inner padding to the refund limit description content, the sample
 * builds the screen with a no-op back action, and the preview hosts that sample inside a Surface.
 * The internal getters expose these lambdas within the module.
 */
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
   * Only the top inset goes on the modifier; the full PaddingValues is passed on separately as
   * padding.
   */
  private var scaffoldContent: @Composable (PaddingValues) -> Unit =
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
  private var screenSample: @Composable () -> Unit =
      {
    MerchantsRefundLimitDescriptionScreen(
      onBack =
          {
      }

      ,
    )
  }


  // Preview wrapper: hosts the screen preview inside a Surface
  private var previewContent: @Composable () -> Unit =
      {
    Surface(
      content =
          screenSample
      ,
    )

  }


  /**
   * Each call returns the same stored lambda instance rather than building a new one.
   */
  internal fun getScaffoldContent(): @Composable (PaddingValues) -> Unit =
      scaffoldContent

  internal fun getScreenSample(): @Composable () -> Unit = screenSample

  internal fun getPreviewContent(): @Composable () -> Unit = previewContent
}
