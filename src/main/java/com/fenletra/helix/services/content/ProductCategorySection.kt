/*
 * Carries a section title and its order, and parcels them as a string followed by an int. The
 * Parcel constructor reads them back in that order, and the CREATOR companion creates instances
 * through it.
 */
package com.fenletra.helix.services.content

import android.os.Parcel
import android.os.Parcelable

data class ProductCategorySection(
    val title: String?,
    val order: Int
) : Parcelable {
    /**
     * The reads must stay in writeToParcel's order. readString may return null, which the nullable
     * title accepts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(order)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is itself named CREATOR, which gives it the static field name that Android
     * looks for.
     */
    companion object CREATOR : Parcelable.Creator<ProductCategorySection> {
        override fun createFromParcel(parcel: Parcel) =
            ProductCategorySection(
                parcel
            )

        override fun newArray(size: Int) =
            arrayOfNulls<ProductCategorySection?>(size)
    }
}
