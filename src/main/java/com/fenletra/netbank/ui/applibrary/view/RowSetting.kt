/*
 * Holds a row's apps-per-row count and its three paddings, in Dp.
 */
package com.fenletra.netbank.ui.applibrary.view

import androidx.compose.ui.unit.Dp

data class RowSetting(
    val appsPerRow: Int,
    val paddingBetweenApps: Dp,
    val rowPaddingHorizontal: Dp,
    val rowPaddingVertical: Dp
)
