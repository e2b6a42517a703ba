/*
 * Builds two HorizontalImageBannerTile samples from fixed slot lambdas. Each set defines an icon
 * lambda, a description lambda and a button-label lambda. The label is then wrapped in a
 * brand-coloured button, and a tile lambda passes the icon, text and button into its three slots.
 * The second set differs from the first only in having empty description text.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.widgets

import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Access the remembered singleton instances of the various composables, which provide a representation of how it would be placed and used in a composable.
 */
internal object ComposableSingletonsHorizontalImageBannerTileKt {
  /**
   * Icon slot for lambda5, given empty icon and description strings.
   */
  @JvmField
  val lambda1: @Composable () -> Unit =  {
        ImageIconContent(icon = "", description = "")
    }

  /**
   * Text slot for lambda5; the sample text is passed through the cta parameter.
   */
  @JvmField
  val lambda2: @Composable () -> Unit =  {
        DescriptionTextContent(cta = "Sample description text")
    }

  /**
   * Button label with an empty annotation and test tag, drawn in the theme's dark static text
   * colour.
   */
  @JvmField
  val lambda3: @Composable () -> Unit =  {
      ButtonTextContent(
          ctaAnnotation = "",
          title = "Title",
          testTag = "",
          textColor = HoneycombTheme.getColors().textDarkStatic
      )
  }

  /**
   * Wraps lambda3 in a button with the brand background and an empty click handler.
   */
  @JvmField
  val lambda4: @Composable () -> Unit =  {
        ButtonWithColorActionContent(
            colors = ButtonDefaults.buttonColors(
                backgroundColor = HoneycombTheme.getColors().brand),
            onClick = {},
            content = ComposableSingletonsHorizontalImageBannerTileKt.lambda3
        )
    }

  /**
   * Assembles the first set, with lambda1 as the icon, lambda2 as the text and lambda4 as the
   * button.
   */
  @JvmField
  val lambda5: @Composable () -> Unit =  {
      HorizontalImageBannerTile(
          iconContent = ComposableSingletonsHorizontalImageBannerTileKt.lambda1,
          textContent = ComposableSingletonsHorizontalImageBannerTileKt.lambda2,
          buttonContent = ComposableSingletonsHorizontalImageBannerTileKt.lambda4
      )
  }

  @JvmField
  val lambda6: @Composable () -> Unit =  {
        ImageIconContent(icon = "", description = "")
    }

  /**
   * Unlike lambda2, this passes empty description text.
   */
  @JvmField
  val lambda7: @Composable () -> Unit =  {
        DescriptionTextContent(cta = "")
    }

  @JvmField
  val lambda8: @Composable () -> Unit =  {
      ButtonTextContent(
          ctaAnnotation = "",
          title = "Title",
          testTag = "",
          textColor = HoneycombTheme.getColors().textDarkStatic
      )
  }

  @JvmField
  val lambda9: @Composable () -> Unit =  {
        ButtonWithColorActionContent(
            colors = ButtonDefaults.buttonColors(
                backgroundColor = HoneycombTheme.getColors().brand),
            onClick = {},
            content = ComposableSingletonsHorizontalImageBannerTileKt.lambda8
        )
    }

  /**
   * Assembles the second set from lambda6, lambda7 and lambda9.
   */
  @JvmField
  val lambda10: @Composable () -> Unit =  {
      HorizontalImageBannerTile(
          iconContent = ComposableSingletonsHorizontalImageBannerTileKt.lambda6,
          textContent = ComposableSingletonsHorizontalImageBannerTileKt.lambda7,
          buttonContent = ComposableSingletonsHorizontalImageBannerTileKt.lambda9
      )
  }
}
