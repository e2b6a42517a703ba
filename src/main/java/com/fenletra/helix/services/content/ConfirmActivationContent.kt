/*
 * Holds ten nullable display strings that Gson fills from JSON through the field-level
 * SerializedName keys, and that move between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the properties in the same order, because a Parcel stores
 * values by position rather than by name.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class ConfirmActivationContent(
    @field:SerializedName(value = "reviewAndActivateTitle")
    val reviewAndActivateTitle: String?,
    @field:SerializedName(value = "reviewAndActivateSubHeading")
    val reviewAndActivateSubHeading: String?,
    @field:SerializedName(value = "physicalCardInfoText")
    val physicalCardInfoText: String?,
    @field:SerializedName(value = "contactlessPaymentInfoText")
    val contactlessPaymentInfoText: String?,
    @field:SerializedName(value = "activateNowButton")
    val activateNowButton: String?,
    @field:SerializedName(value = "laterButton")
    val laterButton: String?,
    @field:SerializedName(value = "additionalCardInfoText")
    val additionalCardInfoText: String?,
    @field:SerializedName(value = "additionalCardHalfSheetTitle")
    val additionalCardHalfSheetTitle: String?,
    @field:SerializedName(value = "additionalCardHalfSheetBody1")
    val additionalCardHalfSheetBody1: String?,
    @field:SerializedName(value = "additionalCardHalfSheetBody2")
    val additionalCardHalfSheetBody2: String?
) : Parcelable {

    /**
     * Returns 0 because no property holds a file descriptor, so no special marshalling flags are
     * reported.
     */
    override fun describeContents() = 0

    /**
     * Writes the strings in declaration order. writeString accepts null and readString returns it
     * unchanged, so a missing value survives the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reviewAndActivateTitle)
        dest.writeString(reviewAndActivateSubHeading)
        dest.writeString(physicalCardInfoText)
        dest.writeString(contactlessPaymentInfoText)
        dest.writeString(activateNowButton)
        dest.writeString(laterButton)
        dest.writeString(additionalCardInfoText)
        dest.writeString(additionalCardHalfSheetTitle)
        dest.writeString(additionalCardHalfSheetBody1)
        dest.writeString(additionalCardHalfSheetBody2)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static Java field, which is the form the Android
         * Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Creator<ConfirmActivationContent> = object : Creator<ConfirmActivationContent> {
            // Reads the values in exactly the order writeToParcel wrote them. Adding, removing or
            // reordering a property in only one of the two methods shifts every later value into
            // the wrong property.
            override fun createFromParcel(parcel: Parcel) = ConfirmActivationContent(
                reviewAndActivateTitle = parcel.readString(),
                reviewAndActivateSubHeading = parcel.readString(),
                physicalCardInfoText = parcel.readString(),
                contactlessPaymentInfoText = parcel.readString(),
                activateNowButton = parcel.readString(),
                laterButton = parcel.readString(),
                additionalCardInfoText = parcel.readString(),
                additionalCardHalfSheetTitle = parcel.readString(),
                additionalCardHalfSheetBody1 = parcel.readString(),
                additionalCardHalfSheetBody2 = parcel.readString()
            )

            // Returns an array of the requested size filled with nulls, for the platform to
            // populate.
            override fun newArray(size: Int) = arrayOfNulls<ConfirmActivationContent>(size)
        }
    }
}
