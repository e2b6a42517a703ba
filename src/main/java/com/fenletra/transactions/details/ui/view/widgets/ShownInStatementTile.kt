/*
 * Shows a transaction detail row with a label, a description and an info icon. Tapping the icon
 * sets a saved flag, which composes a modal bottom sheet with a fixed heading and description
 * taken from string resources. Dismissing the sheet clears the flag. MerchantModalSheet renders an
 * optional heading and description inside the sheet, and in inspection mode it swaps in a sheet
 * state that is already expanded.
 */
package com.fenletra.transactions.details.ui.view.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.icon.ImageWithFontScale
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.modals.ModalBottomSheet
import com.fenletra.lumen.modals.containerPadding
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.transactions.details.ui.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MerchantModalSheet(
  onDismissRequest: () -> Unit,
  heading: String?,
  description: String? = null,
) {
  // Previews show the sheet already expanded.
  val sheetState = if (LocalInspectionMode.current) {
    // skipHiddenState keeps this preview state from collapsing to hidden, so the content stays
    // visible without any user interaction.
    rememberStandardBottomSheetState(
      initialValue = SheetValue.Expanded,
      skipHiddenState = true
    )
  } else {
    // With skipPartiallyExpanded the sheet opens straight to full height and has no half-open
    // resting state.
    rememberModalBottomSheetState(skipPartiallyExpanded = true)
  }

  ModalBottomSheet(
    onDismissRequest = onDismissRequest,
    modifier = Modifier,
    sheetState = sheetState,
  ) {
    // When both texts are null the sheet is composed with no content and no bottom spacer.
    if (heading != null || description != null) {
      Column(
        modifier = Modifier
          .padding(horizontal = containerPadding),
      ) {
        if (heading != null)
          TextHeadingPrimary(
            text = heading,
            modifier = Modifier.padding(top = LumenTheme.dimensions.spacing500))

        // The gap above the body text exists only with a description, so a heading on its own gets
        // only its top padding.
        if (description != null) {
          Spacer(Modifier.size(LumenTheme.dimensions.spacingContainerSmall))
          TextBody(
            modifier = Modifier.padding(bottom = LumenTheme.dimensions.spacing700),
            text = description,
          )
        }
      }
      // Trailing space below the text appears whenever at least one of heading or description is
      // present.
      Spacer(Modifier.size(LumenTheme.dimensions.spacing1600))
    }
  }
}

@Composable
fun ShownInStatementTile(
  label: String,
  description: String,
  modifier: Modifier = Modifier,
) {
  // rememberSaveable keeps the open sheet open across configuration changes such as rotation.
  var showBottomSheet by rememberSaveable { mutableStateOf(false) }
  // Used as the icon's content description, so screen readers announce the more-info action.
  val moreInfoActionText = stringResource(R.string.transaction_details_merchant_more_info)
  ListItem(
    modifier = modifier.testTag("merchantAliasTile"),
    content = {
      StackedLabelDescription(
        label = label,
        description = description,
      )
    },
    trailingContent = {
      ImageWithFontScale(
        painter = painterResource(id = LumenIcon.Info.size24),
        contentDescription = moreInfoActionText,
        modifier = Modifier
          .testTag("merchantAliasButton")
          .clickable { showBottomSheet = true },
      )
    },
  )

  // The sheet is composed only while the flag is true, and resetting it in onDismissRequest
  // removes the sheet from composition.
  if (showBottomSheet) {
    MerchantModalSheet(
      onDismissRequest = { showBottomSheet = false },
      heading = stringResource(R.string.transaction_details_merchant_bottom_sheet_title),
      description = stringResource(R.string.transaction_details_merchant_bottom_sheet_description)
    )
  }
}
