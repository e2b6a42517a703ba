/*
 * Holds an optional section title and a list of tool calculators, parcelled as title, then item
 * count, then each item; createFromParcel must read them in exactly that order.
 */
package com.fenletra.productcatalogue.commonbusiness

import android.os.Parcel
import android.os.Parcelable

data class ToolsCalculatorSubcategorySectionContent(
    val sectionTitle: String?,
    val products: List<ToolCalculator>
) : SubcategorySectionContent {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so a missing title is read back as null.
        dest.writeString(sectionTitle)
        dest.writeInt(products.size)
        products.forEach { dest.writeSerializable(it) }
    }

    companion object CREATOR : Parcelable.Creator<ToolsCalculatorSubcategorySectionContent> {
        override fun createFromParcel(parcel: Parcel): ToolsCalculatorSubcategorySectionContent {
            val title = parcel.readString()

            val size = parcel.readInt()
            val products = ArrayList<ToolCalculator>(size)
            // Reads exactly size items, casting each back to ToolCalculator, so two written items
            // give a two-element list.
            repeat(size) {
                products.add(parcel.readSerializable() as ToolCalculator)
            }

            return ToolsCalculatorSubcategorySectionContent(title, products)
        }

        override fun newArray(size: Int) = arrayOfNulls<ToolsCalculatorSubcategorySectionContent>(size)
    }
}
