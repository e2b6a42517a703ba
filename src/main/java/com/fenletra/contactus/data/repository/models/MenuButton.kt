/*
 * Models one menu button that Gson reads from capitalised JSON keys and that Android components
 * pass around as a Parcelable. Parcelling is written by hand, so writeToParcel and
 * createFromParcel must handle the fourteen fields in exactly the same order and types. If they
 * differ, values shift into the wrong fields.
 */
package com.fenletra.contactus.data.repository.models

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class MenuButton(
    @SerializedName(value = "ButtonType")
    val buttonType: String?,
    @SerializedName(value = "ButtonDisplayOrder")
    val buttonPosition: String?,
    @SerializedName(value = "ButtonHeadingCopy")
    val buttonHeadingCopy: String?,
    @SerializedName(value = "ButtonSubheadingCopy")
    val buttonSubheadingCopy: String?,
    @SerializedName(value = "ButtonTitle")
    val buttonTitle: String?,
    @SerializedName(value = "ButtonAction")
    val buttonAction: String?,
    @SerializedName(value = "ButtonHighlighted")
    val buttonHighlighted: Boolean,
    @SerializedName(value = "Queue")
    val queue: String?,
    @SerializedName(value = "ShowMassAffluentBadge")
    val showMassAffluentBadge: Boolean,
    @SerializedName(value = "ErrorHeadingCopy")
    val errorHeadingCopy: String?,
    @SerializedName(value = "ErrorSubheadingCopy")
    val errorCopy: String?,
    @SerializedName(value = "ClosedScenarioEmergencyCopy")
    val insuranceEmergencyCopy: String?,
    @SerializedName(value = "DefaultTitle")
    val defaultTitle: String?,
    @SerializedName(value = "DefaultPhoneNumber")
    val defaultPhoneNumber: String?
) : Parcelable {

    /**
     * Adding a field means adding a write here and a matching read at the same position in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(buttonType)
        dest.writeString(buttonPosition)
        dest.writeString(buttonHeadingCopy)
        dest.writeString(buttonSubheadingCopy)
        dest.writeString(buttonTitle)
        dest.writeString(buttonAction)
        // Booleans go into the parcel as ints, 1 for true and 0 for false, and the creator maps
        // any non-zero int back to true.
        dest.writeInt(if (buttonHighlighted) 1 else 0)
        dest.writeString(queue)
        dest.writeInt(if (showMassAffluentBadge) 1 else 0)
        dest.writeString(errorHeadingCopy)
        dest.writeString(errorCopy)
        dest.writeString(insuranceEmergencyCopy)
        dest.writeString(defaultTitle)
        dest.writeString(defaultPhoneNumber)
    }

    /**
     * Zero reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuButton> {
        /**
         * Reads values in the order writeToParcel wrote them, and string fields written as null
         * come back as null.
         */
        override fun createFromParcel(parcel: Parcel): MenuButton {
            return MenuButton(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<MenuButton?> {
            return arrayOfNulls(size)
        }
    }
}
