/*
 * Enum pairing its single constant with a fixed string key.
 */
package com.fenletra.netbank.ui.commsec.model

enum class InvestingAssetOverviewTile(val key: String) {
    INVESTING_CHART("what-youre-investing-in")
}
