/*
 * Renders the change-business-name tile through ManageAccountTile, with a Honeycomb icon and the
 * title reused as content description.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.honeycomb.R

@Composable
fun ChangeBusinessNameTile(
    title: String,
    modifier: Modifier = Modifier,
    tileLocation: TileLocation,
    onClick: () -> Unit
) {
    // The test tag is appended to the caller's modifier, so their modifiers are kept.
    ManageAccountTile(
        modifier = modifier.testTag("CHANGE_BUSINESS_NAME_TILE"),
        iconResource = R.drawable.icon_control_business24,
        title = title,
        contentDescription = title,
        location = tileLocation,
        onClick = onClick
    )
}
