/*
 * Maps a JSON behaviour string to one of three enum constants.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

enum class CtaBehaviour {

    /**
     * Gson accepts the alternate spelling only when reading and writes the value form.
     */
    @SerializedName(value = "Deeplink", alternate = ["DeepLink"])
    DEEPLINK,

    @SerializedName(value = "SSO", alternate = ["Sso"])
    SSO,

    /**
     * Only the exact string External matches, and Gson reads an unrecognised string as null.
     */
    @SerializedName(value = "External")
    EXTERNAL
}
