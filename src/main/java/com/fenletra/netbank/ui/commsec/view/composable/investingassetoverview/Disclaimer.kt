/*
 * Renders the disclaimer footer of the investing asset overview in a padded, full-width column. It
 * stacks a last-updated line, built from a string resource and the item's timestamp, above the
 * disclaimer text and a provided-by row. Both text values are read from the item through safe
 * calls, so a null item does not stop the section rendering, as the preview shows.
 * ProvidedByTemplate builds its row from fixed resources only and takes no data.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.commsec.R
import com.fenletra.netbank.ui.commsec.model.AssetOverviewDisclaimerItem

@Composable
fun Disclaimer(
  modifier: Modifier = Modifier,
  item: AssetOverviewDisclaimerItem?,
) {
  Column(
    modifier = modifier
      .fillMaxWidth()
      .background(LumenTheme.colors.surfaceDefault)
      .padding(
        horizontal = LumenTheme.dimensions.spacing200,
        vertical = LumenTheme.dimensions.spacing300,
      ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The timestamp is turned into a string and passed as the format argument of the last-updated
    // resource.
    TextBody(
      text = stringResource(
        R.string.commsec_last_updated,
        item?.lastUpdatedTimestamp.toString(),
      ),
      modifier = Modifier.testTag("disclaimerTimeStamp"),
    )
    // The vertical padding here separates the disclaimer from the timestamp above and the
    // provided-by row below.
    TextBody(
      text = item?.disclaimer.toString(),
      modifier = Modifier
        .padding(vertical = LumenTheme.dimensions.spacing200)
        .testTag("disclaimerDescription"),
    )
    ProvidedByTemplate()
  }
}

@Previews
@Composable
private fun DisclaimerPreview() {
  FenletraTheme {
    Disclaimer(item = null)
  }
}

@Composable
private fun ProvidedByTemplate() {
  // The icon, spacer and text run left to right and are centred vertically.
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The null contentDescription leaves the pictogram out of accessibility, so the text beside it
    // carries the meaning.
    Image(
      painter = painterResource(com.fenletra.netbank.ui.investments.R.drawable.pictogram_commsec_domestic_app),
      contentDescription = null,
      modifier = Modifier
        .testTag("disclaimerIcon")
        .size(LumenTheme.dimensions.sizing300),
      contentScale = ContentScale.Fit,
    )
    Spacer(modifier = Modifier.width(LumenTheme.dimensions.spacing100))
    // weight(1f) gives the text all the width left after the icon and spacer, so long text wraps
    // rather than widening the row.
    TextBody(
      text = stringResource(R.string.commsec_provided_by_commsec),
      modifier = Modifier
        .testTag("disclaimerProvidedBy")
        .weight(1.0f)
        .alignByBaseline(),
    )
  }
}
