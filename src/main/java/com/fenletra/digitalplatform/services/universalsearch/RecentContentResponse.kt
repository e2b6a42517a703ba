/*
 * Holds recent entries as a nullable list of strings read from recentList.
 */
package com.fenletra.digitalplatform.services.universalsearch

import com.google.gson.annotations.SerializedName

data class RecentContentResponse(
    @SerializedName("recentList")
    val recentList: List<String>?
)
