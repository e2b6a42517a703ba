/*
 * Gson fills these address-book content fields from the JSON keys named in the annotations.
 */
package com.fenletra.helix.services.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelize also writes the nested options object into the parcel, so that type must itself be
 * parcelable.
 */
@Parcelize
data class AddressBook(
  @field:SerializedName("payIdTitle")
  val payIdTitle: String?,

  @field:SerializedName("payIdSubtitle")
  val payIdSubtitle: String?,

  @field:SerializedName("paySomeoneNewOptions")
  val paySomeoneNewOptions: PaySomeoneNewOptions?
) : Parcelable
