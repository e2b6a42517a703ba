/*
 * Renders dashboard tiles that show money amounts as label and amount rows. The private AmountRow
 * lays each label and amount out in a FlowRow, so the amount drops below the label when the width
 * is too small, and every tile here is built from it. NetPositionSection picks between two tiles:
 * a balance tile, with a highlighted net row above optional credit and debit rows, and an error
 * tile that shows an unavailable message instead of a net amount. Both net-position tiles merge
 * their content into one heading node with the same accessibility description. Previews wrap each
 * tile in FenletraTheme.
 */
package com.fenletra.accounts.dashboard.ui.view.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenletra.accounts.dashboard.ui.ResourceIds
import com.fenletra.accounts.dashboard.ui.models.NetPositionItem
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.textstyle.BodyBoldStyle
import com.fenletra.lumen.textstyle.BodyStyle
import com.fenletra.lumen.textstyle.HeadingSecondaryBoldStyle
import com.fenletra.lumen.textstyle.HeadingSecondaryStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Keeps every label at least 160dp wide, so short labels in stacked rows don't pull their amounts
 * to different horizontal positions.
 */
private val minAmountRowLabelWidth: Dp
    @Composable get() = 160.dp

@Composable
private fun AmountRow(
    label: String,
    amount: String,
    modifier: Modifier = Modifier,
    labelStyle: TextStyle = BodyStyle,
    amountStyle: TextStyle = BodyBoldStyle,
    colour: Color = LumenTheme.colors.onTertiaryDefault
) {
    FlowRow(
        modifier = modifier.semantics(mergeDescendants = true) {
            // Combine two texts in a single node
        }
    ) {
        // If the label, the spacer and the amount together are wider than the row, FlowRow moves
        // the amount onto the next line.
        Text(
            modifier = Modifier.defaultMinSize(minWidth = minAmountRowLabelWidth),
            text = label,
            color = colour,
            style = labelStyle,
        )
        // Keeps at least spacing200 between label and amount. The weight with fill = false lets
        // the spacer take leftover width on the line without forcing it to fill that width.
        Spacer(
            modifier = Modifier
                .defaultMinSize(minWidth = LumenTheme.dimensions.spacing200)
                .weight(1f, fill = false)
        )
        Text(
            text = amount,
            color = colour,
            style = amountStyle,
        )
    }
}

@AddFenleTraThemePreviews
@Composable
private fun PreviewNetPosition() {
    FenletraTheme {
        // Passes all three amounts so both optional rows appear in the preview.
        NetPositionListTile(
            netAmount = "$1,750.05",
            creditAmount = "$2,950.00",
            debitAmount = "-$1,199.95"
        )
    }
}

/**
 * Always shows the net row, and adds a credit or debit row only when that amount is non-null, so a
 * caller can pass either, both or neither.
 */
@Composable
internal fun NetPositionListTile(
    netAmount: String,
    modifier: Modifier = Modifier,
    creditAmount: String? = null,
    debitAmount: String? = null,
) {
    val a11yContentDesc = stringResource(
        ResourceIds.string.accounts_dashboard_account_net_position_accessibility
    )
    // The whole column becomes one merged heading node that carries the shared description, so
    // assistive tools read the net, credit and debit rows as a single unit rather than as separate
    // rows.
    Column(modifier = modifier.semantics(mergeDescendants = true) {
        contentDescription = a11yContentDesc
        heading()
    }) {

        AmountRow(
            modifier = Modifier
                .background(LumenTheme.colors.tertiaryDefault)
                .padding(
                    horizontal = LumenTheme.dimensions.spacing200,
                    vertical = LumenTheme.dimensions.spacing250
                ),
            label = stringResource(ResourceIds.string.accounts_net_position_label),
            amount = netAmount,
            labelStyle = HeadingSecondaryStyle,
            amountStyle = HeadingSecondaryBoldStyle,
        )

        // The credit row has spacing250 above and only spacing050 below, and the debit row mirrors
        // this, so when both are shown they sit spacing050 + spacing050 apart. When one is
        // missing, the other keeps its small padding on that side.
        if (creditAmount != null) {
            AmountRow(
                modifier = Modifier
                    .background(LumenTheme.colors.surfaceDefault)
                    .padding(
                        start = LumenTheme.dimensions.spacing200,
                        top = LumenTheme.dimensions.spacing250,
                        end = LumenTheme.dimensions.spacing200,
                        bottom = LumenTheme.dimensions.spacing050,
                    ),
                label = stringResource(ResourceIds.string.accounts_total_credits_label),
                amount = creditAmount,
                colour = LumenTheme.colors.onSurfaceDefault,
            )
        }

        if (debitAmount != null) {
            AmountRow(
                modifier = Modifier
                    .background(LumenTheme.colors.surfaceDefault)
                    .padding(
                        start = LumenTheme.dimensions.spacing200,
                        top = LumenTheme.dimensions.spacing050,
                        end = LumenTheme.dimensions.spacing200,
                        bottom = LumenTheme.dimensions.spacing250,
                    ),
                label = stringResource(ResourceIds.string.accounts_total_debits_label),
                amount = debitAmount,
                colour = LumenTheme.colors.onSurfaceDefault,
            )
        }
    }
}

