/*
 * Declares the messages for the markets search screen: intentions coming in, one-off events going
 * out, and the view states to render. Intentions carry search text, a clicked item's marketplace,
 * exchange and stock codes, or a cancel. The single event forwards those same codes to open a
 * domestic asset overview. States cover loading, error, content when there is no query, no
 * matches, and a list of results.
 */
package com.fenletra.netbank.ui.commsec.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.commsec.dto.CommSecMarketSearchContentDetails
import com.fenletra.netbank.ui.commsec.model.AccountInfo
import com.fenletra.netbank.ui.commsec.model.CommSecMarketsSearchItem

interface CommSecMarketsSearchContract {

    sealed class CommSecMarketsSearchIntention : Intention {
        /**
         * The constraint may be null here, while NoSearchResults requires a non-null constraint.
         */
        data class SearchIntention(val constraint: String?) : CommSecMarketsSearchIntention()
        data class SearchItemClickIntention(
            val marketplace: String,
            val exchangeCode: String,
            val stockCode: String
        ) : CommSecMarketsSearchIntention()

        /**
         * A singleton object, since cancelling needs no data.
         */
        object CancelSearchIntention : CommSecMarketsSearchIntention()
    }

    sealed class CommSecMarketsSearchEvent : Event {
        /**
         * Repeats the three codes from SearchItemClickIntention and adds account info, which may
         * be null.
         */
        data class OpenCommSecProxyForDomesticAssetOverViewEvent(
            val marketplace: String,
            val exchangeCode: String,
            val stockCode: String,
            val accountInfo: AccountInfo?
        ) : CommSecMarketsSearchEvent()
    }

    sealed class CommSecMarketsSearchViewState : ViewState {
        object Loading : CommSecMarketsSearchViewState()
        object Error : CommSecMarketsSearchViewState()
        data class LoadSearchContent(val contentData: CommSecMarketSearchContentDetails) :
            CommSecMarketsSearchViewState()

        data class EmptySearchConstraint(val contentData: CommSecMarketSearchContentDetails) :
            CommSecMarketsSearchViewState()

        /**
         * Holds the query that found nothing, so it can be shown together with the content details
         * and a title.
         */
        data class NoSearchResults(
            val constraint: String,
            val contentData: CommSecMarketSearchContentDetails,
            val title: String
        ) :
            CommSecMarketsSearchViewState()

        data class LoadSearchResults(val details: List<CommSecMarketsSearchItem>) :
            CommSecMarketsSearchViewState()
    }
}
