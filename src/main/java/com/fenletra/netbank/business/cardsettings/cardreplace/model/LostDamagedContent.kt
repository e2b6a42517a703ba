/*
 * Holds one screen's text (title, optional body, optional Description list, button label) and
 * writes it to an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must stay
 * mirror images, field for field and in the same order, or every later read lands on the wrong
 * bytes.
 */
package com.fenletra.netbank.business.cardsettings.cardreplace.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class LostDamagedContent(val title: String,
                              val body: String?,
                              val descriptions: List<Description>?,
                              val primaryButtonText: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(body)
        // Flag 0 marks a null list, while an empty list writes 1 then a size of 0, so the two stay
        // distinct when read back.
        if (descriptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(descriptions.size)

            descriptions.forEach { description -> description.writeToParcel(dest, flags) }
        }
        dest.writeString(primaryButtonText)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<LostDamagedContent> {

            override fun createFromParcel(parcel: Parcel): LostDamagedContent {
                // Title and button text are non-null in the constructor, so a null string read
                // here throws instead of building the object.
                val parsedTitle = parcel.readString()!!
                val parsedBody = parcel.readString()
                val parsedDescription: MutableList<Description>? =
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            // The size written earlier sets how many Description records are read,
                            // e.g. flag 1 and size 2 read exactly two records before the button
                            // text.
                            MutableList(parcel.readInt()) {
                                parcelableCreator<Description>().createFromParcel(parcel)
                            }
                        }
                val parsedButtonText = parcel.readString()!!

                return LostDamagedContent(parsedTitle,
                        parsedBody,
                        parsedDescription,
                        parsedButtonText)
            }

            override fun newArray(size: Int): Array<LostDamagedContent?> = arrayOfNulls(size)
        }
    }
}