@AddFenleTraThemePreviews
@Composable
private fun PreviewNetPositionErrorTile() {
    FenletraTheme {
        NetPositionErrorTile()
    }
}

/**
 * Gives the net label the same heading semantics and background as the balance tile, but shows a
 * fixed unavailable message in plain BodyStyle in place of a bold amount.
 */
@Composable
internal fun NetPositionErrorTile(
    modifier: Modifier = Modifier,
) {
    val a11yContentDesc = stringResource(
        ResourceIds.string.accounts_dashboard_account_net_position_accessibility
    )
    AmountRow(
        modifier = modifier
            .semantics(mergeDescendants = true) {
                contentDescription = a11yContentDesc
                heading()
            }
            .background(LumenTheme.colors.tertiaryDefault)
            .padding(
                horizontal = LumenTheme.dimensions.spacing200,
                vertical = LumenTheme.dimensions.spacing250
            ),
        label = stringResource(ResourceIds.string.accounts_net_position_label),
        amount = stringResource(ResourceIds.string.accounts_balance_unavailable),
        labelStyle = HeadingSecondaryStyle,
        amountStyle = BodyStyle,
    )
}

/**
 * Balance passes its nullable credit and debit amounts through unchanged, so a missing total
 * simply drops its row. Unavailable shows the error tile. The caller's modifier goes to whichever
 * tile is shown.
 */
@Composable
fun NetPositionSection(item: NetPositionItem, modifier: Modifier = Modifier) {
    when (item) {
        is NetPositionItem.Balance -> {
            NetPositionListTile(
                netAmount = item.netAmount,
                creditAmount = item.creditAmount,
                debitAmount = item.debitAmount,
                modifier = modifier,
            )
        }

        NetPositionItem.Unavailable -> {
            NetPositionErrorTile(modifier = modifier)
        }
    }
}

@AddFenleTraThemePreviews
@Composable
private fun PreviewSubtotal() {
    FenletraTheme {
        SubtotalListTile(total = "$1,234.56")
    }
}

/**
 * Shows the subtotal label and the given [total] amount.
 */
@Composable
fun SubtotalListTile(total: String, modifier: Modifier = Modifier) {
    // The box fills the available width with the container background, so the divider overlaid
    // below spans the full tile even when the row's content is narrower.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(LumenTheme.colors.surfaceContainerBase),
        contentAlignment = Alignment.TopStart
    ) {
        // The row starts a fixed 75dp from the leading edge, not at a theme spacing, unlike the
        // other tiles.
        AmountRow(
            label = stringResource(ResourceIds.string.accounts_subtotal_label),
            amount = total,
            modifier = Modifier.padding(
                start = 75.dp,
                end = LumenTheme.dimensions.spacing250,
                top = LumenTheme.dimensions.spacing150,
                bottom = LumenTheme.dimensions.spacing150,
            ),
            colour = LumenTheme.colors.onSurfaceDefault
        )
        // Aligned to the box's bottom edge and drawn over the row's bottom padding, so it adds no
        // height to the tile.
        Divider(modifier = Modifier.align(Alignment.BottomCenter))
    }
}
