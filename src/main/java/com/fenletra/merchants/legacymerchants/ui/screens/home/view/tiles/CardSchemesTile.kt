/*
 * Renders the card schemes tile by passing a fixed test tag, icon and accessibility string, plus
 * the caller's title, location and click handler, to ManageAccountTile.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.R

@Composable
fun CardSchemesTile(
    title: String,
    modifier: Modifier = Modifier,
    tileLocation: TileLocation,
    onClick: () -> Unit,
) {
    // Here the spoken description is a separate localized resource, not the title as in the
    // sibling tiles.
    ManageAccountTile(
        modifier = modifier.testTag("CARD_SCHEMES_TILE"),
        iconResource = R.drawable.icon_merchant_card24,
        title = title,
        contentDescription = stringResource(R.string.card_schemes_tile_a11y),
        location = tileLocation,
        onClick = onClick
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewClosureTile() {
    HoneycombTheme(
        content = {
        }
    )
}
