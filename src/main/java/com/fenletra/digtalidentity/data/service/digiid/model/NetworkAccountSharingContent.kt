/*
 * Wraps a Gson-mapped list of user content that may itself be null.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class NetworkAccountSharingContent(
    @SerializedName("content")
    val content: List<UserContent>?,
)
