package com.fenletra.helix.services.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.JsonFieldName

@Parcelize
data class AddressBook(
  @field:JsonFieldName("payIdTitle")
  val payIdTitle: String?,

  @field:JsonFieldName("payIdSubtitle")
  val payIdSubtitle: String?,

  @field:JsonFieldName("paySomeoneNewOptions")
  val paySomeoneNewOptions: PaySomeoneNewOptions?
) : Parcelable
