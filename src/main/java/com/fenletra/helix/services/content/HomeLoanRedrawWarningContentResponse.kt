/*
 * Redraw warning text from Gson that can also travel in a Parcel. The Parcel constructor reads
 * back the five strings that writeToParcel wrote, and CREATOR calls that constructor.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class HomeLoanRedrawWarningContentResponse(
    @SerializedName("warningTitle") val warningTitle: String?,
    @SerializedName("warningBody") val warningBody: String?,
    @SerializedName("checkboxActionText") val checkboxActionText: String?,
    @SerializedName("confirmActionText") val confirmActionText: String?,
    @SerializedName("cancelActionText") val cancelActionText: String?
) : Parcelable {
    /**
     * Reads must follow the exact order of the writes in writeToParcel. Swapping either side would
     * put each string into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(warningTitle)
        parcel.writeString(warningBody)
        parcel.writeString(checkboxActionText)
        parcel.writeString(confirmActionText)
        parcel.writeString(cancelActionText)
    }

    /**
     * Returns 0 because the Parcel carries only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class a static CREATOR field, which Android looks up
     * when it unparcels this type.
     */
    companion object CREATOR : Parcelable.Creator<HomeLoanRedrawWarningContentResponse> {
        override fun createFromParcel(parcel: Parcel): HomeLoanRedrawWarningContentResponse {
            return HomeLoanRedrawWarningContentResponse(parcel)
        }

        override fun newArray(size: Int): Array<HomeLoanRedrawWarningContentResponse?> {
            // The array starts with every slot null, and the caller fills it.
            return arrayOfNulls(size)
        }
    }
}
