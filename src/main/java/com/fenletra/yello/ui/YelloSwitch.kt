/*
 * Read-only on/off flags for loyalty hub features, offered by whoever implements this interface.
 */
package com.fenletra.yello.ui

interface YelloSwitch {
    val isMCBXCompetitionOfferEnabled: Boolean
    val isMCBXCompetitionOfferOnlyEnabled: Boolean
    val profileImageEnabled: Boolean
    val isYelloModularisationEnabled: Boolean
}
