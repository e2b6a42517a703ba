/*
 * Wraps a list of subcategories and parcels it as a count followed by each item, so the reader
 * knows how many entries to read back.
 */
package com.fenletra.productcatalogue.commonbusiness

import android.os.Parcel
import android.os.Parcelable

data class ProductSubcategorySectionContent(
    val subcategoryProducts: List<Subcategory>
) : SubcategorySectionContent {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(subcategoryProducts.size)
        // Each item goes through writeSerializable, and the reader casts each one back to
        // Subcategory.
        subcategoryProducts.forEach { dest.writeSerializable(it) }
    }

    companion object CREATOR : Parcelable.Creator<ProductSubcategorySectionContent> {
        override fun createFromParcel(parcel: Parcel): ProductSubcategorySectionContent {
            val size = parcel.readInt()
            val products = ArrayList<Subcategory>(size)
            repeat(size) {
                // A written count of 0 skips this loop and yields an empty list.
                products.add(parcel.readSerializable() as Subcategory)
            }
            return ProductSubcategorySectionContent(products)
        }

        override fun newArray(size: Int) = arrayOfNulls<ProductSubcategorySectionContent>(size)
    }
}
