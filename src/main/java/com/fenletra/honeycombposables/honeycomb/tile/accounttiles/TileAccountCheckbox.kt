/*
 * Renders an account tile with a trailing checkbox as a single toggleable row inside the Honeycomb
 * theme. The row, not the checkbox, handles taps and carries the checkbox role. The checkbox only
 * displays `isChecked`. The caller owns the checked state: it receives the new value through
 * `onCheckChanged` and must pass it back as `isChecked`, as the preview does with remembered
 * state.
 */
package com.fenletra.honeycombposables.honeycomb.tile.accounttiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.honeycombposables.honeycomb.selection.CheckBox
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun TileAccountCheckbox(
    accountTileData: AccountTileData,
    onCheckChanged: (Boolean) -> Unit,
    isChecked: Boolean
) = HoneycombTheme {
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .clipToBounds(),
        propagateMinConstraints = false
    ) {
        // Merging descendants makes accessibility read the tile text and checkbox as one node with
        // the checkbox role. `toggleable` calls `onCheckChanged` with the opposite of `isChecked`,
        // so a tap while unchecked sends true.
        Row(
            modifier = Modifier
                .semantics(mergeDescendants = true) {}
                .fillMaxWidth()
                .toggleable(
                    value = isChecked,
                    role = Role.Checkbox,
                    onValueChange = onCheckChanged
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Row measures the unweighted checkbox first, so this weighted tile can use up to the
            // width left over. Passing false for fill lets it stay narrower than that.
            TileAccountBase(
                modifier = Modifier
                    .weight(TILE_ACCOUNT_BASE_WEIGHT, false)
                    .padding(
                        start = HoneycombTheme.dimensions.spacing1x,
                        end = HoneycombTheme.dimensions.spacing1x,
                        top = 0.dp,
                        bottom = 0.dp
                    ),
                accountTileData = accountTileData
            )

            // The tag embeds the account number, so the preview's checkbox is tagged "checkBox1234
            // 5678".
            CheckBox(
                modifier = Modifier
                    .testTag("checkBox${accountTileData.accountNumber}")
                    .padding(
                        start = 0.dp,
                        end = HoneycombTheme.dimensions.spacing3x,
                        top = 0.dp,
                        bottom = 0.dp
                    )
                    .align(Alignment.CenterVertically),
                checked = isChecked,
                onCheckedChange = null
            )
        }
    }
}

@Composable
@Preview(name = "Tile Account Checkbox")
fun TileAccountCheckboxExample() {
    val (checked, setChecked) = remember { mutableStateOf(false) }
    TileAccountCheckbox(
        accountTileData = AccountTileData(
            accountPictogramIdentifier = AccountPictogramIdentifier.GENERIC,
            accountName = "Smart Access",
            accountNumber = "1234 5678",
            accountAvailableFunds = "200.00"
        ), onCheckChanged = { setChecked(it) }, isChecked = checked
    )
}

/**
 * The ratio only counts against other weighted children, and the tile is the only one in the row.
 */
private const val TILE_ACCOUNT_BASE_WEIGHT = 0.90f
