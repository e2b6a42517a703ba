/*
 * Carries a heading's text and an optional subtext, read from JSON through the serialized names.
 */
package com.fenletra.surepay.data.service.onboardingcontent

import com.google.gson.annotations.SerializedName

data class HeadingUpdated(

    @SerializedName("text")
        var text: String,

    @SerializedName("subtext")
        var subtext: String?

)
