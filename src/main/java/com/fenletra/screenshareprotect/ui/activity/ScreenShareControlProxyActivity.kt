/*
 * Acts as an authenticated trampoline with no UI of its own. On creation it checks the protection
 * control flag. Only when the flag's variation is exactly true does it start the screen share
 * control intent from the outbound navigator. It then finishes in every case, so it never stays on
 * the back stack.
 */
package com.fenletra.screenshareprotect.ui.activity

import android.os.Bundle

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.screenshareprotect.business.api.flag.ScreenShareProtectionControlFlag
import com.fenletra.screenshareprotect.ui.navigation.ScreenShareProtectOutbound
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ScreenShareControlProxyActivity : Hilt_ScreenShareControlProxyActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {

    @Inject
    lateinit var screenShareProtectOutbound: ScreenShareProtectOutbound

    @Inject
    lateinit var screenShareProtectionControlFlag: ScreenShareProtectionControlFlag

    /**
     * An empty presenter satisfies the MVP base class, since this activity has no presenter logic.
     */
    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> = object : BaseMvpPresenter<BaseMvpView>() {}

    override fun activityRequiresAuthentication(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Comparing to true means a null or false variation skips navigation.
        if (screenShareProtectionControlFlag.variation() == true) {
            startActivity(screenShareProtectOutbound.createScreenShareControlIntent())
        }
        // Runs after startActivity, so the new screen is launched before this one closes.
        finish()
    }
}
