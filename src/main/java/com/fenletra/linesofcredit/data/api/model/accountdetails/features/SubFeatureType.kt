package com.fenletra.linesofcredit.data.api.model.accountdetails.features

import Na.c_2

/**
 * List of sub features supported in feature response by the app
 */
enum class SubFeatureType {
    /**
     * Entries match the exact wire strings shown, so renaming a constant keeps parsing intact.
     */
    @c_2("CAP")
    CAP,

    @c_2("POD")
    POD,

    @c_2("TOD")
    TOD,
}
