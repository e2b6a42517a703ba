/*
 * Maps a JSON header object: only the title is typed non-null, while the description and
 * accessibility label may be absent.
 */
package com.fenletra.surepay.data.service.onboardingcontent

import com.google.gson.annotations.SerializedName

data class Header(

    @SerializedName("title")
        var title: String,

    @SerializedName("description")
        var description: String?,

    @SerializedName("accessibilityLabel")
        var accessibilityLabel: String?

)
