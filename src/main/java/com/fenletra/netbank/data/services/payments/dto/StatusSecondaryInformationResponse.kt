/*
 * Holds two optional enum values read from JSON and makes them Parcelable. Each field is written
 * as an int marker (0 for null, 1 for present), followed by the enum constant's name only when
 * present. Creator reads the fields back in the same order. For example, a null
 * secondaryInformation and a present link give the parcel sequence 0, 1, name.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class StatusSecondaryInformationResponse(@SerializedName("secondaryInformation") val secondaryInformation: SecondaryInformation?,
                                              @SerializedName("furtherInformationLink") val furtherInformationLink: SecondaryLink?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel, because Parcel data has
     * no field keys.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (secondaryInformation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(secondaryInformation.name)
        }

        if (furtherInformationLink == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(furtherInformationLink.name)
        }
    }

    class Creator : Parcelable.Creator<StatusSecondaryInformationResponse> {
        override fun createFromParcel(parcel: Parcel): StatusSecondaryInformationResponse {
            // Kotlin evaluates arguments in the order written, so each marker is read just before
            // its name. valueOf throws if the stored name no longer matches a constant of the
            // enum.
            return StatusSecondaryInformationResponse(
                    secondaryInformation = if(parcel.readInt() == 0) null else SecondaryInformation.valueOf(parcel.readString()!!),
                    furtherInformationLink = if(parcel.readInt() == 0) null else SecondaryLink.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<StatusSecondaryInformationResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatusSecondaryInformationResponse> = Creator()
    }
}
