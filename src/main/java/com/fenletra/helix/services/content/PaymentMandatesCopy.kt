/*
 * Wraps one optional PaymentMandatesContentDocument that Gson parses from the ContentDocument key.
 * Parceling writes an int presence flag and then, if the document exists, delegates to its own
 * writeToParcel. Reading checks the flag and hands the rest of the parcel to the document's
 * CREATOR, so both sides must stay in step.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class PaymentMandatesCopy(

  @field:SerializedName("ContentDocument")
  val contentDocument: PaymentMandatesContentDocument?
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A presence flag (0 = null, 1 = present) precedes the document.
    when (contentDocument) {
      null -> dest.writeInt(0)
      else -> {
        dest.writeInt(1)
        // The nested document writes its fields inline into the same parcel, right after the flag.
        contentDocument.writeToParcel(dest, flags)
      }
    }
  }

  class Creator : Parcelable.Creator<PaymentMandatesCopy> {
    override fun createFromParcel(source: Parcel): PaymentMandatesCopy =
        PaymentMandatesCopy(
            if (source.readInt() == 0) null
            else
                com.fenletra.helix.services.content.PaymentMandatesContentDocument.CREATOR
                    .createFromParcel(source))

    override fun newArray(size: Int): Array<PaymentMandatesCopy?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PaymentMandatesCopy> = Creator()
  }
}
