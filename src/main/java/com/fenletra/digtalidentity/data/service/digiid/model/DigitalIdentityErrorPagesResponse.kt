/*
 * Error-page response with a page title and a list of Content entries, each pairing reason codes
 * with a template.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class DigitalIdentityErrorPagesResponse(
    @field:SerializedName("page_title")
    val pageTitle: String?,
    @field:SerializedName("content")
    val content: List<Content>?
)
