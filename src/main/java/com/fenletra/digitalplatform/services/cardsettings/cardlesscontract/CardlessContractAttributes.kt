/*
 * Carries contract attributes parsed by Gson and lets Android pass them between components as a
 * Parcelable. writeToParcel writes a presence flag, then the nested credit limit, then the three
 * strings, and createFromParcel reads them back in exactly that order, so the two methods must
 * change together. The nested limit is written through its own writeToParcel and read back through
 * its CREATOR.
 */
package com.fenletra.digitalplatform.services.cardsettings.cardlesscontract

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class CardlessContractAttributes(
    @SerializedName("creditLimit")
    val creditLimit: CardlessContractCreditLimit?,
    @SerializedName("looDocumentId")
    val looDocumentId: String?,
    @SerializedName("lovDocumentId")
    val lovDocumentId: String?,
    @SerializedName("productName")
    val productName: String?
) : Parcelable {

    class Creator : Parcelable.Creator<CardlessContractAttributes> {
        override fun createFromParcel(source: Parcel): CardlessContractAttributes {
            return CardlessContractAttributes(
                if (source.readInt() != 0) CardlessContractCreditLimit.CREATOR.createFromParcel(source) else null,
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<CardlessContractAttributes?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardlessContractAttributes> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 or 1 marker comes before the nested limit so that a null limit writes nothing more.
        // For example, a null limit writes only 0, and the reader then skips straight to the
        // strings.
        if (creditLimit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            creditLimit.writeToParcel(dest, flags)
        }

        dest.writeString(looDocumentId)
        dest.writeString(lovDocumentId)
        dest.writeString(productName)
    }
}
