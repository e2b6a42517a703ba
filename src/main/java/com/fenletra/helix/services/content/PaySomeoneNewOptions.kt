/*
 * Carries three nullable labels that Gson parses from the bankAccount, payId and
 * internationalTransfer keys, and parcels them as three strings in declaration order.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class PaySomeoneNewOptions(

  @field:SerializedName("bankAccount")
  val bankAccount: String?,

  @field:SerializedName("payId")
  val payId: String?,

  @field:SerializedName("internationalTransfer")
  val internationalTransfer: String?
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // writeString and readString both accept null, so absent labels round-trip as null; the order
    // here must match the read order in createFromParcel.
    dest.writeString(this.bankAccount)
    dest.writeString(this.payId)
    dest.writeString(this.internationalTransfer)
  }

  class Creator : Parcelable.Creator<PaySomeoneNewOptions> {
    override fun createFromParcel(source: Parcel): PaySomeoneNewOptions =
        PaySomeoneNewOptions(source.readString(), source.readString(), source.readString())

    /**
     * Builds the null-filled array Android needs when reading arrays of this type.
     */
    override fun newArray(size: Int): Array<PaySomeoneNewOptions?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PaySomeoneNewOptions> = Creator()
  }
}
