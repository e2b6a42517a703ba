/*
 * Holds the text of one card activation result screen: a title, body and button label declared
 * non-null, plus seven optional strings for wallet-specific titles, secondary titles, extra info
 * and a retry label. Gson fills the fields by the annotated JSON keys. Parceling writes all ten
 * strings in declaration order, and the Creator reads them back in that same order, so adding or
 * reordering a field means changing both methods together.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class CardActivationResultContentItem(

    @field:SerializedName("title")
    val title: String,

    @field:SerializedName("withWalletTitle")
    val withWalletTitle: String?,

    @field:SerializedName("withoutWalletTitle")
    val withoutWalletTitle: String?,

    @field:SerializedName("withWalletSecondaryTitle")
    val withWalletSecondaryTitle: String?,

    @field:SerializedName("withoutWalletSecondaryTitle")
    val withoutWalletSecondaryTitle: String?,

    @field:SerializedName("pinFailedSecondaryTitle")
    val pinFailedSecondaryTitle: String?,

    @field:SerializedName("body")
    val body: String,

    @field:SerializedName("extraInfo")
    val extraInfo: String?,

    @field:SerializedName("buttonText")
    val buttonText: String,

    @field:SerializedName("retryButtonText")
    val retryButtonText: String?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each writeString call takes one slot even when the value is null, which keeps the ten slots
     * aligned for reading.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(withWalletTitle)
        dest.writeString(withoutWalletTitle)
        dest.writeString(withWalletSecondaryTitle)
        dest.writeString(withoutWalletSecondaryTitle)
        dest.writeString(pinFailedSecondaryTitle)
        dest.writeString(body)
        dest.writeString(extraInfo)
        dest.writeString(buttonText)
        dest.writeString(retryButtonText)
    }

    class Creator : Parcelable.Creator<CardActivationResultContentItem> {
        /**
         * Slots 1, 7 and 9 (title, body, buttonText) use !!, so a null read there throws
         * NullPointerException instead of building the item.
         */
        override fun createFromParcel(source: Parcel): CardActivationResultContentItem =
            CardActivationResultContentItem(
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()!!,
                source.readString(),
                source.readString()!!,
                source.readString()
            )

        override fun newArray(size: Int): Array<CardActivationResultContentItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardActivationResultContentItem> = Creator()
    }

}
