/*
 * Pairs each Australian state or territory with a string resource for its display name and its
 * short code.
 */
package com.fenletra.profile.ui.contactdetails.util

import com.fenletra.profile.ui.R

internal enum class StateName(
    val stateName: Int,
    val stateCode: String
) {
    ACT(
        R.string.state_name_act,
        "ACT",
    ),
    NT(
        R.string.state_name_nt,
        "NT",
    ),
    NSW(
        R.string.state_name_nsw,
        "NSW",
    ),
    /**
     * The constant name and code differ from here on, as with VICTORIA and "VIC", so match on
     * stateCode rather than name().
     */
    VICTORIA(
        R.string.state_name_victoria,
        "VIC",
    ),
    QUEENSLAND(
        R.string.state_name_queensland,
        "QLD",
    ),
    SA(
        R.string.state_name_sa,
        "SA",
    ),
    WA(
        R.string.state_name_wa,
        "WA",
    ),
    TASMANIA(
        R.string.state_name_tasmania,
        "TAS",
    ),
}
