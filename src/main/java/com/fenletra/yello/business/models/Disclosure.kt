/*
 * Pairs a Label with a DestinationContent and implements Parcelable by writing each nested object
 * inline. createFromParcel reads them back in the same order, label first and then destination, so
 * the write and read methods must change together.
 */
package com.fenletra.yello.business.models

import android.os.Parcel
import android.os.Parcelable

data class Disclosure(
    val label: Label,
    val destination: DestinationContent
) : Parcelable {

    // region - Parcelable Implementation
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        label.writeToParcel(parcel, flags)
        destination.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Disclosure> {
        /**
         * Reads exactly the data the two writes produced, which leaves the parcel positioned just
         * after the destination for any enclosing reader.
         */
        override fun createFromParcel(parcel: Parcel): Disclosure {
            return Disclosure(
                Label.createFromParcel(parcel),
                DestinationContent.createFromParcel(parcel)
            )
        }

        /**
         * The Parcel framework uses this to build typed arrays, and every entry starts out null.
         */
        override fun newArray(size: Int): Array<Disclosure?> {
            return arrayOfNulls(size)
        }
    }
    // endregion
}
