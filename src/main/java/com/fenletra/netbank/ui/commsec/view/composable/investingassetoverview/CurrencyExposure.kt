/*
 * Renders the currency-exposure section of the investing asset overview: a full-width column
 * holding a section header, the item's description in a padded box and a large divider. A null
 * item emits nothing. The header carries an info icon only when the item asks for one, and tapping
 * it passes the item's pop-up data, which may be null, back through onInfoIconClick.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.business.commsec.dto.InfoPopUpData
import com.fenletra.netbank.ui.commsec.model.AssetOverviewTitleDescriptionItem
import com.fenletra.netbank.ui.commsec.view.composable.preview.pocketSuccessStatePreview

@Composable
fun CurrencyExposure(
  modifier: Modifier = Modifier,
  item: AssetOverviewTitleDescriptionItem?,
  onInfoIconClick: (infoPopUpData: InfoPopUpData?) -> Unit,
) {
  // With a null item no header, description or divider is placed, so the section takes no space.
  if (item != null) {
    // Merging descendants makes accessibility services read the header and description as one
    // node.
    Column(
      modifier = modifier
        .fillMaxWidth()
        .background(LumenTheme.colors.surfaceDefault)
        .testTag("CurrencyExposureHeader")
        .semantics(mergeDescendants = true) {},
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // The two headers differ only in the icon and its click handler, so without the icon the
      // header has no tap target.
      if (item.showTitleInfoIcon) {
        SectionHeader(
          heading = item.title,
          icon = LumenIcon.Info.size24,
          modifier = Modifier.testTag("CurrencyExposureHeader"),
          onIconClick = {
            onInfoIconClick(item.infoPopUpData)
          },
        )
      } else {
        SectionHeader(
          heading = item.title,
          modifier = Modifier.testTag("CurrencyExposureHeader"),
        )
      }
      // The box adds horizontal container padding and vertical spacing around the description,
      // which fills the box width from the top-left.
      Box(
        modifier = Modifier.padding(
          horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
          vertical = LumenTheme.dimensions.spacing300,
        ),
        contentAlignment = Alignment.TopStart,
      ) {
        TextBody(
          text = item.description,
          modifier = Modifier
            .fillMaxWidth()
            .testTag("CurrencyExposureDescription"),
        )
      }
      // Because the divider sits inside the column, it appears and disappears with the section.
      LargeDivider()
    }
  }
}

@Previews
@Composable
private fun CurrencyExposurePreview(modifier: Modifier = Modifier) {
  FenletraTheme {
    // If the sample data lacks a currency-exposure item, the preview renders empty.
    val item =
      pocketSuccessStatePreview.assetOverviewSuccessStateData
        ?.currencyExposureItem
    CurrencyExposure(
      item = item,
      onInfoIconClick = {
      },
      modifier = modifier,
    )
  }
}
