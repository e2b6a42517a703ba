package com.fenletra.helix.services.content

import serialization.JsonFieldName
import android.os.Parcel
import android.os.Parcelable

data class HomeLoanRedrawWarningContentResponse(
    @JsonFieldName("warningTitle") val warningTitle: String?,
    @JsonFieldName("warningBody") val warningBody: String?,
    @JsonFieldName("checkboxActionText") val checkboxActionText: String?,
    @JsonFieldName("confirmActionText") val confirmActionText: String?,
    @JsonFieldName("cancelActionText") val cancelActionText: String?
) : Parcelable {
    /**
     * Fields must be read in exactly the order writeToParcel writes them; reordering either side
     * silently swaps strings between fields.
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

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR is what lets Android find the creator when unparcelling this
     * class.
     */
    companion object CREATOR : Parcelable.Creator<HomeLoanRedrawWarningContentResponse> {
        override fun createFromParcel(parcel: Parcel): HomeLoanRedrawWarningContentResponse {
            return HomeLoanRedrawWarningContentResponse(parcel)
        }

        override fun newArray(size: Int): Array<HomeLoanRedrawWarningContentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
