/*
 * Wraps a non-null CardActivationResultContentDocument, read by Gson from the capitalised
 * "ContentDocument" key. It is parcelled by delegating entirely to that document's own
 * writeToParcel and CREATOR, and writes nothing of its own.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class CardActivationResultContent(
    @SerializedName("ContentDocument")
    val contentDocument: CardActivationResultContentDocument
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        contentDocument.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardActivationResultContent> {
        override fun createFromParcel(parcel: Parcel): CardActivationResultContent {
            return CardActivationResultContent(parcel)
        }

        override fun newArray(size: Int): Array<CardActivationResultContent?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Reads through the document's CREATOR directly, so this parcel's layout is exactly the document's
 * layout and must stay paired with the delegated writeToParcel above.
 */
private fun CardActivationResultContent(
    parcel: Parcel
) : CardActivationResultContent = with(parcel) {
    CardActivationResultContent(
        CardActivationResultContentDocument.CREATOR.createFromParcel(parcel)
    )
}
