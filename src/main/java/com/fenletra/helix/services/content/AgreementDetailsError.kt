/*
 * Holds the default title and message text for an error page, mapped by Gson from the named JSON
 * keys.
 */
package com.fenletra.helix.services.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelable, so it can be passed in a Bundle.
 */
@Parcelize
data class AgreementDetailsError(
  @field:SerializedName("errorPageTitleDefault")
  val errorPageTitleDefault: String?,

  @field:SerializedName("errorPageMessageDefault")
  val errorPageMessageDefault: String?
) : Parcelable
