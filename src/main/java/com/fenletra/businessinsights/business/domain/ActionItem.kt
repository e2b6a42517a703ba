/*
 * Holds an action's title, link and optional display and analytics data as a Parcelable, so it can
 * travel through Android Parcels. writeToParcel writes each field in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 */
package com.fenletra.businessinsights.business.domain

import android.os.Parcel
import android.os.Parcelable

data class ActionItem(
        val type: ActionType?,
        val title: String,
        val imageUrl: String?,
        val pictogramName: String?,
        val link: String,
        val alertTitle: String?,
        val analyticsId: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nullable enum gets an int flag first, 0 for null and 1 for present, and its name is
        // written only when present.
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(type.name)
        }
        dest.writeString(title)
        dest.writeString(imageUrl)
        dest.writeString(pictogramName)
        dest.writeString(link)
        dest.writeString(alertTitle)
        dest.writeString(analyticsId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ActionItem> {
        override fun createFromParcel(parcel: Parcel): ActionItem =
                ActionItem(
                        parcel.readInt().let {
                            // valueOf throws if the stored name matches no ActionType constant,
                            // and the !! on title and link fails if a null was written.
                            if (it == 0) null else ActionType.valueOf(parcel.readString()!!)
                        },
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()
                )

        override fun newArray(size: Int): Array<ActionItem?> =
                arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionItem> = Creator()
    }
}
