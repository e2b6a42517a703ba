/*
 * Gson maps the content payload: three plain strings, a list of ConsentDetails, a single footer
 * entry and a ConsentFooterAction, each null when absent.
 */
package com.fenletra.data.digiconsent.dto.content

import com.google.gson.annotations.SerializedName

/**
 * The footer key is parsed with the ConsentDetails shape, so it takes the same five keys as each
 * entry in the details list.
 */
data class ConsentContent(
    @SerializedName("title")
    val title: String?,
    @SerializedName("analyticPage")
    val analyticPage: String?,
    @SerializedName("header")
    val header: String?,
    @SerializedName("details")
    val consentDetailsResponse: ArrayList<ConsentDetails>?,
    @SerializedName("footer")
    val consentDetailFooter: ConsentDetails?,
    @SerializedName("action")
    val consentFooterAction: ConsentFooterAction?
)
