/*
 * Renders the terminal closure tile through ManageAccountTile, with a close-account icon from this
 * module's resources and the title reused as content description.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.R

@Composable
fun ClosureTile(
    title: String,
    modifier: Modifier = Modifier,
    tileLocation: TileLocation,
    onClick: () -> Unit
) {
    ManageAccountTile(
        modifier = modifier.testTag("TERMINAL_CLOSURE_TILE"),
        iconResource = R.drawable.icon_merchant_close_account24,
        title = title,
        contentDescription = title,
        location = tileLocation,
        onClick = onClick
    )
}

/**
 * The preview is private, so sharing its name with previews in sibling files of the same package
 * causes no clash.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewClosureTile() {
    HoneycombTheme(
        content = {
        }
    )
}
