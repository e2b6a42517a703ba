package com.fenletra.buynowpaylater.repaymentselector.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.Checkbox
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextCaption
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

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
