/*
 * Carries the text, button and image for a coming soon screen; the page title comes from the
 * snake_case key page_title, the rest from camelCase keys.
 */
package com.fenletra.partnerships.data.service.digitalplatform.accounts

import com.google.gson.annotations.SerializedName

data class ComingSoonResponse(
    @field:SerializedName("page_title") val pageTitle: String?,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("buttonLabel") val buttonLabel: String?,
    @field:SerializedName("buttonUrl") val buttonUrl: String?,
    @field:SerializedName("imageUrl") val imageUrl: String?,
)
