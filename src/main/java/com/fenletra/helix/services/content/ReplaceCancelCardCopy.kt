/*
 * Holds nullable strings plus an optional list of Section values and flattens them into an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must walk the fields in the same order: two
 * strings, a presence flag with an optional counted section list, then two more strings. Any
 * change to one side must be mirrored on the other, or every later read picks up the wrong bytes.
 */
package com.fenletra.helix.services.content

import android.os.Parcel
import android.os.Parcelable

data class ReplaceCancelCardCopy(
    val extraInfo: String?,
    val multipleWalletsTitle: String?,
    val sections: List<Section>?,
    val singleWalletTitle: String?,
    val title: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.extraInfo)
        dest.writeString(this.multipleWalletsTitle)
        // Copying the property into a local lets the null check smart-cast it, so size and
        // iteration need no further null handling.
        val sections = this.sections
        // A leading 0/1 flag marks whether the section list is present
        if (sections == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count follows the flag so the reader knows how many Section records to consume;
            // an empty list writes flag 1 and count 0, which reads back as an empty list rather
            // than null.
            dest.writeInt(sections.size)
            for (section in sections) {
                // Each section is written inline by its own writeToParcel, so Section.CREATOR must
                // consume exactly what it wrote.
                section.writeToParcel(dest, flags)
            }
        }
        dest.writeString(this.singleWalletTitle)
        dest.writeString(this.title)
    }

    companion object CREATOR : Parcelable.Creator<ReplaceCancelCardCopy> {
        override fun createFromParcel(parcel: Parcel): ReplaceCancelCardCopy {
            val extraInfo = parcel.readString()
            val multipleWalletsTitle = parcel.readString()
            val sections: java.util.ArrayList<Section>?
            if (parcel.readInt() == 0) {
                sections = null
            } else {
                val size = parcel.readInt()
                sections = java.util.ArrayList(size)
                var i = 0
                while (i < size) {
                    sections.add(Section.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            // Kotlin evaluates arguments left to right, so the first readString fills
            // singleWalletTitle and the second fills title, matching the write order.
            return ReplaceCancelCardCopy(extraInfo, multipleWalletsTitle, sections, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ReplaceCancelCardCopy?> {
            return arrayOfNulls(size)
        }
    }
}
