/*
 * Holds the optional title, body and two button labels of a warning pop-up, filled by Gson from
 * the matching JSON keys and passed between Android components as a Parcelable. writeToParcel
 * emits the four strings in a fixed order, and the nested Creator, reachable through the static
 * CREATOR field, reads them back in that order.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class TwentyFourHourHoldWarningPopUp(

    @field:SerializedName("title")
    val title: String?,

    @field:SerializedName("body")
    val body: String?,

    @field:SerializedName("continueButton")
    val continueButton: String?,

    @field:SerializedName("cancelButton")
    val cancelButton: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(body)
        dest.writeString(continueButton)
        dest.writeString(cancelButton)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TwentyFourHourHoldWarningPopUp> {
        override fun createFromParcel(parcel: Parcel): TwentyFourHourHoldWarningPopUp {
            // Argument order must mirror writeToParcel, and nulls pass through unchanged because
            // no value is asserted non-null.
            return TwentyFourHourHoldWarningPopUp(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TwentyFourHourHoldWarningPopUp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TwentyFourHourHoldWarningPopUp> = Creator()
    }
}
