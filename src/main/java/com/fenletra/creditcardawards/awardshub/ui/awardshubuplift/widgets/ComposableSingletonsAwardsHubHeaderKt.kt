package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.widgets

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.creditcardawards.awardshub.ui.R
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Access the remembered singleton instances of the various composables, which provide a representation of how it would be placed and used in a composable.
 */
internal object ComposableSingletonsAwardsHubHeaderKt {
  /**
   * Tooltip icon. The content description comes from a string resource so it can be localised, and
   * the tint follows the current theme's icon colour.
   */
  @JvmField
  val lambda1: @Composable () -> Unit =  {
      Icon(
          imageVector = d0.a_2.a(androidx.compose.material.icons.Icons.c_2.a),
          contentDescription = stringResource(id = R.string.awards_hub_awards_points_tooltip),
          tint = HoneycombTheme.getColors().icon
      )
  }

  /**
   * Fixed sample text stands in for real data. The amount string is shown exactly as given, with
   * no number formatting applied.
   */
  @JvmField
  val lambda2: @Composable () -> Unit =  {
      AwardsHubHeaderTile(
          titleText = "Awards",
          amountText = "16,000 Awards Points",
          iconId = HoneycombR.drawable.pictogram_awards64
      )
  }
}
