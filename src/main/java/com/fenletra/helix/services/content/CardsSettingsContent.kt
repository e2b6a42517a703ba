/*
 * Holds the cards settings list parsed from the JSON key "ContentDocument" and carries it through
 * a Parcel. It writes a presence flag, hands the list to CardsSettingsContentList, and Creator
 * reads both back.
 */
package com.fenletra.helix.services.content

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CardsSettingsContent(
    @field:SerializedName("ContentDocument") val contentDocument: CardsSettingsContentList?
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

    class Creator : Parcelable.Creator<CardsSettingsContent> {
        override fun createFromParcel(parcel: Parcel): CardsSettingsContent {
            // The flag is read before the list so that the nested creator starts at the list's own
            // first int, as written.
            return CardsSettingsContent(
                if (parcel.readInt() == 0) null else CardsSettingsContentList.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CardsSettingsContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardsSettingsContent> = Creator()
    }
}
