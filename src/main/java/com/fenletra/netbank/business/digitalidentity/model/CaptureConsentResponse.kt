/*
 * Carries a redirect target, an error description and a status code, and implements Parcelable so
 * the value can be passed through an Android Parcel.
 */
package com.fenletra.netbank.business.digitalidentity.model

import android.os.Parcel
import android.os.Parcelable

data class CaptureConsentResponse (
    val redirectTo: String?,
    val errorDescription: String?,
    val statusCode: Long
) : Parcelable {
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<CaptureConsentResponse> =
            object : Parcelable.Creator<CaptureConsentResponse> {
                override fun createFromParcel(parcel: Parcel) = CaptureConsentResponse(
                    redirectTo = parcel.readString(),
                    errorDescription = parcel.readString(),
                    statusCode = parcel.readLong()
                )

                override fun newArray(size: Int): Array<CaptureConsentResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0
    /**
     * Writes the fields in the same order createFromParcel reads them, so changing the order on
     * only one side would misread every field after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(redirectTo)
        dest.writeString(errorDescription)
        dest.writeLong(statusCode)
    }
}
