package com.fenletra.managecreditcard.doccentral.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.fenletra.managecreditcard.doccentral.business.api.flag.CreditCardDocumentCentralFlag
import com.fenletra.managecreditcard.doccentral.ui.api.DocCentralNav
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.base.BaseResources

/**
 * Builds the intent that opens document central, gated by a feature flag.
 */
class DocCentralNavImpl(
    private val appContext: Context,
    private val creditCardDocumentCentralFlag: CreditCardDocumentCentralFlag
) : DocCentralNav {

    private companion object {
        const val ACCOUNT_NUMBER = "accountNumber"
    }

    /**
     * Returns null when the flag is off, so callers must handle no destination; a null or
     * parameterless uri still yields an intent with an empty account number.
     */
    override fun createDocCentralNavIntent(data: Uri?): Intent? {
        if (!creditCardDocumentCentralFlag.variation()) {
            return null
        }
        // Falls back to the lower-case parameter name when the camel-case one is absent
        val accountNumber = data?.getQueryParameter(ACCOUNT_NUMBER) ?: data?.getQueryParameter(
            ACCOUNT_NUMBER.lowercase()
        )
        // Opens the compose host sliding up with no exit animation.
        return ComposeNavigationHostActivity.createIntent(
            context = appContext,
            navigationParameters = ComposeNavigationHostActivity.TypeSafeNavigationParameters(
                typeSafeComponentNavigation = DocCentralNavigation(
                    accountNumber = accountNumber.orEmpty()
                )
            ),
            configurationParameters = ComposeNavigationHostActivity.ConfigurationParameters(
                animationConfiguration = ComposeNavigationHostActivity.AnimationConfiguration(
                    enterAnim = BaseResources.anim.slide_in_up,
                    exitAnim = BaseResources.anim.noanim
                )
            )
        )
    }
}
