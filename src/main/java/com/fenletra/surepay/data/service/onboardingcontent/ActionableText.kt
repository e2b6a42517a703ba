/*
 * Pairs a title string with an ActionType read from the "action" key.
 */
package com.fenletra.surepay.data.service.onboardingcontent

import com.google.gson.annotations.SerializedName

data class ActionableText(
    @field:SerializedName("title")
    var title: String,
    @field:SerializedName("action")
    var action: ActionType
)
