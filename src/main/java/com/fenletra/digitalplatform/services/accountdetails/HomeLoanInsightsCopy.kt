/*
 * Gson-mapped single insight message with optional text, title, link text, link target and link
 * kind.
 */
package com.fenletra.digitalplatform.services.accountdetails

import com.google.gson.annotations.SerializedName

data class HomeLoanInsightsCopy(

    @SerializedName("text")
    val text: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("linkText")
    val linkText: String?,

    @SerializedName("linkType")
    val linkType: LinkType?,

    @SerializedName("link")
    val link: String?
) {
    enum class LinkType {
        @SerializedName("sso")
        SSO,
        @SerializedName("cba")
        CBA,
        @SerializedName("web")
        WEB
    }
}
