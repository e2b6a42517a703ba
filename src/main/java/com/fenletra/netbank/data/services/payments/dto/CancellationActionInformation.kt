/*
 * Carries a cancellation action's resolution time and status. Gson reads it from JSON, and it
 * travels between Android components as a Parcelable whose read order must mirror its write order.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class CancellationActionInformation(
    @SerializedName("resolutionTime") val resolutionTime: String?,
    @SerializedName("actionStatus") val actionStatus: CancellationActionStatus?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(resolutionTime)
        // Presence flag precedes the optional status name
        dest.writeInt(actionStatus?.let { 1 } ?: 0)
        actionStatus?.let { dest.writeString(it.name) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CancellationActionInformation> {
        override fun createFromParcel(parcel: Parcel): CancellationActionInformation =
            CancellationActionInformation(
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { CancellationActionStatus.valueOf(parcel.readString()!!) }
            )

        override fun newArray(size: Int): Array<CancellationActionInformation?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CancellationActionInformation> = Creator()
    }
}
