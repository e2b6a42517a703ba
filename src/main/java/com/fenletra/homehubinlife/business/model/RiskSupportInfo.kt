/*
 * Parcels a support description together with its FAQ call-to-action. The string is written first,
 * followed by the nested object's fields inline.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class RiskSupportInfo(
        val description: String,
        val viewFaqCTA: SupportInfoCTA
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RiskSupportInfo> = object : Parcelable.Creator<RiskSupportInfo> {
            override fun createFromParcel(parcel: Parcel): RiskSupportInfo {
                // parcelableCreator from kotlinx.parcelize supplies the CREATOR for
                // SupportInfoCTA. That creator reads what viewFaqCTA.writeToParcel wrote after the
                // description.
                return RiskSupportInfo(
                        description = parcel.readString()!!,
                        viewFaqCTA = parcelableCreator<SupportInfoCTA>().createFromParcel(parcel)
                )
            }

            // The framework uses newArray to build typed arrays, and every slot starts out null.
            override fun newArray(size: Int): Array<RiskSupportInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.description)
        this.viewFaqCTA.writeToParcel(dest, flags)
    }
}
