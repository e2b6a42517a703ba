package com.fenletra.linesofcredit.data.api.model.accountdetails.features

import com.google.gson.annotations.SerializedName

/**
 * List of sub features supported in feature response by the app
 */
enum class SubFeatureType {
    /**
     * Entries match the exact wire strings shown, so renaming a constant keeps parsing intact.
     */
    @SerializedName("CAP")
    CAP,

    @SerializedName("POD")
    POD,

    @SerializedName("TOD")
    TOD,
}
