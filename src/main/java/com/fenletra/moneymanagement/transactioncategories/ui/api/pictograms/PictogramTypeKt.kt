/*
 * Maps each PictogramType to the 40, 48 or 64 sizing dimension resource. JvmName fixes the class
 * name that Java callers see.
 */
@file:JvmName("PictogramTypeKt")

package com.fenletra.moneymanagement.transactioncategories.ui.api.pictograms

import com.fenletra.honeycomb.R

fun PictogramType.getDimension() = when (this) {
    PictogramType.Small -> R.dimen.sizing40
    PictogramType.Medium -> R.dimen.sizing48
    PictogramType.Large -> R.dimen.sizing64
}
