/*
 * Holds a carousel detail block with a label, subtext and a list of CarouselItem entries, and
 * makes it Parcelable by hand. The write order is label, subtext, the item list, then divider, and
 * each nullable group starts with a 1 or 0 presence marker. Items are written and read through
 * CarouselItem's own writeToParcel and CREATOR, so those layouts must agree.
 */
package com.fenletra.productcatalogue.data.service.dto.detail

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class CarouselContentDto(

  @SerializedName("label")
  val label: String?,

  @SerializedName("subtext")
  val subtext: String?,

  @SerializedName("elements")
  val elements: List<CarouselItem>?,

  @SerializedName("divider")
  override val divider: Boolean?

) : DetailContentDto, Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(label)
    dest.writeString(subtext)
    // A present list writes 1, then its size, then each item; for example, two items give 1, 2,
    // item, item, and an absent list writes only 0.
    elements?.let {

      dest.writeInt(1)
      dest.writeInt(elements.size)
      elements.forEach { it.writeToParcel(dest, flags) }
    } ?: dest.writeInt(0)

    divider?.let {
      dest.writeInt(1)
      dest.writeInt(if (divider) 1 else 0)
    } ?: dest.writeInt(0)
  }

  class Creator : Parcelable.Creator<CarouselContentDto> {
    override fun newArray(size: Int): Array<CarouselContentDto?> = arrayOfNulls(size)

    override fun createFromParcel(parcel: Parcel): CarouselContentDto {
      val label: String? = parcel.readString()
      val subtext: String? = parcel.readString()
      val elements: List<CarouselItem>? = when (parcel.readInt()) {
        0 -> null
        else -> mutableListOf<CarouselItem>().apply {
          // The bound is read once, before the first item, which matches the size written right
          // after the marker.
          for (i in 0 until parcel.readInt()) {
            add(CarouselItem.CREATOR.createFromParcel(parcel))
          }
        }
      }
      val divider: Boolean? = when (parcel.readInt()) {
        0 -> null
        else -> parcel.readInt() != 0
      }

      return CarouselContentDto(
        label = label,
        subtext = subtext,
        elements = elements,
        divider = divider
      )
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CarouselContentDto> = Creator()
  }
}
