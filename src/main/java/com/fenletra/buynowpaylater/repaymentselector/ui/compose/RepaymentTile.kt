package com.fenletra.buynowpaylater.repaymentselector.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.dividers.Divider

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
