package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * A model object containing the descriptive copy and the associated viewFaq subCTA.
 *
 * @property title The title of the risk data provider details.
 * @property description The description of the risk data provider details.
 * @property viewFaqCTA The FAQ sub-CTA, or null if there is none.
 */
data class RiskDataProviderDetails(
    val title: String,
    val description: String,
    val viewFaqCTA: SupportInfoCTA?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RiskDataProviderDetails> {
            // A leading int marks whether viewFaqCTA follows: 0 means null and nothing more is
            // read, any other value means a SupportInfoCTA follows.
            override fun createFromParcel(parcel: Parcel): RiskDataProviderDetails {
                return RiskDataProviderDetails(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcelableCreator<SupportInfoCTA>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<RiskDataProviderDetails>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        // Writes 0 for null, or 1 followed by the CTA, so the reader knows whether to parse a
        // nested object.
        if (viewFaqCTA == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            viewFaqCTA.writeToParcel(parcel, flags)
        }
    }
}
