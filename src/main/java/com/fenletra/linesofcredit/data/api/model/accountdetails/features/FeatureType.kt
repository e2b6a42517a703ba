package com.fenletra.linesofcredit.data.api.model.accountdetails.features

import com.google.gson.annotations.SerializedName

/**
 * Represents the Server side supported feature types enum mapped to Strings from REST response.
 */
enum class FeatureType {
    /**
     * Each constant maps to the exact string shown; a renamed server value no longer matches this
     * entry.
     */
    @SerializedName("OverdraftLimit")
    OVERDRAFT_LIMIT,

    @SerializedName("Invalid")
    INVALID,
}
