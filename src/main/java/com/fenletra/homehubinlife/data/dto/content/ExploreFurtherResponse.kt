/*
 * Gson-parsed explore-further title with its menu options; a missing menuOptions key yields null
 * rather than an empty list.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class ExploreFurtherResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("menuOptions")
    val menuOptions: List<MenuOptionsResponse>?,
)
