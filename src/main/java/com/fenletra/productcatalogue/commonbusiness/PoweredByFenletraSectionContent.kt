/*
 * Holds a title plus a list of PoweredByFenleTraProduct as SectionContent. writeToParcel writes
 * the title, then the product count, then each product through Java serialization, and the Creator
 * reads them back in that same order.
 */
package com.fenletra.productcatalogue.commonbusiness

import android.os.Parcel
import android.os.Parcelable

data class PoweredByFenletraSectionContent(val sectionTitle: String, val products: List<PoweredByFenleTraProduct>) : SectionContent {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(this@PoweredByFenletraSectionContent.sectionTitle)
            this.writeInt(this@PoweredByFenletraSectionContent.products.size)

            for (product in this@PoweredByFenletraSectionContent.products) {
                // Each product goes through writeSerializable rather than its own parcel code,
                // which works because Product extends Serializable.
                writeSerializable(product)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PoweredByFenletraSectionContent> = Creator()
    }

    class Creator : Parcelable.Creator<PoweredByFenletraSectionContent> {
        override fun createFromParcel(parcel: Parcel): PoweredByFenletraSectionContent {
            return parcel.run {
                val sectionTitle = parcel.readString()
                val productCount = readInt()
                val list = mutableListOf<PoweredByFenleTraProduct>()

                repeat(productCount) {
                    // The cast throws if the deserialized object is null or of another type.
                    list.add(readSerializable() as PoweredByFenleTraProduct)
                }

                PoweredByFenletraSectionContent(sectionTitle!!, list)
            }
        }

        override fun newArray(size: Int): Array<PoweredByFenletraSectionContent?> {
            return arrayOfNulls(size)
        }
    }

}
