/*
 * Holds a nullable list of nullable CardsSettingsCopyContent items, parsed from the JSON key
 * "content", and flattens it into a Parcel as ints followed by each item's own data. Creator
 * rebuilds the list from the same sequence, so the write and read loops must stay in step.
 */
package com.fenletra.helix.services.content

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class CardsSettingsContentList(
    @field:SerializedName("content") val contentList: List<CardsSettingsCopyContent?>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null flag, then size, then a null flag before each element
        if (contentList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size tells the reader how many flag-and-item pairs follow; for example, [a,
            // null] writes 1, 2, 1, a's data, 0.
            dest.writeInt(contentList.size)
            contentList.forEach { content ->
                if (content == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    content.writeToParcel(dest, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<CardsSettingsContentList> {
        override fun createFromParcel(parcel: Parcel): CardsSettingsContentList {
            return CardsSettingsContentList(
                contentList = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // The list is pre-sized to the count that was read, and a null item comes back
                    // as null at the same index.
                    ArrayList<CardsSettingsCopyContent?>(size).apply {
                        for (i in 0 until size) {
                            // parcelableCreator obtains the CREATOR of CardsSettingsCopyContent
                            // for each present item.
                            add(if (parcel.readInt() == 0) null else parcelableCreator<CardsSettingsCopyContent>().createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CardsSettingsContentList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardsSettingsContentList> = Creator()
    }
}
