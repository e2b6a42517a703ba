package com.fenletra.contactus.data.repository.models

import Na.c_2
import android.os.Parcel
import android.os.Parcelable

/**
 * One configurable menu button parsed from the menu payload. Every text field may be null. The
 * display order arrives as a string, not a number.
 */
data class MenuButton(
    @c_2(value = "ButtonType")
    val buttonType: String?,
    @c_2(value = "ButtonDisplayOrder")
    val buttonPosition: String?,
    @c_2(value = "ButtonHeadingCopy")
    val buttonHeadingCopy: String?,
    @c_2(value = "ButtonSubheadingCopy")
    val buttonSubheadingCopy: String?,
    @c_2(value = "ButtonTitle")
    val buttonTitle: String?,
    @c_2(value = "ButtonAction")
    val buttonAction: String?,
    @c_2(value = "ButtonHighlighted")
    val buttonHighlighted: Boolean,
    @c_2(value = "Queue")
    val queue: String?,
    @c_2(value = "ShowMassAffluentBadge")
    val showMassAffluentBadge: Boolean,
    @c_2(value = "ErrorHeadingCopy")
    val errorHeadingCopy: String?,
    @c_2(value = "ErrorSubheadingCopy")
    val errorCopy: String?,
    @c_2(value = "ClosedScenarioEmergencyCopy")
    val insuranceEmergencyCopy: String?,
    @c_2(value = "DefaultTitle")
    val defaultTitle: String?,
    @c_2(value = "DefaultPhoneNumber")
    val defaultPhoneNumber: String?
) : Parcelable {

    /**
     * Booleans are written as ints (1 or 0). The field order here must match createFromParcel
     * exactly, since fields are read back by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(buttonType)
        dest.writeString(buttonPosition)
        dest.writeString(buttonHeadingCopy)
        dest.writeString(buttonSubheadingCopy)
        dest.writeString(buttonTitle)
        dest.writeString(buttonAction)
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
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuButton> {
        /**
         * Reads fields in the same order as writeToParcel. Any nonzero int counts as true, and
         * null strings written earlier come back as null.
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

        override fun newArray(size: Int): Array<MenuButton?> {
            return arrayOfNulls(size)
        }
    }
}
