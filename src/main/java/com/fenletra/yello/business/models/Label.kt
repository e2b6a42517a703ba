/*
 * Holds display text plus optional accessibility label, input labels and hint, and parcels them as
 * four values in a fixed order.
 */
package com.fenletra.yello.business.models

import android.os.Parcel
import android.os.Parcelable

data class Label(
    val text: String,
    val accessibilityLabel: String?,
    val accessibilityInputLabels: List<String>?,
    val accessibilityHint: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Label> {
        /**
         * Only text is forced non-null; the three accessibility fields read back as null when they
         * were written as null.
         */
        override fun createFromParcel(input: Parcel) = Label(
            input.readString()!!,
            input.readString(),
            input.createStringArrayList(),
            input.readString()
        )

        override fun newArray(size: Int): Array<Label?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(output: Parcel, flags: Int) {
        output.writeString(text)
        output.writeString(accessibilityLabel)
        output.writeStringList(accessibilityInputLabels)
        output.writeString(accessibilityHint)
    }
}
