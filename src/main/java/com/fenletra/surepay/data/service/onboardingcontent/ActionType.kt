/*
 * Carries the single "url" value that an ActionableText's action points to.
 */
package com.fenletra.surepay.data.service.onboardingcontent

import com.google.gson.annotations.SerializedName

data class ActionType(
    @field:SerializedName("url")
    var url: String
)
