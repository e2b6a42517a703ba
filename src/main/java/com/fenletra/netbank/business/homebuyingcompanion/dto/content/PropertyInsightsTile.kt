/*
 * Carries a CTA URL, an interaction key and six optional PropertyInsightsTileContent variants
 * across an Android Parcel. writeToParcel writes the two strings, then for each variant an int
 * presence flag followed by that variant's own fields inline. Creator reads the same sequence
 * back. The order of fields in writeToParcel, in the constructor and in createFromParcel is the
 * wire format, so all three must change together.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class PropertyInsightsTile(
    val ctaUrl: String?,
    val interactionKey: String?,
    val inEligibleContent: PropertyInsightsTileContent?,
    val conditionalEligibleContent: PropertyInsightsTileContent?,
    val preApprovedContent: PropertyInsightsTileContent?,
    val conditionalApprovalContent: PropertyInsightsTileContent?,
    val approvedContent: PropertyInsightsTileContent?,
    val fundedContent: PropertyInsightsTileContent?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Example: with only approvedContent set, the parcel holds the two strings, then the ints 0,
     * 0, 0, 0, 1, then approvedContent's three strings, then a final 0 for fundedContent.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ctaUrl)
        dest.writeString(interactionKey)
        // A flag of 0 stands for null and is not followed by any content data, while a flag of 1
        // means the content's fields follow immediately.
        if (inEligibleContent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            inEligibleContent.writeToParcel(dest, flags)
        }
        if (conditionalEligibleContent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            conditionalEligibleContent.writeToParcel(dest, flags)
        }
        if (preApprovedContent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            preApprovedContent.writeToParcel(dest, flags)
        }
        if (conditionalApprovalContent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            conditionalApprovalContent.writeToParcel(dest, flags)
        }
        if (approvedContent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            approvedContent.writeToParcel(dest, flags)
        }
        if (fundedContent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fundedContent.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<PropertyInsightsTile> {
        override fun createFromParcel(parcel: Parcel): PropertyInsightsTile {
            // Kotlin evaluates arguments left to right, so each readInt consumes the flag written
            // just before its matching content. If any field were skipped or swapped, every later
            // read would be misaligned and would decode the wrong data.
            return PropertyInsightsTile(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PropertyInsightsTileContent.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PropertyInsightsTileContent.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PropertyInsightsTileContent.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PropertyInsightsTileContent.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PropertyInsightsTileContent.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PropertyInsightsTileContent.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Every slot starts as null, as Parcelable.Creator expects, and the framework fills the
         * array later.
         */
        override fun newArray(size: Int): Array<PropertyInsightsTile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyInsightsTile> = Creator()
    }

}
