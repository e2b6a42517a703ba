/*
 * Holds the title, labels, action URLs and raw HTML of one interruption content block. Every field
 * is nullable, so a screen using it must cope with any part being absent.
 */
package com.fenletra.digitalplatform.services.digitalinterruption

import com.google.gson.annotations.SerializedName

data class CcmContent(
    @SerializedName("buttonActionUrl")
    val buttonActionUrl: String?,
    @SerializedName("buttonLabel")
    val buttonLabel: String?,
    @SerializedName("footerActionUrl")
    val footerActionUrl: String?,
    @SerializedName("footerLabel")
    val footerLabel: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("infoLabel")
    val infoLabel: String?,
    @SerializedName("htmlContent")
    val htmlContent: String?
)
