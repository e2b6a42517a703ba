package com.fenletra.helix.services.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.JsonFieldName

/**
 * messageFormat is a format pattern filled in by the caller; any null field must be handled before
 * display.
 */
@Parcelize
data class AgreementDialogAuthorise(
  @field:JsonFieldName("title")
  val title: String?,

  @field:JsonFieldName("messageFormat")
  val messageFormat: String?,

  @field:JsonFieldName("buttonTermsAndConditions")
  val buttonTermsAndConditions: String?,

  @field:JsonFieldName("buttonConfirm")
  val buttonConfirm: String?
) : Parcelable
