/*
 * Holds a required description and subtitle for a content box, plus an accessibility label that
 * may be null.
 */
package com.fenletra.surepay.data.service.onboardingcontent

import com.google.gson.annotations.SerializedName

data class Box(
    @field:SerializedName("description")
    var description: String,
    @field:SerializedName("subtitle")
    var subtitle: String,
    @field:SerializedName("accessibilityLabel")
    var accessibilityLabel: String?

)
