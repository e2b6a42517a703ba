/*
 * Bundles optional HTML content with a list of info entries, and writes both into a Parcel so the
 * whole sheet can be passed and rebuilt. The writer and reader share one layout: a presence flag,
 * the nested HTML fields, an entry count, then each entry's fields in list order.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable

data class ExploreFurtherBottomSheetContent(
    val htmlContent: ExploreFurtherHtmlContent?,
    val infoContent: List<ExploreFurtherInfoContent>
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 1 flag comes before the HTML fields, and a 0 flag stands alone when the content is
        // null, so the reader knows whether to read them.
        htmlContent?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeInt(infoContent.size)
        infoContent.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExploreFurtherBottomSheetContent> {
        override fun createFromParcel(parcel: Parcel): ExploreFurtherBottomSheetContent {
            val htmlContent = if (parcel.readInt() == 0) {
                null
            } else {
                ExploreFurtherHtmlContent.createFromParcel(parcel)
            }
            // The count written before the entries tells the loop how many entries to read; a
            // count of 0 gives an empty list.
            val infoContentCount = parcel.readInt()
            val infoContent = buildList(infoContentCount) {
                repeat(infoContentCount) {
                    add(ExploreFurtherInfoContent.createFromParcel(parcel))
                }
            }

            return ExploreFurtherBottomSheetContent(
                htmlContent = htmlContent,
                infoContent = infoContent
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ExploreFurtherBottomSheetContent>(size)
    }
}
