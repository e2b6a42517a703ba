/*
 * Builds the Android intents that take the user out of onboarding. Offer details and
 * pre-activation screens come from ShoppingHubOutbound, the terms screen from TncNav, and the
 * terms PDF opens in an external viewer. Both navigators are injected as dagger Lazy, so each is
 * only resolved when a create method first calls get().
 */
package com.fenletra.offershub.shoppinghub.ui.onboarding.viewmodel.delegate

import dagger.Lazy
import android.content.Intent
import android.net.Uri
import com.fenletra.netbank.navigation.TncNav
import com.fenletra.offershub.shoppinghub.ui.navigation.ShoppingHubOutbound
import javax.inject.Inject

class OnboardingOutBoundDelegate @Inject constructor(
    private val tncNav: Lazy<TncNav>,
    private val shoppingHubOutbound: Lazy<ShoppingHubOutbound>
) {
    fun createOfferDetailsIntent(
        offerId: String,
        contentPath: String,
        subSection: String,
        offerPosition: Int,
        isLaunchedFromYelloHub: Boolean,
        offerLocation: String,
        offerContentReference: String,
        customerCategory: String,
        decisionId: String
    ): Intent {
        // Arguments go by position in the navigator's own order, with position before sub-section,
        // so any change to either signature must keep this call in step.
        return shoppingHubOutbound.get().offerDetailsNavIntent(
            offerId,
            contentPath,
            offerPosition,
            subSection,
            isLaunchedFromYelloHub,
            offerLocation,
            offerContentReference,
            customerCategory,
            decisionId
        )
    }

    fun createPreActivationDetailsIntent(
        offerId: String,
        offerPosition: Int,
        isLaunchedFromYelloHub:  Boolean,
        customerCategory: String,
        decisionId: String,
        offerLocation: String,
        offerContentReference: String
    ): Intent {
        // The navigator takes location and content reference straight after position, then the
        // launch flag, category and decision id, which is not the order of this method's
        // parameters.
        return shoppingHubOutbound.get().preActivationDetailsNavIntent(
            offerId,
            offerPosition,
            offerLocation,
            offerContentReference,
            isLaunchedFromYelloHub,
            customerCategory,
            decisionId
        )
    }

    fun createTncIntent(): Intent {
        // Every call passes the same fixed arguments, so the returned intent never depends on
        // caller state.
        return tncNav.get().createTncIntent(
            "shopping-hub",
            null,
            "terms-and-conditions",
            false,
            true
        )
    }

    fun createTncPDFIntent(): Intent {
        // ACTION_VIEW with a PDF MIME type lets the system pick an app that can show PDFs.
        // NO_HISTORY keeps that viewer out of the back stack once the user leaves it.
        return Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(Uri.parse(TNC_URL), "application/pdf")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        }
    }
}

const val TNC_URL =
    "https://www.bank.example/content/dam/docs/terms.pdf"
