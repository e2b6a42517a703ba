/*
 * Analytics tags for a screen, read from the page, section and productId JSON keys.
 */
package com.fenletra.travelhubhome.data.model

import com.google.gson.annotations.SerializedName

data class ScreenAnalytics(

    @SerializedName("page")
    val page: String?,

    @SerializedName("section")
    val section: String?,

    @SerializedName("productId")
    val productId: String?

)
