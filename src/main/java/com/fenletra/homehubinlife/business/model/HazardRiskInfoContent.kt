/*
 * Bundles disclaimer, risk and support info so the three travel together in a Parcel. Each part
 * writes itself in turn with no count or separator between them.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class HazardRiskInfoContent(
    val disclaimerInfo: DisclaimerInfo,
    val riskInfo: RiskInfo,
    val supportInfo: SupportInfo
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        disclaimerInfo.writeToParcel(dest, flags)
        riskInfo.writeToParcel(dest, flags)
        supportInfo.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HazardRiskInfoContent> {
        override fun createFromParcel(parcel: Parcel): HazardRiskInfoContent {
            // The creators must run in the same order as writeToParcel. SupportInfo's creator is
            // looked up through kotlinx.parcelize's parcelableCreator.
            return HazardRiskInfoContent(
                DisclaimerInfo.CREATOR.createFromParcel(parcel),
                RiskInfo.CREATOR.createFromParcel(parcel),
                parcelableCreator<SupportInfo>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HazardRiskInfoContent?> {
            return arrayOfNulls(size)
        }
    }
}
