package com.fenletra.buynowpaylater.repaymentselector.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Preview content for RepaymentAccountTile, wrapped in a scrolling column like the other tile
 * previews.
 */
private val AccountTilePreview: @Composable () -> Unit = {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
    ) {
        // All values are fixed sample strings; amount is passed already formatted.
        RepaymentAccountTile(
            accountTitle = "Smart Access",
            accountNumber = "111-234 1234 5678",
            amount = "$2,000.00",
        )
    }
}
