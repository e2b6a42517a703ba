/*
 * Holds the title, message format and confirm label for a decline dialog, filled by Gson from
 * JSON.
 */
package com.fenletra.helix.services.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * The field target puts SerializedName on the backing field, which is where Gson looks for it.
 */
@Parcelize
data class AgreementDialogDecline(
  @field:SerializedName("title")
  val title: String?,

  @field:SerializedName("messageFormat")
  val messageFormat: String?,

  @field:SerializedName("buttonConfirm")
  val buttonConfirm: String?
) : Parcelable
