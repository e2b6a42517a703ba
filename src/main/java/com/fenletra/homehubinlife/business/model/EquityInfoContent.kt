/*
 * Bundles four equity content sections and parcels them by writing each section straight into the
 * same Parcel, back to back, with no markers between them. Reading back depends on each section's
 * reader taking exactly what that section wrote, in the same order.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class EquityInfoContent(
    val estimatedEquityContent: EstimatedEquityContent,
    val exploreFurtherContent: ExploreFurtherContent,
    val usableEquityContent: UsableEquityContent,
    val accessingEquityContent: AccessingEquityContent
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Three sections are rebuilt through their CREATOR objects, and the usable equity section
     * through parcelableCreator, which finds that class's CREATOR at run time. Each reader must
     * stop where its own data ends, or the sections after it read the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        estimatedEquityContent = EstimatedEquityContent.CREATOR.createFromParcel(parcel),
        exploreFurtherContent = ExploreFurtherContent.CREATOR.createFromParcel(parcel),
        usableEquityContent = parcelableCreator<UsableEquityContent>().createFromParcel(parcel),
        accessingEquityContent = AccessingEquityContent.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Passes the same flags down to each section. No null check is needed, because all four
     * properties are non-null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        estimatedEquityContent.writeToParcel(parcel, flags)
        exploreFurtherContent.writeToParcel(parcel, flags)
        usableEquityContent.writeToParcel(parcel, flags)
        accessingEquityContent.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<EquityInfoContent> {
        override fun createFromParcel(parcel: Parcel): EquityInfoContent {
            return EquityInfoContent(parcel)
        }

        override fun newArray(size: Int): Array<EquityInfoContent?> {
            return arrayOfNulls(size)
        }
    }
}
