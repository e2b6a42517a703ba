package com.fenletra.helix.services.content

import json.JsonFieldName
import android.os.Parcel
import android.os.Parcelable

/**
 * The JSON names match the property names one to one; renaming a property must keep its annotation
 * value.
 */
data class ResultActivationContent(
    @field:JsonFieldName("singleCardSuccessTitle")
    val singleCardSuccessTitle: String?,
    @field:JsonFieldName("additionalCardSuccessTitle")
    val additionalCardSuccessTitle: String?,
    @field:JsonFieldName("updateRegularPaymentsTitle")
    val updateRegularPaymentsTitle: String?,
    @field:JsonFieldName("updateRegularPaymentsBody")
    val updateRegularPaymentsBody: String?,
    @field:JsonFieldName("setNewPINTitle")
    val setNewPINTitle: String?,
    @field:JsonFieldName("setNewPINBody")
    val setNewPINBody: String?,
    @field:JsonFieldName("cardSettingsTitle")
    val cardSettingsTitle: String?,
    @field:JsonFieldName("cardSettingsBody")
    val cardSettingsBody: String?,
    @field:JsonFieldName("addToTapAndPayButtonText")
    val addToTapAndPayButtonText: String?,
    @field:JsonFieldName("notNowButton")
    val notNowButton: String?,
    @field:JsonFieldName("doneButton")
    val doneButton: String?,
    @field:JsonFieldName("partialSuccessTitle")
    val partialSuccessTitle: String?,
    @field:JsonFieldName("additionalCardFailBody")
    val additionalCardFailBody: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * All thirteen strings are written in constructor order, and null is kept as null by
     * writeString/readString.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(singleCardSuccessTitle)
        dest.writeString(additionalCardSuccessTitle)
        dest.writeString(updateRegularPaymentsTitle)
        dest.writeString(updateRegularPaymentsBody)
        dest.writeString(setNewPINTitle)
        dest.writeString(setNewPINBody)
        dest.writeString(cardSettingsTitle)
        dest.writeString(cardSettingsBody)
        dest.writeString(addToTapAndPayButtonText)
        dest.writeString(notNowButton)
        dest.writeString(doneButton)
        dest.writeString(partialSuccessTitle)
        dest.writeString(additionalCardFailBody)
    }

    companion object CREATOR : Parcelable.Creator<ResultActivationContent> {
        override fun createFromParcel(parcel: Parcel): ResultActivationContent {
            // Arguments are positional and all Strings, so a reordering here or in writeToParcel
            // swaps text between fields without any compile error or crash.
            return ResultActivationContent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ResultActivationContent?> {
            return arrayOfNulls(size)
        }
    }
}
