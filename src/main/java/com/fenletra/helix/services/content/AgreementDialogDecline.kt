package com.fenletra.helix.services.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.JsonFieldName

/**
 * messageFormat is filled in by the caller; unlike the authorise dialog there is no terms button.
 */
@Parcelize
data class AgreementDialogDecline(
  @field:JsonFieldName("title")
  val title: String?,

  @field:JsonFieldName("messageFormat")
  val messageFormat: String?,

  @field:JsonFieldName("buttonConfirm")
  val buttonConfirm: String?
) : Parcelable
