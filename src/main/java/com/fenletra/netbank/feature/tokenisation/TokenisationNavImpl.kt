/*
 * Builds the intents and component the tokenisation feature hands to the system: an explicit
 * intent to the proxy activity, optionally carrying a card, and an NFC card-emulation request
 * naming the app's host APDU service as the payment handler.
 */
package com.fenletra.netbank.feature.tokenisation

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.fenletra.netbank.feature.tokenisation.activity.TokenisationProxyActivity
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse
import com.fenletra.netbank.navigation.TokenisationNav
import prirero.hce.CBAHostApduService

class TokenisationNavImpl(
    private val appContext: Context,
) : TokenisationNav {

    override fun createTokenisationIntent(): Intent {
        return Intent(
            appContext,
            TokenisationProxyActivity::class.java,
        )
    }

    override fun createTokenisationIntent(
        tokenisableCardResponse: TokenisableCardResponse?,
    ): Intent {
        // Reuses the no-argument builder so both variants open the same activity.
        val intent = createTokenisationIntent()

        // A null response adds no extra, so the proxy activity must cope with the key being
        // absent.
        tokenisableCardResponse?.let {
            intent.putExtra(
                "key_tokenisable_card",
                it,
            )
        }

        return intent
    }

    override fun getPaymentComponent(): ComponentName {
        return ComponentName(appContext, CBAHostApduService::class.java)
    }

    override fun setDefaultPaymentAppIntent(): Intent {
        return Intent().apply {
            // The system reads the component and payment category extras set below.
            action = "android.nfc.cardemulation.action.ACTION_CHANGE_DEFAULT"
            putExtra("component", ComponentName(appContext, CBAHostApduService::class.java))
            putExtra("category", "payment")
        }
    }
}
