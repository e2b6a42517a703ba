/*
 * Meets the screen-share protection feature's outbound contract by forwarding to that same
 * feature's inbound navigator and returning its screen-sharing intent unchanged.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Intent
import com.fenletra.screenshareprotect.ui.navigation.ScreenShareProtectInbound
import com.fenletra.screenshareprotect.ui.navigation.ScreenShareProtectOutbound
import javax.inject.Inject

class ScreenShareProtectOutboundImpl @Inject constructor(
    private val screenShareProtectInbound: ScreenShareProtectInbound
) : ScreenShareProtectOutbound {
    override fun createScreenShareControlIntent(): Intent {
        return screenShareProtectInbound.createScreenSharingIntent()
    }
}
