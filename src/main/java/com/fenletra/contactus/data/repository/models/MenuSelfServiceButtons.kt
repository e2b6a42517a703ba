/*
 * Holds one self-service menu button that Gson fills from the JSON keys ButtonType,
 * ButtonDisplayOrder, ButtonTitle, ButtonAction and ButtonHighlighted, and lets it pass between
 * Android components as a Parcelable.
 */
package com.fenletra.contactus.data.repository.models

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class MenuSelfServiceButtons(

    @SerializedName("ButtonType")
    val selfServiceButtonType: String?,

    @SerializedName("ButtonDisplayOrder")
    val selfServiceButtonPosition: String?,

    @SerializedName("ButtonTitle")
    val selfServiceButtonTitle: String?,

    @SerializedName("ButtonAction")
    val selfServiceButtonAction: String?,

    @SerializedName("ButtonHighlighted")
    val selfServiceButtonHighlighted: Boolean,

    ) : Parcelable {
    /**
     * Reads the four strings and then the flag in exactly the order writeToParcel writes them, so
     * reordering either side would swap field values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(selfServiceButtonType)
            writeString(selfServiceButtonPosition)
            writeString(selfServiceButtonTitle)
            writeString(selfServiceButtonAction)
            // The flag travels as 1 or 0, and on reading, any nonzero int becomes true.
            writeInt(if (selfServiceButtonHighlighted) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android's Parcelable machinery looks up that static
     * field to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<MenuSelfServiceButtons> {
        override fun createFromParcel(parcel: Parcel): MenuSelfServiceButtons {
            return MenuSelfServiceButtons(parcel)
        }

        override fun newArray(size: Int): Array<MenuSelfServiceButtons?> {
            return arrayOfNulls(size)
        }
    }
}
