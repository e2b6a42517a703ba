/*
 * Describes a contract document by link, file type and name, which Gson maps from the keys
 * document, fileType and name. As a Parcelable, it writes the three strings in declaration order,
 * and createFromParcel reads them back in that same order. Reordering either side would swap
 * values between fields.
 */
package com.fenletra.digitalplatform.services.cardsettings.cardlesscontract

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class CardlessContractFile(
    @SerializedName("document")
    val documentLink: String?,
    @SerializedName("fileType")
    val documentFileType: String?,
    @SerializedName("name")
    val documentName: String?
) : Parcelable {

    class Creator : Parcelable.Creator<CardlessContractFile> {
        override fun createFromParcel(source: Parcel): CardlessContractFile {
            return CardlessContractFile(
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size, which the Parcelable framework fills
         * in.
         */
        override fun newArray(size: Int): Array<CardlessContractFile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardlessContractFile> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(documentLink)
        dest.writeString(documentFileType)
        dest.writeString(documentName)
    }
}
