/*
 * Parcelable category pairing a name with its product sections, so it can be passed between
 * Android components.
 */
package com.fenletra.productcatalogue.business

import android.os.Parcelable

import com.fenletra.productcatalogue.commonbusiness.ProductSection

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductCategory(
    val categoryName: String,
    val sections: List<ProductSection>
) : Parcelable
