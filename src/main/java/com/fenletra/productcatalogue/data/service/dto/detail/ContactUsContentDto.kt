/*
 * A detail section holding a list of contact elements plus the divider flag. writeToParcel writes
 * a presence flag, the element count and each element's own fields inline with no type tag, then
 * the divider flag. createFromParcel rebuilds the list by calling ContactUsElementDto.CREATOR once
 * per counted entry, so the count must come before the elements.
 */
package com.fenletra.productcatalogue.data.service.dto.detail

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * Data class for Contact Us content
 */
data class ContactUsContentDto(
    @SerializedName("elements")
    val elements: List<ContactUsElementDto>?,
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

    companion object CREATOR : Parcelable.Creator<ContactUsContentDto> {
        override fun createFromParcel(parcel: Parcel): ContactUsContentDto {
            return ContactUsContentDto(
                if (parcel.readInt() == 0) null else ArrayList<ContactUsElementDto>().also { list ->
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        list.add(ContactUsElementDto.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ContactUsContentDto?> {
            return arrayOfNulls(size)
        }
    }
}
