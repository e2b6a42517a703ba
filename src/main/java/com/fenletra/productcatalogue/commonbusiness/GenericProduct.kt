/*
 * Describes a product with a name, an icon and optional extras, and flattens it into a Parcel
 * field by field. createFromParcel reads the fields in exactly the order writeToParcel wrote them,
 * so any change to one side must be mirrored in the other. Subsections are nested through
 * SubcategorySection's own parcel code, and the subheading through writeParcelable.
 */
package com.fenletra.productcatalogue.commonbusiness

import android.os.Parcel
import android.os.Parcelable
import com.fenletra.productcatalogue.data.service.dto.SubHeadingDto

data class GenericProduct(
    val productName: String,
    val productIcon: String,
    val keyline: String? = null,
    val actionUri: String? = null,
    val subSections: List<SubcategorySection>? = null,
    val subheading: SubHeadingDto? = null
) : Product, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.productName)
        dest.writeString(this.productIcon)
        dest.writeString(this.keyline)
        dest.writeString(this.actionUri)

        // A leading 0 or 1 flag tells a null list from an empty one. For example, null writes 0,
        // an empty list writes 1 then 0, and two items write 1, then 2, then each item.
        if (this.subSections == null) { dest.writeInt(0) }
        else {
            dest.writeInt(1)
            dest.writeInt(this.subSections.size)
            for (i in this.subSections) { i.writeToParcel(dest, flags) }
        }

        dest.writeParcelable(this.subheading, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenericProduct> = Creator()
    }

    class Creator : Parcelable.Creator<GenericProduct> {
        override fun createFromParcel(parcel: Parcel): GenericProduct {
            return parcel.run {
                val name = parcel.readString()
                val icon = parcel.readString()
                val keyline = parcel.readString()
                val actionUri = parcel.readString()
                var subSections = if(parcel.readInt() == 0) null
                else {
                    mutableListOf<SubcategorySection>().run {
                        repeat(parcel.readInt()) {
                            this.add(SubcategorySection.CREATOR.createFromParcel(parcel)!!)
                        }

                        this
                    }
                }
                // Uses this class's loader to instantiate the SubHeadingDto stored by
                // writeParcelable.
                val subheading = parcel.readParcelable<SubHeadingDto>(GenericProduct::class.java.classLoader)

                // Name and icon must be non-null, so a null string read back for either throws
                // here.
                GenericProduct(
                    name!!, icon!!,
                    keyline, actionUri,
                    subSections, subheading
                )
            }
        }

        override fun newArray(size: Int): Array<GenericProduct?> {
            return arrayOfNulls(size)
        }

    }
}
