/*
 * Draws an account-controls card: a header over a rounded panel of tappable tiles that report taps
 * through caller callbacks and hold no state of their own. The tax file number tile appears only
 * when showTfnTile is true, and its status line follows tfnShared. The close-account tile always
 * appears.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.commsec.R

/**
 * UI tests use these tags to find each tile.
 */
private const val TEST_TAG_MANAGE_ACCOUNT_TILE_SHARE_TFN = "manageAccountTileShareTfn"

private const val TEST_TAG_MANAGE_ACCOUNT_TILE_CLOSE_ACCOUNT = "manageAccountTileCloseAccount"

@Composable
fun AccountControlsSection(
    modifier: Modifier = Modifier,
    headerText: String,
    showTfnTile: Boolean,
    tfnShared: Boolean,
    onTfnClicked: () -> Unit,
    onCloseAccountClicked: () -> Unit,
) {
    // The outer column paints the secondary background around the panel. The inner panel then
    // stands out against it with the main background.
    Column(
        modifier = modifier
            .background(color = HoneycombTheme.colors.backgroundSecondary)
            .fillMaxWidth()
    ) {
        Text16EmphasisLeft(
            modifier = Modifier
                .padding(
                    top = HoneycombTheme.dimensions.spacing4x,
                    bottom = HoneycombTheme.dimensions.spacing2x
                )
                .testTag(tag = TEST_TAG_ACCOUNT_CONTROLS_HEADER),
            value = headerText,
        )

        // Clip comes before background, so the background is drawn inside the rounded shape.
        // Swapping them would leave square corners.
        Column(
            modifier = Modifier
                .clip(shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x))
                .background(color = HoneycombTheme.colors.background)
                .fillMaxWidth()
        ) {
            // When this is false, the panel holds only the close-account tile.
            if (showTfnTile) {
                ManageAccountTile(
                    modifier = Modifier
                        .clickable { onTfnClicked() }
                        .testTag(tag = TEST_TAG_MANAGE_ACCOUNT_TILE_SHARE_TFN),
                    primaryText = "Tax File Number",
                    secondaryText = stringResource(
                        id = if (
                            tfnShared
                        ) {
                            R.string.shared
                        } else {
                            R.string.not_shared
                        }
                    ),
                    pictogramRes = R.drawable.pictogram_share_tfn
                )
                // The divider sits inside the condition, so it only appears between two tiles.
                Divider()
            }
            ManageAccountTile(
                modifier = Modifier
                    .clickable { onCloseAccountClicked() }
                    .testTag(tag = TEST_TAG_MANAGE_ACCOUNT_TILE_CLOSE_ACCOUNT),
                primaryText = "Close Account",
                pictogramRes = R.drawable.pictogram_close_account
            )
        }
    }
}

@Previews
@Composable
private fun AccountControlsSectionPreview() {
    // The preview is wrapped in the theme because the section reads its colours and dimensions
    // from HoneycombTheme.
    HoneycombTheme {
        // Previews the tile in its not-shared state.
        AccountControlsSection(
            showTfnTile = true,
            onTfnClicked = {},
            onCloseAccountClicked = {},
            headerText = "Account controls",
            tfnShared = false
        )
    }
}

/**
 * As a top-level constant, it can be used above its declaration.
 */
private const val TEST_TAG_ACCOUNT_CONTROLS_HEADER = "accountControlsHeader"
