/*
 * Carries an optional CardlessLostStolenContent, which Gson reads from the JSON key
 * "ContentDocument", and passes it between Android components in a Parcel. writeToParcel writes a
 * presence flag and then the nested content, and Creator reads them back in the same order.
 */
package com.fenletra.helix.services.content

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CardlessLostStolenContentDocument(
    @field:SerializedName("ContentDocument") val contentDocument: CardlessLostStolenContent?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 marks a missing document, 1 a present one
        if (contentDocument == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            contentDocument.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<CardlessLostStolenContentDocument> {
        override fun createFromParcel(parcel: Parcel): CardlessLostStolenContentDocument {
            // The flag is read first, and then the nested creator reads the rest of the parcel.
            // Reading in any other order than writeToParcel wrote would misalign every later
            // value.
            return CardlessLostStolenContentDocument(
                if (parcel.readInt() == 0) null else CardlessLostStolenContent.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<CardlessLostStolenContentDocument?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardlessLostStolenContentDocument> = Creator()
    }
}
