/*
 * Pairs a module type with optional subcategory content for passing through a Parcel, writing the
 * type name and then the content, and reading them back in that same order.
 */
package com.fenletra.productcatalogue.commonbusiness

import android.os.Parcel
import android.os.Parcelable

data class SubcategorySection(
    val moduleType: ModuleType,
    val subSectionContent: SubcategorySectionContent?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(moduleType.name)
        // Null content is allowed here and comes back as null when read.
        dest.writeParcelable(subSectionContent, flags)
    }

    companion object CREATOR : Parcelable.Creator<SubcategorySection> {
        override fun createFromParcel(parcel: Parcel): SubcategorySection {
            return SubcategorySection(
                moduleType = ModuleType.valueOf(parcel.readString()!!),
                subSectionContent = parcel.readParcelable(SubcategorySection::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<SubcategorySection?> {
            return arrayOfNulls(size)
        }
    }
}
