/*
 * Pairs a button's text label with a drawable resource id for its icon.
 */
package com.fenletra.netbank.ui.payments.paysheet.model

import androidx.annotation.DrawableRes

data class PaySheetButtonData(
    val label: String,
    @DrawableRes val iconRes: Int
)
