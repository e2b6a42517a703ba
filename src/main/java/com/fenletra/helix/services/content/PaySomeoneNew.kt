/*
 * Holds three nullable text strings that Gson fills from the JSON keys in the SerializedName
 * annotations, and lets the object travel through Android Parcels. writeToParcel and Creator must
 * agree on the field order.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class PaySomeoneNew(

  @field:SerializedName("nameCheckIntro")
  val nameCheckIntro: String?,

  @field:SerializedName("proceedButton")
  val proceedButton: String?,

  @field:SerializedName("duplicateBSBContactAlert")
  val duplicateBSBContactAlert: String?
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Strings go out in constructor order; createFromParcel reads them back by position, so
   * reordering either side silently swaps values.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.nameCheckIntro)
    dest.writeString(this.proceedButton)
    dest.writeString(this.duplicateBSBContactAlert)
  }

  class Creator : Parcelable.Creator<PaySomeoneNew> {
    override fun createFromParcel(source: Parcel): PaySomeoneNew =
        PaySomeoneNew(source.readString(), source.readString(), source.readString())

    override fun newArray(size: Int): Array<PaySomeoneNew?> = arrayOfNulls(size)
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which Android looks up by reflection when
     * unparceling.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PaySomeoneNew> = Creator()
  }
}
