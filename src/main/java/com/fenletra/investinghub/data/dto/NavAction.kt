/*
 * Gson-mapped action with an optional title, body, target url and analytics name.
 */
package com.fenletra.investinghub.data.dto

import com.google.gson.annotations.SerializedName

data class NavAction(
    @SerializedName("title")
    val title: String?,

    @SerializedName("body")
    val body: String?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("analyticsName")
    val analyticsName: String?
)
