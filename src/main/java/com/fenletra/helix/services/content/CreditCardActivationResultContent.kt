/*
 * Wraps an optional activation result document, which Gson parses from the "ContentDocument" key,
 * and parcels it behind an int flag: 0 means null, and 1 is followed by the document's own data.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class CreditCardActivationResultContent(
    @field:SerializedName("ContentDocument")
    val contentDocument: CreditCardActivationResultContentDocument?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (contentDocument == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            contentDocument.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CreditCardActivationResultContent> {
        /**
         * Reads the flag first and calls the document's CREATOR only when the flag is nonzero,
         * which keeps the reads aligned with writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) =
            CreditCardActivationResultContent(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    CreditCardActivationResultContentDocument.CREATOR.createFromParcel(parcel)
                }
            )

        override fun newArray(size: Int): Array<CreditCardActivationResultContent?> = arrayOfNulls(size)
    }
}
