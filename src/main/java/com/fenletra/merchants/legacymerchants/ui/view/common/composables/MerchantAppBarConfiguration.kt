/*
 * Shared top app bar elevations: none at zero dp, default at four dp.
 */
package com.fenletra.merchants.legacymerchants.ui.view.common.composables

import androidx.compose.ui.unit.dp

object MerchantAppBarConfiguration {
    val TopAppBarNoElevation = 0.dp
    val TopAppBarDefaultElevation = 4.dp
}
