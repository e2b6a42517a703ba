/*
 * Gson-mapped title and description text; each is null when its JSON key is absent.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class MyHomeComingSoonInfo(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
)
