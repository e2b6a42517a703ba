/*
 * Draws a settings control icon from the shared design-system drawables. It is tinted with the
 * theme's icon colour and labelled for accessibility with the edit-spending-cycle string.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.moneymanagement.cashflow.ui.R

@Composable
fun EditSpendingCycleIcon() {
    // No modifier is passed, so size and placement come from the Icon defaults and the calling
    // layout.
    Icon(
        painter = painterResource(id = HoneycombR.drawable.icon_control_settings24),
        contentDescription = stringResource(id = R.string.edit_spending_cycle),
        tint = HoneycombTheme.colors.icon
    )
}
