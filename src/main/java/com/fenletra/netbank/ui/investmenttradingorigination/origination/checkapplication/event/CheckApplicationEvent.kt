/*
 * Closed set of one-off events sent to the screen: either finish origination or open an asset
 * directory deeplink.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.checkapplication.event

import com.fenletra.core.viewmodel.Event

internal sealed class CheckApplicationEvent : Event {
    internal data object FinishOrigination : CheckApplicationEvent()

    internal class GotoAssetDirectory(
        val assetDirectoryDeeplink: String
    ) : CheckApplicationEvent()
}
