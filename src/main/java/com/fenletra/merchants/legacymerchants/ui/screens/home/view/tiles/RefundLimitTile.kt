/*
 * Renders the refund-limit entry among the manage-account tiles by delegating to ManageAccountTile
 * with a fixed icon, description and accessibility text. The caller supplies the title, position
 * and tap handler, and a preview shows it under HoneycombTheme.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.R

/**
 * The REFUND_LIMIT_TILE test tag is appended to whatever modifier the caller passes, so UI tests
 * can still find the tile.
 */
@Composable
fun RefundLimitTile(
    title: String,
    modifier: Modifier = Modifier,
    tileLocation: TileLocation,
    onClick: () -> Unit
) = ManageAccountTile(
    modifier = modifier.testTag("REFUND_LIMIT_TILE"),
    iconResource = R.drawable.icon_merchant_settings24,
    title = title,
    description = stringResource(R.string.refund_limits_description),
    contentDescription = stringResource(R.string.refund_limits_a11y),
    location = tileLocation,
    onClick = onClick
)

/**
 * START location is used here only to give the preview a concrete position.
 */
@Preview
@Composable
private fun PreviewRefundLimitSettingsTile() {
    HoneycombTheme {
        // The description and accessibility strings are resolved inside the tile, so the preview
        // only needs to supply the title.
        RefundLimitTile(
            title = stringResource(R.string.refund_limits_settings_title),
            onClick = {},
            tileLocation = TileLocation.START
        )
    }
}
