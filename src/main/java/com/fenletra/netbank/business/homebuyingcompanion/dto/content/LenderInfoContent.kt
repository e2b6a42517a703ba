/*
 * Bundles three required content objects and an optional LenderDetailsV2Content into one
 * Parcelable. writeToParcel writes each child through its own writeToParcel with no class name, so
 * the Parcel constructor must rebuild them with the matching creators in the same order. The
 * optional child is preceded by an int flag.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class LenderInfoContent(
    val details: DetailsContent,
    val tileContent: TileContent,
    val contactAnExpertContent: ContactAnExpertContent,
    val lenderDetailsV2Content: LenderDetailsV2Content?
) : Parcelable {

    constructor(source: Parcel) : this(
        DetailsContent.CREATOR.createFromParcel(source),
        TileContent.CREATOR.createFromParcel(source),
        parcelableCreator<ContactAnExpertContent>().createFromParcel(source),
        if (source.readInt() == 0) null else LenderDetailsV2Content.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        details.writeToParcel(dest, flags)
        tileContent.writeToParcel(dest, flags)
        contactAnExpertContent.writeToParcel(dest, flags)
        // For a null value only the int 0 is written. Otherwise 1 is followed by the child's own
        // fields.
        if (lenderDetailsV2Content == null) {
            writeInt(0)
        } else {
            writeInt(1)
            lenderDetailsV2Content.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LenderInfoContent> = object : Parcelable.Creator<LenderInfoContent> {
            override fun createFromParcel(source: Parcel): LenderInfoContent = LenderInfoContent(source)
            override fun newArray(size: Int): Array<LenderInfoContent?> = arrayOfNulls(size)
        }
    }

}
