/*
 * Pairs each error state with string and drawable resource ids from CommSecResources.
 */
package com.fenletra.netbank.ui.commsec.model

import com.fenletra.netbank.ui.commsec.CommSecResources

enum class CommSecError(val text: Int, val drawable: Int) {
    /**
     * GENERIC passes 0 as its drawable, so callers must handle a zero id.
     */
    GENERIC(CommSecResources.string.commsec_unable_to_show_your_shares, 0),
    NO_HOLDING(CommSecResources.string.commsec_holding_empty_state, CommSecResources.drawable.pictogram_holding_empty_state)
}
