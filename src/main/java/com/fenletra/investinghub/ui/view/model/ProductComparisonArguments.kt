/*
 * Parcelable navigation arguments carrying the product ids the user owns.
 */
package com.fenletra.investinghub.ui.view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductComparisonArguments(
    val userOwnedProductIds: List<String>
) : Parcelable
