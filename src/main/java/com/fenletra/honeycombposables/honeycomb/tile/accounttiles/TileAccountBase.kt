/*
 * Renders an account tile: an optional pictogram sits beside a flowing block that shows the
 * account name, a BSB/number line and the formatted available funds. TileAccount wraps
 * TileAccountBase with merged semantics. TileAccountBase lays out AccountPictogram and
 * AccountBaseFlowTtext in a row inside HoneycombTheme. The flow block builds its secondary line
 * with getAccountBsbNumString and its spoken label with getAccountTileContentDescription, both
 * from the same AccountTileData.
 */
package com.fenletra.honeycombposables.honeycomb.tile.accounttiles

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisRight
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
internal fun TileAccountBase(
    modifier: Modifier = Modifier,
    accountTileData: AccountTileData
) = HoneycombTheme {
    // Padding covers top, end and bottom only. The start spacing comes from the flow text's own
    // start padding, so the gap stays even when the pictogram is hidden.
    Row(
        modifier = modifier
            .then(
                Modifier
                    .run {
                        padding(
                            top = HoneycombTheme.dimensions.spacing2x,
                            end = HoneycombTheme.dimensions.spacing2x,
                            bottom = HoneycombTheme.dimensions.spacing2x
                        )
                    }.fillMaxWidth()
            )
    ) {
        AccountPictogram(
            modifier = Modifier,
            showAccountPicto = accountTileData.showAccountPicto,
            accountPictogramIdentifier = accountTileData.accountPictogramIdentifier
        )
        // As the only weighted child, the text gets all the width left after the pictogram,
        // whatever the 0.9 value is. Setting fill = false lets it measure narrower than that
        // width.
        AccountBaseFlowTtext(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.9f, fill = false),
            accountTileData = accountTileData
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AccountBaseFlowTtext(
    modifier: Modifier,
    accountTileData: AccountTileData
) {
    // SpaceBetween pushes the funds to the far end while everything fits on one line. When the row
    // is too narrow, the funds wrap below the name and number block.
    FlowRow(
        modifier = modifier.padding(start = HoneycombTheme.dimensions.spacing2x),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column {
            Text16EmphasisLeft(
                accountTileData.accountName,
                Modifier.testTag(accountTileData.accountName.toString())
            )
            // A null BSB becomes "". For BSB "333-333" and number "1111 1111" the line reads
            // "333-333 1111 1111", and with no BSB it reads just "1111 1111".
            val accountBsbNumString = getAccountBsbNumString(
                accountTileData.accountBsb?.toString().orEmpty(),
                accountTileData.accountNumber.toString(),
                accountTileData.accountAlternateIdentifier
            )
            Text14SecondaryLeft(
                accountBsbNumString,
                Modifier.padding(
                    top = HoneycombTheme.dimensions.spacing0_5x,
                    end = HoneycombTheme.dimensions.spacing2x,
                    bottom = HoneycombTheme.dimensions.spacing0_5x
                ),
                getAccountTileContentDescription(
                    accountTileData.accountBsb?.toString().orEmpty(),
                    LocalContext.current,
                    accountBsbNumString
                )
            )
        }
        // The cast throws when accountAvailableFunds is null, so callers must always supply a
        // value here; any CharSequence is converted to its plain text.
        Text14EmphasisRight(
            accountTileData.accountFundsValueFormatter.finalFormattedValue(
                (accountTileData.accountAvailableFunds as CharSequence).toString()
            ),
            Modifier
                .padding(bottom = HoneycombTheme.dimensions.spacing0_5x)
                .align(Alignment.Bottom)
        )
    }
}

@Composable
fun AccountPictogram(
    modifier: Modifier = Modifier,
    showAccountPicto: Boolean,
    accountPictogramIdentifier: AccountPictogramIdentifier
){
    // When this is false, nothing is emitted and the text starts directly after the row's edge.
    // The image has a null contentDescription, so accessibility services skip it.
    if(showAccountPicto) {
        Image(
            modifier = modifier,
            painter = painterResource(accountPictogramIdentifier.getResId()),
            contentDescription = null
        )
    }
}

// The alternate identifier, when present, replaces the BSB and account number text.
@Composable
fun getAccountBsbNumString(
    accountBsb: String,
    accountNumber: String,
    accountAlternateIdentifier: CharSequence? = null
): String = accountAlternateIdentifier?.toString()
    ?: if (accountBsb.isNotEmpty()) "$accountBsb $accountNumber" else accountNumber

/**
 * Takes the already built display string and delegates it to AccessibilityUtils. An empty BSB
 * selects the number-only wording, and any other BSB selects the BSB-and-number wording.
 */
@Composable
fun getAccountTileContentDescription(
    accountBsb: String,
    context: Context,
    accountNumBsbStringValue: String
): String = if (accountBsb.isEmpty()) {
    AccessibilityUtils.getAccountNumberContentDescription(context, accountNumBsbStringValue)
} else {
    AccessibilityUtils.getBsbAndAccountNumberContentDescription(context, accountNumBsbStringValue)
}

@Preview
@Composable
fun TestAccountComposable() {
    // Static sample for the IDE preview. It calls TileAccountBase directly, so it lacks the merged
    // semantics that TileAccount adds.
    val identifier = AccountPictogramIdentifier.CARDS
    TileAccountBase(
        accountTileData = AccountTileData(
            identifier,
            true,
            "333-333",
            "Test",
            "1111 1111",
            null,
            "",
            "10"
        )
    )
}

/**
 * Merging descendants makes accessibility services read the name, number line and funds as one
 * node. The caller's modifier is applied before the semantics modifier.
 */
@Composable
fun TileAccount(
    modifier: Modifier = Modifier,
    accountTileData: AccountTileData
) = TileAccountBase(
    modifier = modifier then Modifier.semantics(mergeDescendants = true) {},
    accountTileData = accountTileData
)
