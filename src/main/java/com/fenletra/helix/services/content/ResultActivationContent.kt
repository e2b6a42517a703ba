/*
 * Holds thirteen nullable strings read from JSON by Gson and carries them across an Android
 * Parcel. Each property's serialized name matches its Kotlin name. writeToParcel writes the
 * strings in declaration order, and CREATOR.createFromParcel reads them back positionally in that
 * same order, so the two lists are bound to each other and to the constructor's parameter order.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ResultActivationContent(
    @field:SerializedName("singleCardSuccessTitle")
    val singleCardSuccessTitle: String?,
    @field:SerializedName("additionalCardSuccessTitle")
    val additionalCardSuccessTitle: String?,
    @field:SerializedName("updateRegularPaymentsTitle")
    val updateRegularPaymentsTitle: String?,
    @field:SerializedName("updateRegularPaymentsBody")
    val updateRegularPaymentsBody: String?,
    @field:SerializedName("setNewPINTitle")
    val setNewPINTitle: String?,
    @field:SerializedName("setNewPINBody")
    val setNewPINBody: String?,
    @field:SerializedName("cardSettingsTitle")
    val cardSettingsTitle: String?,
    @field:SerializedName("cardSettingsBody")
    val cardSettingsBody: String?,
    @field:SerializedName("addToTapAndPayButtonText")
    val addToTapAndPayButtonText: String?,
    @field:SerializedName("notNowButton")
    val notNowButton: String?,
    @field:SerializedName("doneButton")
    val doneButton: String?,
    @field:SerializedName("partialSuccessTitle")
    val partialSuccessTitle: String?,
    @field:SerializedName("additionalCardFailBody")
    val additionalCardFailBody: String?
) : Parcelable {
    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel.writeString records null distinctly from any string, so absent values come back as
     * null after the round trip.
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
        /**
         * The readString calls fill the constructor's positional parameters left to right. A field
         * added or moved must change in the same position here, in writeToParcel and in the
         * constructor, or every later string lands in the wrong property.
         */
        override fun createFromParcel(parcel: Parcel): ResultActivationContent {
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

        /**
         * Gives the platform an array of the requested size with every slot null, for filling with
         * parceled values.
         */
        override fun newArray(size: Int): Array<ResultActivationContent?> {
            return arrayOfNulls(size)
        }
    }
}
