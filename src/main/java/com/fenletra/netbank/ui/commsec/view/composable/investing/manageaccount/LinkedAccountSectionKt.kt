/*
 * Renders a linked-account card: a header above a rounded tile that shows the account name, the
 * BSB and account number joined by a space, and an action button. LinkedAccountSection lays out
 * the column, builds the secondary text and passes everything to the private LinkedAccountTile,
 * which places the texts and button in a FlowRow. The click callback is forwarded unchanged to the
 * button. Test tags on the header and button let UI tests find them, but only the button tag is
 * public.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14ActionLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Public so that tests outside this file can locate the action button; the header tag stays
 * private.
 */
const val TEST_TAG_LINKED_ACCOUNT_CHANGE_ACTION_BUTTON: String = "linkedAccountChangeActionButton"

private const val TEST_TAG_LINKED_ACCOUNT_HEADER: String = "linkedAccountHeader"

@Composable
fun LinkedAccountSection(
    modifier: Modifier = Modifier,
    headerText: String,
    accountName: String,
    accountBsb: String,
    accountNumber: String,
    actionText: String,
    onAccountClicked: () -> Unit
) {
    // The caller's modifier is applied first, so its padding or size sits outside the secondary
    // background and full-width fill added here.
    Column(
        modifier = modifier
            .background(color = HoneycombTheme.colors.backgroundSecondary)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text16EmphasisLeft(
            modifier = Modifier
                .padding(
                    top = HoneycombTheme.dimensions.spacing4x,
                    bottom = HoneycombTheme.dimensions.spacing2x
                )
                .testTag(TEST_TAG_LINKED_ACCOUNT_HEADER),
            value = headerText
        )
        // The secondary text always contains at least the joining space, so the tile's empty check
        // never hides it here; for example, an empty BSB and number give " ".
        LinkedAccountTile(
            modifier = Modifier
                .clip(RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x))
                .background(
                    color = HoneycombTheme.colors.background
                ),
            primaryText = accountName,
            secondaryText = "$accountBsb $accountNumber",
            actionText = actionText,
            onActionTextClicked = onAccountClicked
        )
    }
}

/**
 * Sample values only; the empty click handler means the button does nothing in preview.
 */
@Previews
@Composable
private fun LinkedAccountSectionPreview() {
    HoneycombTheme {
        LinkedAccountSection(
            headerText = "Linked Account",
            accountName = "CommSec Pocket",
            accountBsb = "123 456",
            accountNumber = "0001234567",
            actionText = "Change",
            onAccountClicked = {}
        )
    }
}

@Composable
private fun LinkedAccountTile(
    modifier: Modifier = Modifier,
    primaryText: String,
    secondaryText: String,
    actionText: String,
    onActionTextClicked: () -> Unit,
) {
    // FlowRow moves the button onto a new line when the texts and button together are wider than
    // the tile.
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(HoneycombTheme.dimensions.spacing3x),
        horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing2x)
    ) {
        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start
        ) {
            Text16Left(primaryText)
            // Drops both the spacer and the second line when there is no secondary text, so a lone
            // primary line is not pushed up by an empty gap.
            if (secondaryText.isNotEmpty()) {
                Spacer(Modifier.height(HoneycombTheme.dimensions.spacing0_5x))
                Text14SecondaryLeft(value = secondaryText)
            }
        }
        // Pushes the action button to the end of the row
        Spacer(Modifier.weight(1f))
        // With no elevation and a transparent background, only the action text shows against the
        // tile's background.
        Button(
            onClick = onActionTextClicked,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .testTag(TEST_TAG_LINKED_ACCOUNT_CHANGE_ACTION_BUTTON),
            elevation = null,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = HoneycombTheme.colors.transparent
            )
        ) {
            Text14ActionLeft(value = actionText)
        }
    }
}
