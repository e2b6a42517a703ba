/*
 * Gson model for one titled part of the content, whose body arrives as HTML.
 */
package com.fenletra.netbank.data.zpotermsandconditions.service.model

import com.google.gson.annotations.SerializedName

data class Section(
    @SerializedName("title") val title: String?,
    @SerializedName("htmlContent") val htmlContent: String?
)
