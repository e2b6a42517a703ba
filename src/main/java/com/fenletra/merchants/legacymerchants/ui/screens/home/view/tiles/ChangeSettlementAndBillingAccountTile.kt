/*
 * Renders the settlement and billing account tile by delegating to ManageAccountTile with a fixed
 * test tag and Honeycomb icon; the title also serves as the content description.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Because modifier precedes tileLocation, callers that omit modifier must pass tileLocation by
 * name.
 */
@Composable
fun ChangeSettlementAndBillingAccountTile(
    title: String,
    modifier: Modifier = Modifier,
    tileLocation: TileLocation,
    onClick: () -> Unit
) {
    ManageAccountTile(
        modifier = modifier.testTag("CHANGE_SETTLEMENT_AND_BILLING_ACCOUNT_TILE"),
        iconResource = R.drawable.icon_control_account24,
        title = title,
        contentDescription = title,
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
