/*
 * Holds display texts for a reauthorisation confirmation. Gson fills it from JSON by the
 * SerializedName keys, and it travels between Android components as a Parcelable. writeToParcel
 * writes the ten nullable strings in declaration order, and CREATOR.createFromParcel reads them
 * back positionally into the constructor, so the two sequences must stay in step.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ConfirmationReauthorisation(
    @SerializedName("header")
    val header: String?,
    @SerializedName("titleFormat")
    val titleFormat: String?,
    @SerializedName("activeMessage")
    val activeMessage: String?,
    @SerializedName("suspendedByCustomerMessage")
    val suspendedByCustomerMessage: String?,
    @SerializedName("suspendedByCustomerSubtext")
    val suspendedByCustomerSubtext: String?,
    @SerializedName("suspendedByMerchantMessage")
    val suspendedByMerchantMessage: String?,
    @SerializedName("suspendedByMerchantSubtext")
    val suspendedByMerchantSubtext: String?,
    @SerializedName("suspendedByOthersMessage")
    val suspendedByOthersMessage: String?,
    @SerializedName("suspendedByOthersSubtext")
    val suspendedByOthersSubtext: String?,
    @SerializedName("secondaryButtonText")
    val secondaryButtonText: String?
) : Parcelable {
    /**
     * Each property becomes one string entry in the parcel. A null property is written as a null
     * marker, so readString later gives null rather than an empty string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(titleFormat)
        parcel.writeString(activeMessage)
        parcel.writeString(suspendedByCustomerMessage)
        parcel.writeString(suspendedByCustomerSubtext)
        parcel.writeString(suspendedByMerchantMessage)
        parcel.writeString(suspendedByMerchantSubtext)
        parcel.writeString(suspendedByOthersMessage)
        parcel.writeString(suspendedByOthersSubtext)
        parcel.writeString(secondaryButtonText)
    }

    /**
     * Returns 0 because only strings are written and there are no file descriptors that would call
     * for CONTENTS_FILE_DESCRIPTOR.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfirmationReauthorisation> {
        /**
         * The constructor arguments are positional, so the nth readString lands in the nth
         * property. Adding, removing or reordering a property without matching writeToParcel
         * shifts every later value into the wrong field.
         */
        override fun createFromParcel(parcel: Parcel): ConfirmationReauthorisation {
            return ConfirmationReauthorisation(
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
         * The framework uses this to build arrays of this type when unparcelling, and every slot
         * starts null.
         */
        override fun newArray(size: Int): Array<ConfirmationReauthorisation?> {
            return arrayOfNulls(size)
        }
    }
}
