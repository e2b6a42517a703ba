package com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.honeycomb.R

@Composable
fun StatementsTile(
    title: String,
    modifier: Modifier = Modifier,
    tileLocation: TileLocation,
    onClick: () -> Unit
) {
    // The fixed test tag is added onto any caller modifier, so tests find this tile by tag.
    ManageAccountTile(
        location = tileLocation,
        modifier = modifier.testTag("STATEMENTS_TILE"),
        iconResource = R.drawable.icon_control_bills24,
        title = title,
        onClick = onClick
    )
}
