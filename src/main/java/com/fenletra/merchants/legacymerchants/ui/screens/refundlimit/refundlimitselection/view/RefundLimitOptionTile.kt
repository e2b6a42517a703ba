/*
 * Draws one selectable row of a refund-limit option list: the option label on the left and, on the
 * right, an optional "current limit" caption followed by a radio button. The row holds no
 * selection state of its own. The caller passes `selected` and gets every tap through `onClick`,
 * so it decides which option is marked.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitselection.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.fenletra.honeycombposables.honeycomb.selection.RadioButton
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryRight
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.R as ResourceIds

@Composable
fun RefundLimitOptionTile(
    label: String,
    currentLimit: String,
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit = {},
) {
    // The whole row is the click target with radio-button semantics. `onValueChange` ignores the
    // toggled value and only calls `onClick`. Because padding comes after `toggleable`, the padded
    // area is clickable too.
    Row(
        modifier = modifier
            .toggleable(
                value = selected,
                role = Role.RadioButton,
                onValueChange = { onClick() },
            )
            .padding(
                start = HoneycombTheme.dimensions.spacing2x,
                top = HoneycombTheme.dimensions.spacing3x,
                end = HoneycombTheme.dimensions.spacing2_5x,
                bottom = HoneycombTheme.dimensions.spacing3x,
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text16Left(label)
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This is a plain string equality check. If label and currentLimit are both "500", the
            // caption shows. "500" against "500.00" does not match.
            if (label == currentLimit) {
                Text16SecondaryRight(
                    stringResource(ResourceIds.string.current_limit),
                    modifier = Modifier.padding(
                        start = HoneycombTheme.dimensions.spacing1x,
                        end = HoneycombTheme.dimensions.spacing1x
                    )
                )
            }
            // A null `onClick` makes the radio button display-only. Taps reach the row's
            // `toggleable` instead, so each tap is handled once.
            RadioButton(
                selected = selected,
                onClick = null
            )
        }
    }
}
