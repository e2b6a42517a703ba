/*
 * Holds a two-action button detail block read by Gson and implements Parcelable by hand. The
 * primary label and link, then the secondary label and link, are written as strings and followed
 * by the divider flag. createFromParcel must read the parcel in exactly that order.
 */
package com.fenletra.productcatalogue.data.service.dto.detail

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ButtonContentDto(

  @SerializedName("primaryLabel")
  val primaryLabel: String?,

  @SerializedName("primaryLink")
  val primaryLink: String?,

  @SerializedName("secondaryLabel")
  val secondaryLabel: String?,

  @SerializedName("secondaryLink")
  val secondaryLink: String?,

  @SerializedName("divider")
  override val divider: Boolean?

) : DetailContentDto, Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(primaryLabel)
    dest.writeString(primaryLink)
    dest.writeString(secondaryLabel)
    dest.writeString(secondaryLink)
    // A null divider is written as a single 0; otherwise a 1 marker followed by the value.
    divider?.let {
      dest.writeInt(1)
      dest.writeInt(if (it) 1 else 0)
    } ?: dest.writeInt(0)
  }

  class Creator : Parcelable.Creator<ButtonContentDto> {
    override fun newArray(size: Int): Array<ButtonContentDto?> = arrayOfNulls(size)

    override fun createFromParcel(parcel: Parcel): ButtonContentDto {
      // Arguments are positional, so their order must match the writes in writeToParcel, or labels
      // and links swap places.
      return ButtonContentDto(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { div ->

          when {
            div == 0 -> null
            else -> parcel.readInt().let { it ->

              when {
                // Any nonzero stored value decodes as true, which matches the writer, since it
                // only writes 1 or 0 after the marker.
                it == 0 -> false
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
    val CREATOR: Parcelable.Creator<ButtonContentDto> = Creator()
  }
}
