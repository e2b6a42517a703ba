/*
 * Holds two nullable strings that Gson fills from the annotated JSON keys, and makes them
 * Parcelable. The object is rebuilt from a Parcel only by reading values in the order
 * writeToParcel wrote them, so both sides must change together.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class MandateHubPartialError(
    @field:SerializedName("missingMandates")
    val missingMandates: String?,

    @field:SerializedName("missingPendingActions")
    val missingPendingActions: String?,
) : Parcelable {

    override fun describeContents() =
        0

    /**
     * missingMandates goes first and missingPendingActions second; swapping them here without
     * swapping them in Creator would exchange the two values on the way back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(missingMandates)
        dest.writeString(missingPendingActions)
    }

    class Creator : Parcelable.Creator<MandateHubPartialError> {
        override fun createFromParcel(parcel: Parcel) =
            MandateHubPartialError(
                missingMandates = parcel.readString(),
                missingPendingActions = parcel.readString(),
            )

        override fun newArray(size: Int) =
            arrayOfNulls<MandateHubPartialError>(size)
    }

    companion object {
        /**
         * Android finds this static CREATOR by name when it unparcels.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MandateHubPartialError> = Creator()
    }
}
