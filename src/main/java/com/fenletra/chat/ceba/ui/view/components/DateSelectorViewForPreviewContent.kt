package com.fenletra.chat.ceba.ui.view.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.ui.ceba.R

// Header row of the date selector sheet used by the preview: close icon, title and trailing spacer.
@Composable
internal fun DateSelectorViewForPreviewContent(selectionType: String) {
  // Only top and bottom padding is applied, so the icon and spacer sit at the row's horizontal
  // edges.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .background(LumenTheme.colors.surfaceDefault)
      .padding(
        top = LumenTheme.dimensions.spacing100,
        bottom = LumenTheme.dimensions.spacing100,
      ),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The test tags here and on the title are how UI tests find these nodes, so renaming them
    // breaks those lookups. The close description is what screen readers announce for the icon.
    Image(
      painter = painterResource(LumenIcon.Close.size24),
      contentDescription = stringResource(R.string.close),
      modifier = Modifier.testTag("DateSelectorCancelIcon"),
    )
    if (selectionType == "Range") {
      TextBodyBold(
        stringResource(R.string.select_the_date_title),
        Modifier.testTag("DateSelectorSheetTitle"),
      )
    } else {
      TextBodyBold(
        stringResource(R.string.select_the_date_title),
        Modifier.testTag("DateSelectorSheetTitle"),
      )
    }
    // Trailing spacer gives SpaceBetween a third child, so the title sits between the icon and
    // this spacer instead of being pushed against the right edge.
    Spacer(Modifier.width(LumenTheme.dimensions.spacing100))
  }
}
