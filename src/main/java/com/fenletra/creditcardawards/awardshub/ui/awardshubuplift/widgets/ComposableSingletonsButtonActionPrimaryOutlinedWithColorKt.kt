/*
 * Holds four fixed composable lambdas that draw a ButtonActionPrimaryOutlinedWithColor with the
 * theme's secondary background and a centred "Title" label. The lambdas form two identical pairs:
 * lambda1 and lambda3 draw the label, and lambda2 and lambda4 pass those labels in as the button
 * content.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.widgets

import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import com.fenletra.honeycombposables.honeycomb.textstyle.Text12Center
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Access the remembered singleton instances of the various composables, which provide a representation of how it would be placed and used in a composable.
 */
internal object ComposableSingletonsButtonActionPrimaryOutlinedWithColorKt {
  /**
   * Label content used only by lambda2.
   */
  @JvmField
  val lambda1: @Composable () -> Unit =  {
      Text12Center("Title")
  }

  /**
   * The click handler is an empty lambda, so pressing this button does nothing.
   */
  @JvmField
  val lambda2: @Composable () -> Unit =  {
      ButtonActionPrimaryOutlinedWithColor(
          colors = ButtonDefaults.buttonColors(
              backgroundColor = HoneycombTheme.getColors().backgroundSecondary
          ),
          onClick = {},
          content = ComposableSingletonsButtonActionPrimaryOutlinedWithColorKt.lambda1
      )
  }

  /**
   * Draws the same label as lambda1 and is used as content only by lambda4.
   */
  @JvmField
  val lambda3: @Composable () -> Unit =  {
      Text12Center("Title")
  }

  /**
   * Mirrors lambda2 but takes its label from lambda3.
   */
  @JvmField
  val lambda4: @Composable () -> Unit =  {
      ButtonActionPrimaryOutlinedWithColor(
          colors = ButtonDefaults.buttonColors(
              backgroundColor = HoneycombTheme.getColors().backgroundSecondary
          ),
          onClick = {},
          content = ComposableSingletonsButtonActionPrimaryOutlinedWithColorKt.lambda3
      )
  }
}
