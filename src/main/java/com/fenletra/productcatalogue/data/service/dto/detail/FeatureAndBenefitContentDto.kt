/*
 * A detail section holding a mutable list of feature and benefit elements plus the divider flag,
 * with the same parcel layout as ContactUsContentDto. That layout is a presence flag, the element
 * count, each element written inline through its own writeToParcel, then the divider's flag and
 * value. Elements are rebuilt through FeatureAndBenefitElementDto.CREATOR in the written order, so
 * list order survives the round trip.
 */
package com.fenletra.productcatalogue.data.service.dto.detail

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * Data class for Feature And Benefit Content
 */
data class FeatureAndBenefitContentDto(
    @SerializedName("elements")
    val elements: MutableList<FeatureAndBenefitElementDto>?,
    @SerializedName("divider")
    override val divider: Boolean?
) : DetailContentDto {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (elements == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(elements.size)
            elements.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (divider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (divider) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeatureAndBenefitContentDto> {
        override fun createFromParcel(parcel: Parcel): FeatureAndBenefitContentDto {
            return FeatureAndBenefitContentDto(
                if (parcel.readInt() == 0) null else ArrayList<FeatureAndBenefitElementDto>().also {
                    var size = parcel.readInt()
                    for (i in 0 until size) {
                        it.add(FeatureAndBenefitElementDto.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FeatureAndBenefitContentDto?> {
            return arrayOfNulls(size)
        }
    }
}
