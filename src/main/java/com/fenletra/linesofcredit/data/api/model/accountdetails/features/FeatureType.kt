package com.fenletra.linesofcredit.data.api.model.accountdetails.features

import Na.c_2

/**
 * Represents the Server side supported feature types enum mapped to Strings from REST response.
 */
enum class FeatureType {
    /**
     * Each constant maps to the exact string shown; a renamed server value no longer matches this
     * entry.
     */
    @c_2("OverdraftLimit")
    OVERDRAFT_LIMIT,

    @c_2("Invalid")
    INVALID,
}
