/*
 * Renders a themed tile that shows a labelled total value above two action buttons.
 * HoldingsSummaryTile stacks a label-and-amount group over ButtonRow and passes both click
 * callbacks straight through. The tile holds no state, so the caller supplies the display string
 * and handles the clicks. Every text and button carries a test tag so UI tests can find it. A
 * preview draws the tile inside the theme with a fixed string and empty handlers.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.accountdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSecondaryCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.commsec.R

/**
 * These tags are private, so UI tests must match the literal strings; renaming one breaks any test
 * that looks it up.
 */
private const val TEST_TAG_HOLDINGS_SUMMARY_TITLE = "holdingsSummaryTitle"

private const val TEST_TAG_HOLDINGS_SUMMARY_TOTAL_AMOUNT = "holdingsSummaryTotalAmount"

private const val TEST_TAG_HOLDINGS_SUMMARY_PRIMARY_BUTTON = "holdingsSummaryPrimaryButton"

private const val TEST_TAG_HOLDINGS_SUMMARY_SECONDARY_BUTTON = "holdingsSummarySecondaryButton"

/**
 * Building block tile of the Holdings Summary section.
 */
@Composable
public fun HoldingsSummaryTile(
    modifier: Modifier = Modifier,
    totalValue: String,
    onPrimaryActionClicked: (() -> Unit),
    onSecondaryActionClicked: (() -> Unit),
) {
    // The outer column fills the width, paints the theme background and pads every side by
    // spacing3x, then centres its children horizontally.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = HoneycombTheme.colors.background)
            .padding(HoneycombTheme.dimensions.spacing3x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // TitleHolder & SpacerContainer
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) { isTraversalGroup = true },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The enclosing column merges descendant semantics and is a traversal group, so screen
            // readers announce this label and the amount together as one item.
            Text14SecondaryLeft(
                value = stringResource(R.string.total_balance),
                modifier = Modifier.testTag(TEST_TAG_HOLDINGS_SUMMARY_TITLE),
            )
            Spacer(Modifier.height(HoneycombTheme.dimensions.spacing1x))
            // totalValue is shown exactly as given, with no formatting here, so the caller must
            // pass a string that is ready to display.
            Text20EmphasisLeft(
                value = totalValue,
                modifier = Modifier.testTag(TEST_TAG_HOLDINGS_SUMMARY_TOTAL_AMOUNT),

                )
            // This trailing spacing3x gap separates the amount group from the buttons below it.
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
        }
        // No modifier is passed, so the row takes the default and fills the tile width by itself.
        ButtonRow(
            onPrimaryActionClicked = onPrimaryActionClicked,
            onSecondaryActionClicked = onSecondaryActionClicked,
        )
    }
}

/**
 * Public, so the button pair can be used on its own; each callback is passed to its button
 * unchanged.
 */
@Composable
public fun ButtonRow(
    modifier: Modifier = Modifier,
    onPrimaryActionClicked: (() -> Unit),
    onSecondaryActionClicked: (() -> Unit),
) {
    // FlowRow puts the buttons side by side with spacing1x between them and wraps the second
    // button onto a new line when the width cannot fit both.
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
        verticalArrangement = Arrangement.Top,
    ) {
        // The emphasis button comes first, so it is laid out before the secondary button.
        ButtonActionSmallEmphasisCenter(
            text = stringResource(R.string.invest_or_withdraw),
            modifier = Modifier.testTag(TEST_TAG_HOLDINGS_SUMMARY_PRIMARY_BUTTON),
            onClickAction = onPrimaryActionClicked,
        )
        ButtonActionSmallSecondaryCenter(
            text = stringResource(R.string.manage),
            modifier = Modifier.testTag(TEST_TAG_HOLDINGS_SUMMARY_SECONDARY_BUTTON),
            onClickAction = onSecondaryActionClicked,
        )
    }
}

@Previews
@Composable
private fun TileHoldingsSummaryPreview() {
    HoneycombTheme {
        // Only totalValue and the callbacks are set, so modifier falls back to the plain Modifier.
        HoldingsSummaryTile(
            totalValue = "XXXXXXXXXX",
            onPrimaryActionClicked = {},
            onSecondaryActionClicked = {},
        )
    }
}
