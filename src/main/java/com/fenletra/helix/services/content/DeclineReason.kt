package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

/**
 * One decline reason of the payment mandates content; its code is the key of the map that holds
 * it, and the message is what the customer picks (see MandateDeclineReason).
 */
data class DeclineReason(
    @field:SerializedName(value = "message")
    val message: String?,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }

    companion object {

        @JvmField
        val CREATOR: Creator<DeclineReason> = object : Creator<DeclineReason> {
            override fun createFromParcel(parcel: Parcel) = DeclineReason(
                message = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<DeclineReason>(size)
        }
    }
}
