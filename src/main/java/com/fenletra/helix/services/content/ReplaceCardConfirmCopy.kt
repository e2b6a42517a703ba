/*
 * Wraps a single ContentDocument, mapped from the JSON key ContentDocument by Gson, and parcels it
 * by delegating entirely to that document's own writeToParcel and CREATOR, adding nothing of its
 * own.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ReplaceCardConfirmCopy(
    @field:SerializedName("ContentDocument")
    val contentDocument: ContentDocument
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The property is non-null, so no presence flag is written, and createFromParcel always
        // builds a document from the same bytes.
        this.contentDocument.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<ReplaceCardConfirmCopy> {
        override fun createFromParcel(parcel: Parcel): ReplaceCardConfirmCopy {
            return ReplaceCardConfirmCopy(
                ContentDocument.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ReplaceCardConfirmCopy?> {
            return arrayOfNulls(size)
        }
    }
}
