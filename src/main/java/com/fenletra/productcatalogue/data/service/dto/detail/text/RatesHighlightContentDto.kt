/*
 * Carries a labelled pair of rates with an optional divider, deserialized by Gson and parcelled by
 * hand as a DetailContentDto. Each nullable nested rate is written inline after a 1/0 presence
 * int. createFromParcel mirrors writeToParcel step by step, so reordering or adding a field in one
 * method but not the other shifts every later read.
 */
package com.fenletra.productcatalogue.data.service.dto.detail.text

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.fenletra.productcatalogue.data.service.dto.detail.DetailContentDto
import com.fenletra.productcatalogue.data.service.dto.snapshot.RateDto
import kotlinx.parcelize.parcelableCreator

data class RatesHighlightContentDto(
    @SerializedName("label") val label: String?,
    @SerializedName("rateOne") val rateOne: RateDto?,
    @SerializedName("rateTwo") val rateTwo: RateDto?,
    @SerializedName("divider") override val divider: Boolean?,
) : DetailContentDto {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        // The RateDto is written with its own writeToParcel and no class name, so the reader must
        // already know the type. createFromParcel restores it through the creator that
        // parcelableCreator finds for RateDto.
        if (rateOne != null) {
            dest.writeInt(1)
            rateOne.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (rateTwo != null) {
            dest.writeInt(1)
            rateTwo.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (divider != null) {
            dest.writeInt(1)
            dest.writeInt(if (divider) 1 else 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RatesHighlightContentDto> {
            override fun createFromParcel(parcel: Parcel): RatesHighlightContentDto {
                return RatesHighlightContentDto(
                    label = parcel.readString(),
                    rateOne = if (parcel.readInt() != 0) {
                        parcelableCreator<RateDto>().createFromParcel(parcel)
                    } else {
                        null
                    },
                    rateTwo = if (parcel.readInt() != 0) {
                        parcelableCreator<RateDto>().createFromParcel(parcel)
                    } else {
                        null
                    },
                    divider = if (parcel.readInt() != 0) {
                        parcel.readInt() != 0
                    } else {
                        null
                    },
                )
            }

            override fun newArray(size: Int): Array<RatesHighlightContentDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
