/*
 * Renders a selectable bank-account row in Compose, with the checked state owned by the caller.
 * KitAccountTile wraps the account details and an optional checkbox in one toggleable row.
 * TileAccountBase stacks the details above an optional "already shared" label. AccountBaseFlowText
 * lays out the name, the BSB/number string and the formatted available funds.
 * getAccountTileContentDescription picks the spoken form of the BSB/number line. TileAccount shows
 * the intended wiring: remembered state is fed back as isChecked.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.view.composables.kitaccounttile

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycombposables.honeycomb.selection.CheckBox
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisRight
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.digitalidentity.R
import com.fenletra.netbank.ui.digitalidentity.connectid.view.common.AccountUtils

/**
 * Tapping anywhere on the row calls onCheckChanged with the new value, but the tile only redraws
 * as checked once the caller passes it back through isChecked. The modifier parameter is applied
 * only to TileAccountBase, not to the outer box or row.
 */
@Suppress("TooManyFunctions")
@Composable
internal fun KitAccountTile(
    modifier: Modifier,
    accountTileData: KitAccountModel,
    onCheckChanged: (Boolean) -> Unit,
    isChecked: Boolean
) {
    HoneycombTheme {
        BoxWithConstraints(modifier = Modifier.fillMaxWidth().clipToBounds()) {
            // mergeDescendants makes a screen reader announce the whole row as one checkbox
            // element. toggleable makes the full tile the tap target rather than the small
            // checkbox alone.
            Row(modifier = Modifier
                .semantics(mergeDescendants = true) {}
                .fillMaxWidth()
                .toggleable(
                    value = isChecked,
                    role = Role.Checkbox,
                    onValueChange = { onCheckChanged(it) }
                )
            ) {
                // The details are the only weighted child in the row, so they get all the width
                // left after the checkbox is measured. With fill set to false they may stay
                // narrower than that.
                TileAccountBase(
                    modifier = modifier.weight(TILE_ACCOUNT_BASE_WEIGHT, false),
                    accountTileData
                )
                // GONE removes the checkbox and its space entirely. The checkbox gets a null
                // change handler, so taps on it fall through to the row's toggleable and are not
                // handled twice.
                if (accountTileData.checkBoxState != CheckBoxState.GONE) {
                    // Hidden state keeps the checkbox's space but draws it fully transparent
                    CheckBox(modifier = Modifier
                        .alpha(if (accountTileData.checkBoxState == CheckBoxState.SHOW) 1.0F else 0.0F)
                        .padding(
                            end = HoneycombTheme.dimensions.spacing3x,
                            bottom = HoneycombTheme.dimensions.spacing1x
                        ).align(Alignment.CenterVertically), isChecked, null)
                }
            }
        }
    }
}

/**
 * Account tile
 */
@Composable
internal fun TileAccount() {
    // The destructured state setter is called from onCheckChanged, closing the loop KitAccountTile
    // relies on; without it the checkbox would never appear checked.
    val (isChecked, setIsChecked) = remember { mutableStateOf(false) }
    KitAccountTile(
        modifier = Modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing1x,
                top = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing3x,
                bottom = HoneycombTheme.dimensions.spacing3x
            ),
        accountTileData = KitAccountModel("123213", "Smart Access", "12356776",
            accountAvailableFunds = "200.98",
            checkBoxState = CheckBoxState.SHOW),
        onCheckChanged = {
            setIsChecked(it)
        },
        isChecked = isChecked
    )
}

/**
 * Base composable function defining the composables within the Account tile.
 * Used to render text information related to Account details and specifying alignment and
 * padding for each composable.
 */
@Composable
internal fun TileAccountBase(
    modifier: Modifier = Modifier,
    accountTileData: KitAccountModel
) {
    HoneycombTheme {
        Column(modifier = modifier.fillMaxWidth()) {
            Row {
                AccountBaseFlowText(
                    modifier = Modifier.fillMaxWidth().weight(TILE_ACCOUNT_BASE_WEIGHT, false),
                    accountTileData
                )
            }
            // The label sits below the details row and is only added when the model flag is set,
            // so the tile's height grows by one text line in that case.
            if (accountTileData.showAlreadyShared) {
                Text14SecondaryLeft(
                    modifier = Modifier.padding(
                        start = HoneycombTheme.dimensions.spacing2x,
                        top = HoneycombTheme.dimensions.spacing0_5x,
                        end = HoneycombTheme.dimensions.spacing2x,
                        bottom = HoneycombTheme.dimensions.spacing0_5x
                    ),
                    value = stringResource(R.string.already_shared),
                    contentDescription = stringResource(R.string.already_shared)
                )
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun AccountBaseFlowText(modifier: Modifier, accountTileData: KitAccountModel) {
    // SpaceBetween pushes the name column to the start and the funds to the end when both fit on
    // one line. On narrow widths FlowRow wraps the funds onto a new line instead of overlapping
    // them.
    FlowRow(
        modifier = modifier.fillMaxWidth()
            .padding(
                start = HoneycombTheme.dimensions.spacing2x,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Column {
            Text16EmphasisLeft(value = accountTileData.accountName)
            // The same combined string is used both as the visible text and as input to the
            // content description, so the two stay consistent.
            val accountBsbNumString = AccountUtils.getAccountBsbNumString(
                accountTileData.accountBsb.toString(),
                accountTileData.accountNumber.toString(),
                accountTileData.accountAlternateIdentifier
            )
            Text14SecondaryLeft(
                value = accountBsbNumString,
                modifier = Modifier.padding(
                    top = HoneycombTheme.dimensions.spacing0_5x,
                    end = HoneycombTheme.dimensions.spacing2x,
                    bottom = HoneycombTheme.dimensions.spacing0_5x
                ),
                contentDescription = getAccountTileContentDescription(
                    accountTileData.accountBsb.toString(),
                    LocalContext.current, accountBsbNumString
                )
            )
        }
        // Bottom alignment keeps the funds level with the last line of the name column, which is
        // the BSB/number text, rather than with the account name.
        Text14EmphasisRight(
            value = accountTileData.accountFundsValueFormatter
                .finalFormattedValue(accountTileData.accountAvailableFunds as String),
            modifier = Modifier.padding(
                bottom = HoneycombTheme.dimensions.spacing0_5x,
            ).align(Alignment.Bottom),
        )
    }
}

@Composable
internal fun getAccountTileContentDescription(
        accountBsb: String,
        context: Context,
        accountNumBsbStringValue: String
): String {
    // The choice rests only on whether the BSB text is empty. For example, an empty BSB uses the
    // account-number-only description, while "062000" uses the combined BSB-and-number description
    // built from the same display string.
    return if (accountBsb.isEmpty()) {
        AccessibilityUtils.getAccountNumberContentDescription(
            context, accountNumBsbStringValue)
    } else {
        AccessibilityUtils.getBsbAndAccountNumberContentDescription(
            context, accountNumBsbStringValue)
    }
}

/**
 * Shared by the outer row and the inner details row. In each it is the sole weight, so its exact
 * value does not change the split.
 */
private const val TILE_ACCOUNT_BASE_WEIGHT = 0.9F
