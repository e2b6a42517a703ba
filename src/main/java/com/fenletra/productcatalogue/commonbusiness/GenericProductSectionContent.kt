/*
 * Groups a list of GenericProduct as SectionContent and parcels it as a count followed by each
 * product's own fields. The Creator reads these back by running GenericProduct's reader that many
 * times.
 */
package com.fenletra.productcatalogue.commonbusiness

import android.os.Parcel
import android.os.Parcelable

data class GenericProductSectionContent(val products: List<GenericProduct>)
    : SectionContent {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // The size goes first so the reader knows how many product records follow. An empty
            // list writes just 0.
            this.writeInt(this@GenericProductSectionContent.products.size)

            for (product in this@GenericProductSectionContent.products) {
                product.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenericProductSectionContent> = Creator()
    }

    class Creator : Parcelable.Creator<GenericProductSectionContent> {
        override fun createFromParcel(parcel: Parcel): GenericProductSectionContent {
            return parcel.run {
                val count = readInt()
                val list = mutableListOf<GenericProduct>()

                repeat(count) {
                    // Each call consumes exactly one product's fields from the shared parcel
                    // position, so the reads stay aligned with the writes.
                    list.add(GenericProduct.CREATOR.createFromParcel(parcel)!!)
                }

                GenericProductSectionContent(list)
            }
        }

        override fun newArray(size: Int): Array<GenericProductSectionContent?> {
            return arrayOfNulls(size)
        }
    }
}
