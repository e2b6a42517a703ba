/*
 * Draws one selectable account row. AccountSelectorItemCard picks a border colour from the error
 * and selection flags and makes the whole row a single radio-button target that reports its index.
 * It then lays out the radio button, the pictogram and a column of name, number and amounts.
 * AmountRow draws each amount line and skips any line whose amount is missing.
 */
package com.fenletra.lumen.accountselector

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fenletra.lumen.buttons.RadioButton
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.utils.sizeScaledWithFont

/**
 * One account in the account selector's sheet list: a selectable card with a radio button, the
 * account's pictogram, its name and number and its labelled amounts. Selecting it reports its
 * [index]; while [showError] is set (no account chosen yet) its border takes the critical colour.
 */
@Composable
internal fun AccountSelectorItemCard(
    item: AccountSelectorItemData,
    index: Int,
    isSelected: Boolean,
    showError: Boolean,
    pictogram: @Composable (Modifier) -> Unit,
    onAccountSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall)
    // showError is checked first, so a card in error keeps the critical border even when
    // isSelected is true.
    val borderColor = when {
        showError -> LumenTheme.colors.borderCritical
        isSelected -> LumenTheme.colors.borderFocusDefault
        else -> LumenTheme.colors.borderDefault
    }
    // The outer padding sits outside the border, while the border and the click target wrap the
    // card. The spacing125 padding falls inside both. Merging descendants makes screen readers
    // treat the card as one node read with item.contentDescription.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                vertical = LumenTheme.dimensions.spacing050,
            )
            .border(1.dp, borderColor, shape)
            .selectable(
                selected = isSelected,
                role = Role.RadioButton,
                onClick = { onAccountSelect(index) },
            )
            .semantics(mergeDescendants = true) { contentDescription = item.contentDescription }
            .padding(LumenTheme.dimensions.spacing125),
        horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacingContainerLarge),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // onClick is null because the row's selectable modifier handles the tap; the radio button
        // only shows the state.
        RadioButton(selected = isSelected, onClick = null)
        pictogram(Modifier.sizeScaledWithFont(fontSize = bodyStyle.fontSize))
        // weight(1f) gives this column the width left over after the radio button and the
        // pictogram.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            StackedLabelDescription(
                label = item.accountName,
                description = item.accountNumber,
            )
            // The primary line is bold; the secondary line uses body text in onSurfaceVariant.
            AmountRow(item.amountText.primaryLabel, item.amountText.primaryAmount, bold = true)
            AmountRow(item.amountText.secondaryLabel, item.amountText.secondaryAmount, bold = false)
        }
    }
}

@Composable
private fun AmountRow(label: AmountLabel?, amount: String?, bold: Boolean) {
    // A null amount draws nothing, even when a label is present.
    if (amount == null) return
    // Example: a label whose getString() is "Available" and the amount "$120.00" give "Available
    // $120.00". A null label leaves only the amount.
    val text = label?.let { "${it.getString()} $amount" } ?: amount
    if (bold) TextBodyBold(text = text) else TextBody(text = text, color = LumenTheme.colors.onSurfaceVariant)
}
