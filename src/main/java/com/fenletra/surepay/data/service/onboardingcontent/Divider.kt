/*
 * Gson model of a divider whose single JSON key fills type.
 */
package com.fenletra.surepay.data.service.onboardingcontent

import com.google.gson.annotations.SerializedName

data class Divider(
    @SerializedName("type")
    var type: String
)
