/*
 * Records analytics for the card details info page and decides whether the cardless cash link is
 * shown. Both tracking helpers tag events with the cards-accounts section. onViewCreated tracks
 * the detailsinfo page, then hides the cardless cash entry for a null or blank link, or shows it
 * through showCardLessCash, which also tracks a cardless-cash page view.
 */
package com.fenletra.netbank.ui.legacycardsettings.presenter

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.ui.legacycardsettings.view.TrackCardDetailsView

class TrackCardDetailsPresenter(val analytics: Analytics) : BaseMvpPresenter<TrackCardDetailsView>() {

    private fun trackInteraction(pageName: String, interaction: String) {
        analytics.trackInteraction(TrackInteractionDto.Builder()
                .section("cards-accounts")
                .pageName(pageName)
                .interaction(interaction)
                .build())
    }

    private fun trackPageName(pageName: String) {
        analytics.trackPage(TrackPageDto.Builder()
                .section("cards-accounts")
                .pageName(pageName)
                .build())
    }

    /**
     * Tracks the interaction before opening the cardless cash screen.
     */
    fun onCardLessCashLinkClicked() {
        trackInteraction(pageName = "detailsinfo", interaction = "getcardlesscash")
        view.showCardLessCashActivity()
    }

    fun onViewCreated(cardLessCashLink: String?) {
        trackPageName("detailsinfo")

        when {
            cardLessCashLink.isNullOrBlank() -> view.hideCardLessCash()
            else -> showCardLessCash()
        }
    }

    fun showCardLessCash() {
        trackPageName("cardless-cash")
        view.showCardLessCashLink()
    }
}
