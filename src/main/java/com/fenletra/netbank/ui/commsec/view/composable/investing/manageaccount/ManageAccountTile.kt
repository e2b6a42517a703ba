package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Test tags let UI tests find the pictogram and each text line; renaming them breaks those
 * lookups.
 */
private const val TEST_TAG_MANAGE_ACCOUNT_TILE_PICTOGRAM = "manageAccountTilePictogram"
private const val TEST_TAG_MANAGE_ACCOUNT_TILE_PRIMARY_TEXT = "manageAccountTilePrimaryText"
private const val TEST_TAG_MANAGE_ACCOUNT_TILE_SECONDARY_TEXT = "manageAccountTileSecondaryText"

/**
 * Composable function to represent a single manage account tile: contains a labeled pictogram
 * accompanied by a primary and (optional) secondary line of text.
 *
 * @param modifier modifier to adjust layout or appearance of tile
 * @param primaryText pictogram label text to be displayed next to pictogram
 * @param secondaryText pictogram secondary text (optional)
 * @param pictogramRes resource id of pictogram to be displayed
 */
@Composable
fun ManageAccountTile(
    modifier: Modifier = Modifier,
    primaryText: String,
    secondaryText: String = "",
    @DrawableRes pictogramRes: Int
) {
    // flow row used to move icon to next row and allow grow once text surpassed it's original
    // width -> [Image, Spacer, [TextItem, TextItem]] instead of [[Image, TextItem], Spacer,
    // [Image, TextItem]]
    val configuration = LocalConfiguration.current
    // Threshold is inclusive: a font scale of exactly 1.3 already counts as increased text.
    val isTextIncreased = configuration.fontScale >= LARGE_FONT_SCALE
    // Extra top padding only applies in the stacked layout, separating the text from the pictogram
    // above it.
    val topPadding = if (isTextIncreased) {
        HoneycombTheme.dimensions.spacing2x
    } else {
        HoneycombTheme.dimensions.spacing0x
    }
    FlowRow(
        modifier = modifier
            .padding(HoneycombTheme.dimensions.spacing3x)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing2x),
        maxItemsInEachRow = if (isTextIncreased) MAX_ITEMS_IN_EACH_ROW else Int.MAX_VALUE
    ) {
        // Text is moved down to align
        Image(
            modifier = Modifier
                .size(HoneycombTheme.dimensions.sizing40)
                .testTag(TEST_TAG_MANAGE_ACCOUNT_TILE_PICTOGRAM),
            painter = painterResource(pictogramRes),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )

        Column(
            modifier = Modifier
                .padding(top = topPadding)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text16Left(
                value = primaryText,
                modifier = Modifier.testTag(TEST_TAG_MANAGE_ACCOUNT_TILE_PRIMARY_TEXT)
            )
            // An empty secondary text, the default, drops both the spacer and the second line, so
            // the tile shows the primary text alone without a trailing gap.
            if (secondaryText.isNotEmpty()) {
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing0_5x))
                Text14SecondaryLeft(
                    value = secondaryText,
                    modifier = Modifier.testTag(TEST_TAG_MANAGE_ACCOUNT_TILE_SECONDARY_TEXT)
                )
            }
        }
    }
}

@Previews
@Composable
private fun ManageAccountTilePreview() {
    // Previews the tile with the theme flag set to false and no secondary text, covering the
    // single-line case.
    HoneycombTheme(false) {
        ManageAccountTile(
            primaryText = "Manage payees",
            pictogramRes = android.R.drawable.ic_menu_manage
        )
    }
}

private const val LARGE_FONT_SCALE = 1.3F
/**
 * One item per row forces the pictogram and the text column onto separate rows.
 */
private const val MAX_ITEMS_IN_EACH_ROW = 1
