package com.fenletra.helix.services.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.JsonFieldName

/**
 * Both defaults are nullable; a screen using them needs its own text when the content lacks either
 * key.
 */
@Parcelize
data class AgreementDetailsError(
  @field:JsonFieldName("errorPageTitleDefault")
  val errorPageTitleDefault: String?,

  @field:JsonFieldName("errorPageMessageDefault")
  val errorPageMessageDefault: String?
) : Parcelable
