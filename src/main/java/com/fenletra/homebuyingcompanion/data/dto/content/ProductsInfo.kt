/*
 * Gson fills the id, title, description, url and interactionKey strings from JSON, and each absent
 * key leaves its field null.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class ProductsInfo(
    @SerializedName("id")
    val id: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("interactionKey")
    val interactionKey: String?
)
