/*
 * Groups the value types exchanged with a view model for a monthly summary screen. Intentions
 * carry lifecycle and user actions in, ViewState subtypes describe what to render, and Events
 * carry navigation requests. All are plain immutable data or singleton objects with no behavior of
 * their own.
 */
package com.fenletra.businesscashflow.ui.summary.monthly

import com.fenletra.businesscashflow.business.summary.model.HelpSummaryItem
import com.fenletra.businesscashflow.ui.model.SummaryDataItem
import com.fenletra.businesscashflow.ui.model.TabType
import java.time.ZonedDateTime

object SummaryMonthlyContract {

    /**
     * Unlike Intention and Event, this interface is not sealed, so a `when` over ViewState needs
     * an else branch. The data objects print their own name and are equal only to themselves.
     */
    interface ViewState : com.fenletra.core.viewmodel.ViewState {
        data object Loading : ViewState
        data object NoAccounts : ViewState
        data object SetUpBusinessProfileAccounts : ViewState

        data class Success(
            val content: SummaryContent,
            val reloadContent: Boolean,
            val showContextualMessage: Boolean,
            val showBusinessCashFlowCoachMessage: Boolean
        ) : ViewState

        data class Error(val selectedTabType: TabType?) : ViewState

        /**
         * This nests under ViewState but does not implement it; it is only the payload of
         * Event.NavigateToSummaryTotals. Its tab type and dates may be null, while SummaryContent
         * requires both dates.
         */
        data class SummaryTotals(
            val moneyType: String,
            val summaryTabType: String?,
            val selectedSummaryKey: String,
            val fromDate: ZonedDateTime?,
            val toDate: ZonedDateTime?
        )

        data class SummaryContent(
            val summaryData: List<SummaryDataItem>,
            val fromDate: ZonedDateTime,
            val toDate: ZonedDateTime,
            val selectedTabType: TabType?,
            val periodSelected: Int,
            val updateFromSettings: Boolean,
            val helpSectionData: List<HelpSummaryItem>,
            val showDisclaimer: Boolean,
            val showFeedback: Boolean
        )
    }

    /**
     * Sealed, so a `when` over Intention can cover every subtype without an else branch. Adding a
     * subtype makes such a `when` fail to compile until it is handled.
     */
    sealed interface Intention : com.fenletra.core.viewmodel.Intention {
        data class ReloadData(
            val updateFromSettings: Boolean
        ) : Intention

        data object OnViewCreated : Intention
        data object OnStart : Intention
        data class OnHelpSectionItemClicked(val link: String, val analyticsTag: String?) : Intention
        data object OnContextualMessageClicked : Intention
        data object OnContextualMessageCloseClicked : Intention
        data object OnBusinessProfileAccountsUpdated : Intention
        data object NavigatedToSetUpBusinessProfileAccounts : Intention
        data class OnPeriodChange(val position: Int) : Intention
        data object OnDisclaimerClicked : Intention
        data object OnBusinessCashFlowCoachMessageClicked : Intention
        data object OnBusinessCashFlowCoachMessageCloseClicked : Intention
        /**
         * Supplies only moneyType and selectedSummaryKey. The other SummaryTotals fields do not
         * come from this intention.
         */
        data class OnSummaryTotalsClicked(val moneyType: String, val selectedSummaryKey: String) : Intention
    }

    sealed interface Event : com.fenletra.core.viewmodel.Event {
        data object NavigateBack : Event
        data class NavigateToHelp(val helpLink: String) : Event
        data object NavigateToBusinessCashFlowCoach : Event
        data object NavigateToDisclaimer : Event
        data object NavigateToBusinessProfileOnboarding : Event
        data class NavigateToSummaryTotals(val summaryTotals: ViewState.SummaryTotals) : Event
    }
}
