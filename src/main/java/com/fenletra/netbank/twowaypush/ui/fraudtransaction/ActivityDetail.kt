/*
 * Carries one fraud activity's details between Android components by flattening its fields into a
 * Parcel and rebuilding them from it. writeToParcel and Creator.createFromParcel must keep the
 * same field order, because Parcel reads are positional. The nested DetailEventInd, Card and
 * LocationInMap values are delegated to their own parcel code.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransaction

import android.os.Parcel
import android.os.Parcelable

data class ActivityDetail(val correlationId: String,
                          val detailEventInd: DetailEventInd,
                          val rttmTemplateId: String,
                          val accountIdentifier: String? = null,
                          val cardEnding: Card? = null,
                          val locationInMap: LocationInMap? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    override fun describeContents() = 0

    /**
     * Write order is correlationId, event indicator, template id, account identifier, then the
     * flagged card and location, and createFromParcel reads in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(correlationId)
        detailEventInd.writeToParcel(this, flags)
        writeString(rttmTemplateId)
        writeString(accountIdentifier)
        // Optional values are preceded by a presence flag (0 = absent, 1 = present)
        if (cardEnding == null) {
            writeInt(0)
        } else {
            writeInt(1)
            cardEnding.writeToParcel(this, flags)
        }
        if (locationInMap == null) {
            writeInt(0)
        } else {
            writeInt(1)
            locationInMap.writeToParcel(this, flags)
        }
    }

    class Creator : Parcelable.Creator<ActivityDetail> {
        /**
         * A null correlationId or rttmTemplateId throws at the !!, while a null accountIdentifier
         * is kept as null.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            ActivityDetail(
                readString()!!,
                DetailEventInd.CREATOR.createFromParcel(this),
                readString()!!,
                readString(),
                if (readInt() == 0) null else Card.CREATOR.createFromParcel(this),
                if (readInt() != 0) LocationInMap.CREATOR.createFromParcel(this) else null
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ActivityDetail>(size)
    }
}
