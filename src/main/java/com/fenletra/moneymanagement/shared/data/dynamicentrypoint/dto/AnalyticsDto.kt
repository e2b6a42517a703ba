/*
 * Gson model of an entry point's analytics tags. Only productId is typed nullable, but Gson does
 * not enforce that typing.
 */
package com.fenletra.moneymanagement.shared.data.dynamicentrypoint.dto

import com.google.gson.annotations.SerializedName

data class AnalyticsDto(

    @SerializedName("productId")
    val productId: String?,

    @SerializedName("page")
    val page: String,

    @SerializedName("tileClick")
    val tileClick: String
)
