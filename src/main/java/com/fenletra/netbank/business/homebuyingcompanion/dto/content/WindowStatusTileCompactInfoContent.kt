/*
 * Carries the compact window-status tile's data through Android Parcels. writeToParcel writes the
 * fields in a fixed order, putting an int flag (0 for null, 1 for present) before each nullable
 * nested object. Creator.createFromParcel reads the fields back in that same order, and it is
 * reached through the CREATOR field. If the order changes on one side but not the other, every
 * later read is misaligned.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class WindowStatusTileCompactInfoContent(
    val bubbleContent: BubbleInfoContent?,
    val daysToExpiration: String?,
    val nextTaskTitle: String?,
    val refiTitle: String?,
    val stages: BubbleInfoContent?,
    val status: WindowStatusDataContent?,
    val title: String?,
    val transitionalContent: TransitionalTrackerStageContent?,
    val hasIncompleteCategories: Boolean
) : Parcelable {
    /**
     * Returning 0 declares that no special objects, such as file descriptors, are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nested objects are written inline by their own writeToParcel, so their layout must match
     * what their CREATOR reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (bubbleContent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bubbleContent.writeToParcel(dest, flags)
        }
        // writeString records null itself, so plain strings need no presence flag.
        dest.writeString(daysToExpiration)
        dest.writeString(nextTaskTitle)
        dest.writeString(refiTitle)
        if (stages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            stages.writeToParcel(dest, flags)
        }
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            status.writeToParcel(dest, flags)
        }
        dest.writeString(title)
        if (transitionalContent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            transitionalContent.writeToParcel(dest, flags)
        }
        // The Boolean is stored as an int and read back as true for any non-zero value.
        dest.writeInt(if (hasIncompleteCategories) 1 else 0)
    }

    class Creator : Parcelable.Creator<WindowStatusTileCompactInfoContent> {
        override fun createFromParcel(parcel: Parcel): WindowStatusTileCompactInfoContent {
            // Arguments are evaluated left to right, so the reads follow the write order. For
            // example, a 0 flag for stages moves straight on to the status flag.
            return WindowStatusTileCompactInfoContent(
                if (parcel.readInt() == 0)
                    null else BubbleInfoContent.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0)
                    null else BubbleInfoContent.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null else WindowStatusDataContent.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0)
                    null else TransitionalTrackerStageContent.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WindowStatusTileCompactInfoContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WindowStatusTileCompactInfoContent> = Creator()
    }
}
