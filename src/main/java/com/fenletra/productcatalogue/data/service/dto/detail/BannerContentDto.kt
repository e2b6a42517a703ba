/*
 * Holds a banner detail block read by Gson and makes it Parcelable by hand. writeToParcel writes
 * the four strings in declaration order and then the divider. Creator.createFromParcel reads them
 * back in that same order, so the two methods must always change together.
 */
package com.fenletra.productcatalogue.data.service.dto.detail

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class BannerContentDto(

  @SerializedName("variation")
  val variation: String?,

  @SerializedName("imageUrl")
  val imageUrl: String?,

  @SerializedName("headline")
  val headline: String?,

  @SerializedName("subtext")
  val subtext: String?,

  @SerializedName("divider")
  override val divider: Boolean?

) : DetailContentDto, Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(variation)
    dest.writeString(imageUrl)
    dest.writeString(headline)
    dest.writeString(subtext)
    // A null divider is written as a single 0; otherwise a 1 marker followed by the value.
    divider?.let {
      dest.writeInt(1)
      dest.writeInt(if (it) 1 else 0)
    } ?: dest.writeInt(0)
  }

  class Creator : Parcelable.Creator<BannerContentDto> {
    override fun newArray(size: Int): Array<BannerContentDto?> = arrayOfNulls(size)

    override fun createFromParcel(parcel: Parcel): BannerContentDto {
      // Reads by position: the four strings fill variation, imageUrl, headline and subtext in
      // turn, so reordering fields in either method swaps values without any error.
      return BannerContentDto(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { div ->

          when {
            // A 0 marker means no value follows it; otherwise the next int is the flag, so the
            // ints 1 then 0 decode to false.
            div == 0 -> null
            else -> parcel.readInt().let { value ->

              when {
                value == 0 -> false
                else -> true
              }
            }
          }
        }
      )
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BannerContentDto> = Creator()
  }
}
