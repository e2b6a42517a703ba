/*
 * Carries two parallel sets of action, tag and URI strings across Android parcels. writeToParcel
 * flattens the six values in declaration order, and the nested Creator, exposed through the static
 * CREATOR field, rebuilds an instance by reading them back in that same order.
 */
package com.fenletra.helix.services.content

import android.os.Parcel
import android.os.Parcelable

data class SwitchAction(
    val primaryAction: String,
    val primaryActionTag: String,
    val primaryUri: String,
    val secondaryAction: String,
    val secondaryActionTag: String,
    val secondaryUri: String,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(primaryAction)
        dest.writeString(primaryActionTag)
        dest.writeString(primaryUri)
        dest.writeString(secondaryAction)
        dest.writeString(secondaryActionTag)
        dest.writeString(secondaryUri)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SwitchAction> {
        override fun createFromParcel(parcel: Parcel): SwitchAction {
            // Reads must follow the write order exactly, and the non-null assertions throw if any
            // slot comes back null.
            return SwitchAction(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SwitchAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SwitchAction> = Creator()
    }
}
