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
 * Preview content for RepaymentTile covering one selected tile, one unselected enabled tile and
 * two disabled tiles, separated by dividers.
 */
private val RepaymentTilePreview: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // Only this tile is selected, so it shows the selected state next to the unselected ones
        // below.
        RepaymentTile(
            description = "AB Shoe Store",
            title = "Repayment 2 Overdue",
            amount = "$25.00",
            subtitle = "Due Today",
            selected = true,
            enabled = true,
            onClick = {},
        )
        Divider()
        RepaymentTile(
            description = "Energy Billing",
            title = "Repayment 3",
            amount = "$75.00",
            subtitle = "Due Tomorrow",
            selected = false,
            enabled = true,
            onClick = {},
        )
        Divider()
        // This and the next tile pass enabled = false, so the preview shows the disabled look next
        // to the enabled ones.
        RepaymentTile(
            description = "Sydney Hardware City",
            title = "Final Repayment",
            amount = "$25.00",
            subtitle = "Due 19 Mar",
            selected = false,
            enabled = false,
            onClick = {},
        )
        Divider()
        RepaymentTile(
            description = "Apple Store Sydney",
            title = "Repayment 2",
            amount = "$110.00",
            subtitle = "Due 21 Mar",
            selected = false,
            enabled = false,
            onClick = {},
        )
    }
}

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
 * All text is shown as given, so the amount and date must arrive already formatted.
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
                StackedLabelDescription(
                    label = repaymentLabel,
                    description = repaymentDescription,
                    descriptionColor = when (isCritical) {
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
