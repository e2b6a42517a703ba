/*
 * Holds the title, body and two button labels of a name-check pop-up, read from JSON by Gson.
 */
package com.fenletra.helix.services.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson leaves a field null when its key is absent.
 */
@Parcelize
data class AddressBookNameCheckPopUp(
  @field:SerializedName("title")
  val title: String?,

  @field:SerializedName("body")
  val body: String?,

  @field:SerializedName("continueButton")
  val continueButton: String?,

  @field:SerializedName("cancelButton")
  val cancelButton: String?
) : Parcelable
