/*
 * Top-level Gson wrapper whose nullable content key holds the MFA page content.
 */
package com.fenletra.netbank.data.mfa.model

import com.google.gson.annotations.SerializedName

data class MfaContentResponse (
  @SerializedName("content") val content: MfaPageContent?
)
