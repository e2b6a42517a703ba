package com.fenletra.helix.services.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.JsonFieldName

/**
 * All text fields may be null when the content omits them; callers must supply fallbacks before
 * showing the pop-up.
 */
@Parcelize
data class AddressBookNameCheckPopUp(
  @field:JsonFieldName("title")
  val title: String?,

  @field:JsonFieldName("body")
  val body: String?,

  @field:JsonFieldName("continueButton")
  val continueButton: String?,

  @field:JsonFieldName("cancelButton")
  val cancelButton: String?
) : Parcelable
