/*
 * Shows an account tile beside a radio button as one selectable row. TileAccountRadioButtonSimple
 * merges the row's semantics and makes the whole row toggleable with the radio-button role,
 * forwarding every toggle to onClick. It passes the RadioButton no click handler, so the button
 * only reflects selected. The caller owns the selection state: AccountRadioButtonTileExample keeps
 * it in remembered state and flips it in onClick, which recomposes the row with the new value.
 * AccountCard wraps TileAccountBase with 1x horizontal spacing.
 */
package com.fenletra.honeycombposables.potentialhoneycomb.accounttiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.honeycombposables.honeycomb.selection.RadioButton
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.TileAccountBase

/**
 * This is the only weighted child in the row, so 0.9 / 0.9 gives the tile all the width left after
 * the RadioButton is measured. With fill = false, the tile may also be narrower than that.
 */
private const val TILE_ACCOUNT_BASE_WEIGHT = 0.9f

// EXAMPLE OF HOW TO USE A TILE COMPONENT
@Composable
fun AccountCard(modifier: Modifier, accountTileData: AccountTileData) {
    TileAccountBase(
            modifier.padding(
                    start = HoneycombTheme.dimensions.spacing1x,
                    top = 0.dp,
                    end = HoneycombTheme.dimensions.spacing1x,
                    bottom = 0.dp
            ), accountTileData
    )
}

@Composable
fun AccountRadioButtonTileExample() {
    // Destructuring yields the current value and its setter. remember keeps the state across
    // recompositions, so each click flips it from its last value.
    val (isSelected, setIsSelected) = remember {
        mutableStateOf(false)
    }
    HoneycombTheme {
        Surface(color = HoneycombTheme.colors.background) {
            TileAccountRadioButtonSimple(
                    modifier = Modifier.testTag("rowIndex=$0"),
                    accountTileData = AccountTileData(
                            accountPictogramIdentifier = AccountPictogramIdentifier.GENERIC,
                            accountName = "Smart Access",
                            accountNumber = "1234 5678",
                            accountAvailableFunds = "200.00"
                    ),
                    onClick = {
                        setIsSelected(!isSelected)
                    },
                    selected = isSelected
            )
        }
    }
}

@Composable
fun TileAccountRadioButtonSimple(
    modifier: Modifier,
    accountTileData: AccountTileData,
    onClick: () -> Unit,
    selected: Boolean
) {

    // Merging makes the card's text and the radio button announce as one control.
    val sideEffectModifier = modifier
        .semantics(
                mergeDescendants = true
            ) {}
        .fillMaxWidth()

    Row(
        modifier = sideEffectModifier.toggleable(
                value = selected,
                role = Role.RadioButton,
                onValueChange = {
                    onClick()
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        AccountCard(
                modifier = Modifier.weight(TILE_ACCOUNT_BASE_WEIGHT, fill = false),
                accountTileData = accountTileData
        )
        RadioButton(
                modifier = Modifier
                    .padding(end = HoneycombTheme.dimensions.spacing3x)
                    .align(Alignment.CenterVertically),
                selected = selected,
                onClick = null
            )
    }
}
