/*
 * Pairs a module type with optional section content so both can travel in a Parcel;
 * createFromParcel reads the fields in the same order writeToParcel writes them, type name first
 * and then the content.
 */
package com.fenletra.productcatalogue.commonbusiness

import android.os.Parcel
import android.os.Parcelable

data class ProductSection(
    val moduleType: ModuleType,
    val sectionContent: SectionContent?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(moduleType.name)
        dest.writeParcelable(sectionContent, flags)
    }

    companion object CREATOR : Parcelable.Creator<ProductSection> {
        override fun createFromParcel(parcel: Parcel): ProductSection {
            // A null type string fails the !! check, and an unknown name makes valueOf throw
            // instead of returning a section.
            return ProductSection(
                moduleType = ModuleType.valueOf(parcel.readString()!!),
                sectionContent = parcel.readParcelable(ProductSection::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ProductSection?> {
            return arrayOfNulls(size)
        }
    }
}
