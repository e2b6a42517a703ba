/*
 * Carries an optional heading and description, and each stays null when its JSON key is absent.
 */
package com.fenletra.digtalidentity.data.service.kit.model

import com.google.gson.annotations.SerializedName

data class ReviewContent(
    @field:SerializedName("heading")
    val heading: String? = null,
    @field:SerializedName("description")
    val description: String? = null
)
