/*
 * Navigation targets the broadcast dialog can emit: an arrears link or a general deep link.
 */
package com.fenletra.netbank.ui.login.view.widgets.broadcast

internal sealed class BroadcastDeepLink {
    data class ArrearsLink(val url: String?) : BroadcastDeepLink()
    data class General(val deepLink: String, val isSsoStepUp: Boolean) : BroadcastDeepLink()
}
