/*
 * Draws a full-width, bordered, clickable card that shows a title in the theme's secondary text
 * colour above an account tile. AccountCard owns the outer Surface and its click handling, then
 * hands the title and tile data to the private CardContent, which stacks them top to bottom inside
 * horizontal padding.
 */
package com.fenletra.qrcardless.ui.view.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.TileAccount

/**
 * The caller's modifier comes first in the chain, so any size or padding it carries applies
 * outside the card. The card is always enabled, so onClick runs on every tap.
 */
@Composable
fun AccountCard(
    modifier: Modifier = Modifier,
    accountTileData: AccountTileData,
    accountCardTitle: String,
    onClick: () -> Unit
) {
    // Border comes before clickable in the chain, so the tap area covers the whole bordered width.
    // The border takes its width from sizing1 in the theme and its corners from the default
    // rounded radius resource.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .border(
                HoneycombTheme.dimensions.sizing1,
                HoneycombTheme.colors.placeholderBackground,
                RoundedCornerShape(dimensionResource(R.dimen.corner_radius_rounded_default)),
            )
            .clickable(
                enabled = true,
                onClick = { onClick() }
            ),
        content = { CardContent(accountTileData, accountCardTitle) }
    )
}

/**
 * The column gets padding only at start and end. Top spacing comes from the title's own padding,
 * and no bottom padding is added here.
 */
@Composable
private fun CardContent(accountTileData: AccountTileData, accountCardTitle: String) {
    // The theme background is set on the column, not on the Surface. The test tag lets UI tests
    // find the title text.
    Column(
        modifier = Modifier
            .background(HoneycombTheme.colors.background)
            .padding(
                start = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing2x,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            Text14Left(
                value = accountCardTitle,
                modifier = Modifier
                    .padding(top = HoneycombTheme.dimensions.spacing2x)
                    .testTag("qrDepositAccountTitle"),
                textColor = HoneycombTheme.colors.textSecondary
            )
            TileAccount(
                accountTileData = accountTileData
            )
        }
    )
}
