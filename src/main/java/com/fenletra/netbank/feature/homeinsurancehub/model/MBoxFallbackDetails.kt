/*
 * Holds a title plus the text and URI of a primary action. Gson binds each to its JSON key and
 * leaves it null when the key is absent.
 */
package com.fenletra.netbank.feature.homeinsurancehub.model

import com.google.gson.annotations.SerializedName

class MBoxFallbackDetails(
    @SerializedName("title") val title: String?,
    @SerializedName("primaryActionText") val primaryActionText: String?,
    @SerializedName("primaryActionUri") val primaryActionUri: String?
)
