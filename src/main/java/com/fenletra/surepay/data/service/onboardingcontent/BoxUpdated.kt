/*
 * Narrows Box to a required title and description, with no subtitle or accessibility label.
 */
package com.fenletra.surepay.data.service.onboardingcontent

import com.google.gson.annotations.SerializedName

data class BoxUpdated(
    @field:SerializedName("title")
    var title: String,
    @field:SerializedName("description")
    var description: String
)
