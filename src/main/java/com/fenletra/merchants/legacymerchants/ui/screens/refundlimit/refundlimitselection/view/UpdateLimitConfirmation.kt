/*
 * Renders a refund-limit update confirmation panel. A padded block shows a pictogram, a heading
 * and a description built from the chosen limit and the terminal. Below it, dividers separate a
 * confirm row and a cancel row. The composable keeps no state and passes `onConfirm` and
 * `onCancel` through unchanged as the row actions. Each text and action carries a test tag so UI
 * tests can find it.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitselection.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.R as ResourceIds

@Composable
fun UpdateLimitConfirmation(
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    selection: String,
    terminalID: String,
    terminalName: String,
) {
    // Only this outer column receives the caller's modifier. The dividers and action rows sit
    // directly inside it, outside the padded block.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The caller's modifier applies only to the outer column; this column adds its own
        // padding.
        Column(
            modifier = Modifier.padding(
                start = HoneycombTheme.dimensions.spacing3x,
                top = HoneycombTheme.dimensions.spacing3x,
                end = HoneycombTheme.dimensions.spacing3x,
                bottom = HoneycombTheme.dimensions.spacing3x,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = com.fenletra.honeycomb.R.drawable.pictogram_money_out40),
                contentDescription = "",
                modifier = Modifier.size(HoneycombTheme.dimensions.sizing64),
            )
            // Tests look elements up by these test-tag strings, so renaming a tag breaks those
            // lookups.
            Text20Left(
                value = stringResource(id = ResourceIds.string.update_refund_limit_confirmation),
                modifier = Modifier
                    .padding(top = HoneycombTheme.dimensions.spacing1x)
                    .testTag("UPDATE_CONFIRMATION_HEADING")
            )
            // The arguments fill the string resource's placeholders in order: selection, then
            // terminalName, then terminalID. For selection "500", name "Till A" and ID "T1", the
            // resource receives them in exactly that order. Reordering them here would put values
            // in the wrong slots.
            Text14SecondaryLeft(
                value = stringResource(
                    id = ResourceIds.string.update_refund_limit_confirmation_description,
                    selection,
                    terminalName,
                    terminalID
                ),
                modifier = Modifier
                    .padding(top = HoneycombTheme.dimensions.spacing1x)
                    .testTag("UPDATE_CONFIRMATION_DESCRIPTION")
            )
        }

        // Both dividers start from a fresh modifier and add end padding.
        Divider(
            modifier = Modifier.padding(end = HoneycombTheme.dimensions.spacing1x),
            color = HoneycombTheme.colors.divider,
        )

        // The confirm row is tagged separately from the cancel row, so tests can tell the two
        // actions apart.
        ActionRow(
            modifier = Modifier.testTag("UPDATE_CONFIRMATION_CONFIRM_ACTION"),
            title = stringResource(id = ResourceIds.string.confirm),
            action = onConfirm
        )

        // This second divider separates the confirm action from the cancel action.
        Divider(
            modifier = Modifier.padding(end = HoneycombTheme.dimensions.spacing1x),
            color = HoneycombTheme.colors.divider,
        )

        // Cancel is the last element and has no divider below it.
        ActionRow(
            modifier = Modifier.testTag("UPDATE_CONFIRMATION_CANCEL_ACTION"),
            title = stringResource(id = ResourceIds.string.cancel),
            action = onCancel
        )
    }
}
