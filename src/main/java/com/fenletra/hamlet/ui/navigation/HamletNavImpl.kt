package com.fenletra.hamlet.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenletra.hamlet.business.api.flag.HamletAtmFeeWaiverFlag
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import javax.inject.Inject

/**
 * Opens the ATM fee waiver journey for its deep link while the journey's flag is on; with the flag
 * off there is nothing to open.
 */
class HamletNavImpl @Inject constructor(
    private val appContext: Context,
    private val hamletAtmFeeWaiverFlag: HamletAtmFeeWaiverFlag,
) : HamletNav {

    override fun createDeeplinkIntent(uri: Uri?): Intent? =
        if (hamletAtmFeeWaiverFlag.variation()) {
            ComposeNavigationHostActivity.createIntent(
                context = appContext,
                navigationParameters = ComposeNavigationHostActivity.TypeSafeNavigationParameters(
                    typeSafeComponentNavigation = HamletNavigation(),
                ),
                configurationParameters = ComposeNavigationHostActivity.ConfigurationParameters(),
            )
        } else {
            null
        }
}
