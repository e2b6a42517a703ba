/*
 * Holds the title, message format and two button labels for an authorise dialog, each read by Gson
 * from its JSON key.
 */
package com.fenletra.helix.services.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so any key missing from the JSON stays null.
 */
@Parcelize
data class AgreementDialogAuthorise(
  @field:SerializedName("title")
  val title: String?,

  @field:SerializedName("messageFormat")
  val messageFormat: String?,

  @field:SerializedName("buttonTermsAndConditions")
  val buttonTermsAndConditions: String?,

  @field:SerializedName("buttonConfirm")
  val buttonConfirm: String?
) : Parcelable
