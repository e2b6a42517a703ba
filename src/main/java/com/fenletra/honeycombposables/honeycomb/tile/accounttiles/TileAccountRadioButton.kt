/*
 * Renders one selectable account row: a pictogram, the account name, a combined BSB and number
 * line with its own spoken description, two label/amount rows for available funds and balance, and
 * a trailing radio button. The whole row is a single toggleable element with the radio-button
 * role, and the trailing RadioButton only mirrors isSelected. The caller owns the selection state,
 * receives taps through onClick and passes the new state back in as isSelected. The sample
 * composable shows this contract with remembered local state.
 */
package com.fenletra.honeycombposables.honeycomb.tile.accounttiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmount
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.honeycombposables.honeycomb.selection.RadioButton
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisRight
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryRight
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * A tile to be displayed in Account list.
 * The tile adopt the radio button.
 *
 * @param modifier Modifier for styling.
 * @param accountTileData AccountTileData object depicts the complete set of properties required for TileAccountRadioButton.
 * @param isSelected Whether this radio button is currently selected.
 * @param onClick Called when the user selects this radio button.
 *
 */
@Composable
fun TileAccountRadioButton(
    modifier: Modifier = Modifier,
    accountTileData: AccountTileData,
    isSelected: Boolean = false,
    onClick: () -> Unit = {}
) {
    // A null BSB becomes an empty string through orEmpty before formatting, while the number is
    // always passed through toString. The result is computed once and reused both as the visible
    // text and as an input to the content description below.
    val accountNumBsbStringValue = getAccountBsbNumString(
        accountTileData.accountBsb?.toString().orEmpty(),
        accountTileData.accountNumber.toString()
    )

    HoneycombTheme {
        // onValueChange ignores the proposed value and just calls onClick, so the tile never flips
        // its own selection. If the caller does not update isSelected, the row looks unchanged
        // after a tap. toggleable comes before padding, so the touch area includes the padding.
        // mergeDescendants joins the child texts into one accessibility node, so the row is
        // announced as a single radio item.
        Row(
            modifier = modifier
                .toggleable(
                    value = isSelected,
                    role = Role.RadioButton,
                    onValueChange = { onClick() }
                )
                .padding(HoneycombTheme.dimensions.spacing3x)
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {},
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Whether the pictogram appears is passed straight through from showAccountPicto.
            AccountPictogram(
                showAccountPicto = accountTileData.showAccountPicto,
                accountPictogramIdentifier = accountTileData.accountPictogramIdentifier
            )

            // Weight 0.9 with fill set to false lets the column take up to that share of the
            // leftover width but shrink to its content, keeping room for the radio button.
            Column(
                modifier = Modifier
                    .weight(TILE_ACCOUNT_BASE_WEIGHT, false)
                    .padding(horizontal = HoneycombTheme.dimensions.spacing2x),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text16EmphasisLeft(accountTileData.accountName)

                // The visible text and the spoken text differ: the description is built from the
                // raw BSB, the current context and the combined string.
                Text14SecondaryLeft(
                    accountNumBsbStringValue,
                    contentDescription =
                    getAccountTileContentDescription(
                        accountTileData.accountBsb?.toString().orEmpty(),
                        LocalContext.current,
                        accountNumBsbStringValue
                    )
                )

                // Both amounts are handed over as raw strings; formatting happens inside the funds
                // content through ValueFormatterAmount.
                AccountRadioButtonTileFundsContent(
                    accountBalance = accountTileData.accountBalance.toString(),
                    accountAvailableFunds = accountTileData.accountAvailableFunds.toString()
                )
            }

            // The click handler is null because the row's toggleable already handles taps; the
            // button only shows the state.
            RadioButton(
                modifier = Modifier.align(Alignment.CenterVertically),
                selected = isSelected,
                null
            )
        }
    }
}


// Funds content for account tiles.
@Composable
fun AccountRadioButtonTileFundsContent(accountBalance: String, accountAvailableFunds: String) {
    // Flow Row/Column classes aim to simplify the process of creating column/rows
    // that collapse much like HTML elements do.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = HoneycombTheme.dimensions.spacing1x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the label to the left edge and the amount to the right. When both do
        // not fit on one line, FlowRow wraps the amount onto the next line.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // A colon is appended to the string resource, so the label reads as the resource text
            // followed by ":".
            Text14SecondaryLeft(
                "${stringResource(id = R.string.account_picker_available_funds)}:",
                modifier =
                Modifier.padding(
                    end = HoneycombTheme.dimensions.spacing4x,
                    bottom = HoneycombTheme.dimensions.spacing0_5x
                )
            )

            // Available funds uses the emphasis style, while balance below uses the secondary
            // style.
            Text14EmphasisRight(
                ValueFormatterAmount.finalFormattedValue(accountAvailableFunds),
                modifier =
                Modifier.padding(
                    end = HoneycombTheme.dimensions.spacing2x,
                    bottom = HoneycombTheme.dimensions.spacing0_5x
                )
            )
        }

        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text14SecondaryLeft(
                "${stringResource(id = R.string.account_picker_balance)}:",
                modifier =
                Modifier.padding(
                    end = HoneycombTheme.dimensions.spacing4x,
                    bottom = HoneycombTheme.dimensions.spacing0_5x
                )
            )

            // Unlike the other three texts, this one has no bottom padding.
            Text14SecondaryRight(
                ValueFormatterAmount.finalFormattedValue(accountBalance),
                modifier =
                Modifier.padding(end = HoneycombTheme.dimensions.spacing2x)
            )
        }
    }
}

// Sample usage of the tile with a business account and a local selection state.
@Composable
fun TileAccountRadioButtonExample() {
    // The state is destructured into a value and a setter. The onClick below negates the value, so
    // tapping a selected tile deselects it again.
    val (isSelected, setIsSelected) = remember { mutableStateOf(false) }

    HoneycombTheme {
        Surface(
            color = HoneycombTheme.colors.background
        ) {
            val example = AccountPictogramIdentifier.BUSINESS

            TileAccountRadioButton(
                accountTileData = AccountTileData(
                    accountPictogramIdentifier = example,
                    accountBsb = "333-444",
                    accountName = "test",
                    accountNumber = "11112222",
                    accountBalance = "1000.00",
                    accountAvailableFunds = "1000.00"
                ),
                isSelected = isSelected,
                onClick = { setIsSelected(!isSelected) }
            )
        }
    }
}

/**
 * This is the share of the row's leftover width that the text column may claim; see the weight
 * call in the tile.
 */
private const val TILE_ACCOUNT_BASE_WEIGHT = 0.9f
