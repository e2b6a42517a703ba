package com.fenletra.netbank.ui.zpoonboarding.nav

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.zpoonboarding.flag.ZPOPasswordScreenUpliftFlag
import com.fenletra.netbank.zpoonboarding.ui.api.nav.ZeroProductOriginationNav
import com.fenletra.netbank.zpoonboarding.ui.api.nav.flag.ZPOProgressiveOnboardingFlag
import javax.inject.Inject

/**
 * Starts the ZPO graph in the compose host; after identity verification it resumes at secure
 * profile (ZPOMainNavigation picks the start destination).
 */
class ZeroProductOriginationNavImpl @Inject constructor(
    private val zpoProgressiveOnboardingFlag: ZPOProgressiveOnboardingFlag,
    private val zpoPasswordScreenUpliftFlag: ZPOPasswordScreenUpliftFlag,
) : ZeroProductOriginationNav {

    override fun createZPOIntent(context: Context, isPostIdv: Boolean): Intent =
        ComposeNavigationHostActivity.createIntent(
            context,
            ComposeNavigationHostActivity.NavigationParameters(ZPOMainNavigation(isPostIdv)),
        )
}
