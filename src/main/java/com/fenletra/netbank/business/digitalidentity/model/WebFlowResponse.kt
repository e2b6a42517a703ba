/*
 * Wraps an optional response code so it can travel between Android components as a Parcelable.
 */
package com.fenletra.netbank.business.digitalidentity.model

import android.os.Parcel
import android.os.Parcelable

data class WebFlowResponse(
    val responseCode: String?,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(responseCode)
    }

    companion object CREATOR : Parcelable.Creator<WebFlowResponse> {
        /**
         * Reads back the one nullable string written by writeToParcel, so both sides must keep the
         * same field order.
         */
        override fun createFromParcel(parcel: Parcel): WebFlowResponse {
            return WebFlowResponse(parcel.readString())
        }

        override fun newArray(size: Int): Array<WebFlowResponse?> {
            return arrayOfNulls(size)
        }
    }
}
