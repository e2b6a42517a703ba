/*
 * Draws one selectable repayment row with a leading checkbox, a stacked label and description, and
 * the amount above the due date. The tile stores no selection of its own: it shows the checked
 * value it is given and reports each toggle through onChecked, so the caller must pass the new
 * value back in. The private preview list and the annotated single-tile preview show the critical
 * and normal looks.
 */
package com.fenletra.buynowpaylater.repaymentselector.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.dividers.Divider
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.ui.Alignment
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.Checkbox
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextCaption
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Shows four tiles separated by Divider, with only the first checked and critical, so the two
 * looks can be compared side by side.
 */
private val RepaymentTilePreview: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        RepaymentTile(
            repaymentDescription = "AB Shoe Store",
            repaymentLabel = "Repayment 2 Overdue",
            repaymentAmount = "$25.00",
            dueDate = "Due Today",
            checked = true,
            isCritical = true,
            onChecked = {},
        )
        Divider()
        RepaymentTile(
            repaymentDescription = "Energy Billing",
            repaymentLabel = "Repayment 3",
            repaymentAmount = "$75.00",
            dueDate = "Due Tomorrow",
            checked = false,
            isCritical = false,
            onChecked = {},
        )
        Divider()
        // This and the next tile are later repayments, shown unchecked and not critical next to the
        // ones above.
        RepaymentTile(
            repaymentDescription = "Sydney Hardware City",
            repaymentLabel = "Final Repayment",
            repaymentAmount = "$25.00",
            dueDate = "Due 19 Mar",
            checked = false,
            isCritical = false,
            onChecked = {},
        )
        Divider()
        RepaymentTile(
            repaymentDescription = "Apple Store Sydney",
            repaymentLabel = "Repayment 2",
            repaymentAmount = "$110.00",
            dueDate = "Due 21 Mar",
            checked = false,
            isCritical = false,
            onChecked = {},
        )
    }
}

/**
 * Named arguments let this preview list parameters in a different order from the declaration. It
 * shows a single critical, unchecked tile.
 */
@Previews
@Composable
fun PreviewRepaymentTile() {
    FenletraTheme {
        RepaymentTile(
            repaymentLabel = "TODAY",
            repaymentDescription = "Repayment",
            repaymentAmount = "\$83.18",
            dueDate = "19 Nov 2024",
            isCritical = true,
            checked = false,
            onChecked = {},
        )
    }
}

/**
 * isCritical changes only the description colour. It does not disable the row or the checkbox,
 * which is always enabled.
 */
@Composable
internal fun RepaymentTile(
    repaymentLabel: String,
    repaymentDescription: String,
    repaymentAmount: String,
    dueDate: String,
    isCritical: Boolean,
    checked: Boolean,
    onChecked: (Boolean) -> Unit,
) {
    // Tapping anywhere on the row calls onChecked with the inverse of checked. With checked =
    // false, a row tap reports true, the same value the checkbox reports when tapped directly.
    ListItem(
        onClick = { onChecked(!checked) },
        leadingContent = {
            Checkbox(
                checked = checked,
                onCheckedChange = onChecked,
                enabled = true,
            )
        },
        content = {
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // SpaceBetween sends this block and the amount column to opposite edges when both
                // fit on one line. When the width runs out, FlowRow wraps the amount column onto
                // the next line.
                StackedLabelDescription(
                    label = repaymentLabel,
                    description = repaymentDescription,
                    descriptionColor = when (isCritical) {
                        // Normal rows use onSurfaceVariant, the same colour as the due date below,
                        // so only critical rows stand out in criticalDark.
                        true -> LumenTheme.colors.criticalDark
                        else -> LumenTheme.colors.onSurfaceVariant
                    },
                )
                Column(
                    horizontalAlignment = Alignment.Start,
                ) {
                    TextBodyBold(
                        text = repaymentAmount,
                    )
                    TextCaption(
                        text = dueDate,
                        color = LumenTheme.colors.onSurfaceVariant,
                    )
                }
            }
        },
    )
}
