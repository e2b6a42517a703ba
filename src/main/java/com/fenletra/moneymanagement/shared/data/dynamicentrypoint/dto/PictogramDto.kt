/*
 * Gson model of an entry point icon: a key plus light and dark image URLs, all nullable.
 */
package com.fenletra.moneymanagement.shared.data.dynamicentrypoint.dto

import com.google.gson.annotations.SerializedName

data class PictogramDto(

    @SerializedName("key")
    val key: String?,

    @SerializedName("lightImageUrl")
    val lightImageUrl: String?,

    @SerializedName("darkImageUrl")
    val darkImageUrl: String?
)
