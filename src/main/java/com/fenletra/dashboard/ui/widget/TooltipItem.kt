/*
 * One action row: string and drawable resources plus a click callback.
 */
package com.fenletra.dashboard.ui.widget

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal data class TooltipItem(
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    val action: () -> Unit
)
