/*
 * Draws a rounded, full-width tile that shows an icon beside a title, body text and a small subtle
 * action button, and gives a design-time preview of it. ReviewDetailTileView takes all its content
 * as parameters. It passes onClick only to the button, so the rest of the tile does not respond to
 * taps. Colours come from HoneycombTheme, while the corner radius, elevation and icon come from
 * the honeycomb resources.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.customerdetails.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSubtleLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Placeholder strings and a no-op click let the tile render in the IDE preview without real data.
 */
@Preview
@Composable
private fun ErrorStatePreview() {
  HoneycombTheme {
    ReviewDetailTileView(
        iconPictoRes = R.drawable.icon_control_info24,
        title = "title",
        body = "body",
        buttonText = "button",
        onClick = { }
    )
  }
}

@Composable
internal fun ReviewDetailTileView(
  iconPictoRes: Int,
  title: String,
  body: String,
  buttonText: String,
  onClick: () -> Unit
) {
  // The tile applies HoneycombTheme itself, so the HoneycombTheme.colors and dimensions read below
  // are resolved inside that theme.
  HoneycombTheme {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(
            dimensionResource(id = R.dimen.corner_radius_rounded8)
        ),
        color = HoneycombTheme.colors.backgroundSecondary,
        elevation = dimensionResource(id = R.dimen.shadow0)
    ) {
      // The padding leaves out the bottom edge, so the space under the button is only what the
      // button itself takes up.
      Row(
          modifier = Modifier
              .padding(start = HoneycombTheme.dimensions.spacing2x,
                  top = HoneycombTheme.dimensions.spacing2x,
                  end = HoneycombTheme.dimensions.spacing2x),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically
      ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and read only the texts and the button.
        Image(
            painter = painterResource(id = iconPictoRes),
            contentDescription = null,
            modifier = Modifier.padding(end = HoneycombTheme.dimensions.spacing2x)
        )
        Column(verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
            horizontalAlignment = Alignment.Start) {
          Text14EmphasisLeft(title)
          Text14SecondaryLeft(body)
          ButtonActionSmallSubtleLeft(buttonText, onClickAction = onClick)
        }
      }
    }
  }
}
