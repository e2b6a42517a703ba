/*
 * Lists the behaviour kinds Gson maps from JSON; both DeepLink and Deeplink parse to DEEPLINK, and
 * unlisted strings give null.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

enum class ActionItemActionType {

    @SerializedName(value = "DeepLink", alternate = ["Deeplink"])
    DEEPLINK,

    @SerializedName("Dismiss")
    DISMISS,

    @SerializedName("External")
    EXTERNAL,

    @SerializedName("Sso")
    SSO,

    @SerializedName("Video")
    VIDEO,

    @SerializedName("Unknown")
    UNKNOWN
}
