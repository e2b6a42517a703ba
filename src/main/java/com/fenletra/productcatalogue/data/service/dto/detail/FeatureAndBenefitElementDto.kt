/*
 * Holds one feature-and-benefit entry that Gson reads from the JSON keys named in the annotations,
 * and passes it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: order, enabled, pictogram,
 * subtext.
 */
package com.fenletra.productcatalogue.data.service.dto.detail

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class FeatureAndBenefitElementDto(

    @SerializedName("order")
    val order: Int?,

    @SerializedName("enabled")
    val enabled: Boolean?,

    @SerializedName("pictogram")
    val pictogram: String?,

    @SerializedName("subtext")
    val subtext: String?

) : Parcelable {

    /**
     * Each nullable primitive gets a presence int first. An order of 3 writes 1 then 3, and a null
     * order writes a lone 0. An enabled of false writes 1 then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        order?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        enabled?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(pictogram)
        parcel.writeString(subtext)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<FeatureAndBenefitElementDto> {

            // Kotlin evaluates these arguments left to right, so each presence flag is read just
            // before its value, which matches the write order.
            override fun createFromParcel(parcel: Parcel) = FeatureAndBenefitElementDto(
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<FeatureAndBenefitElementDto>(size)
        }
    }
}
