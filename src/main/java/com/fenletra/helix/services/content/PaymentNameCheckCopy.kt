/*
 * Wraps one optional name-check content document under the JSON key "ContentDocument". It parcels
 * the document as a presence flag followed by the document's own data, and reads it back the same
 * way through the document's CREATOR.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class PaymentNameCheckCopy(
    @SerializedName("ContentDocument")
    val contentDocument: PaymentNameCheckContentDocument?
) : Parcelable {

    // The document is written as a presence flag (0 or 1) followed by its contents.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (contentDocument == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            contentDocument.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PaymentNameCheckCopy> {
        /**
         * Any flag other than 0 counts as present, and reading then passes to the document's own
         * creator.
         */
        override fun createFromParcel(parcel: Parcel) =
            PaymentNameCheckCopy(
                if (parcel.readInt() == 0) null
                else PaymentNameCheckContentDocument.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int) =
            arrayOfNulls<PaymentNameCheckCopy?>(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, so the framework can find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentNameCheckCopy> = Creator()
    }
}
