/*
 * Defines the contract for a business cash-flow summary screen: the states it can show, the
 * navigation it can request, the user events it accepts, the results that come back from screens
 * it opens, and the summary period types. A pending navigation target travels inside the view
 * state rather than as a separate stream, and resetNavigationState clears it. The feedback-bar
 * settings and a five-second delay are kept here as shared constants.
 */
package com.fenletra.businesscashflow.ui.summary

import kotlinx.collections.immutable.ImmutableList
import com.fenletra.businesscashflow.business.summary.model.HelpSummaryItem
import com.fenletra.businesscashflow.ui.model.PeriodDetailType
import com.fenletra.businesscashflow.ui.model.SummaryDataItem
import com.fenletra.businesscashflow.ui.period.view.BusinessCashFlowPeriodDetailNavigation
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.business.inappfeedback.model.FeedbackBarConfiguration
import com.fenletra.netbank.business.inappfeedback.model.feedbackBarConfig
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

object BusinessCashFlowSummaryContract {
    const val HELP_LINK = "https://www.bank.example/business/support/managing-your-cash-flow.html?ei=CA"
    val bcfSummaryFeedbackDelay: Duration = 5.seconds

    /**
     * Copies every field of FeedbackType.BUSINESS_CASH_FLOW into feedbackBarConfig, so the bar
     * always matches that feedback type; the value is built once, when the object is first
     * initialised.
     */
    val bcfSummaryFeedbackConfiguration: FeedbackBarConfiguration = FeedbackType.BUSINESS_CASH_FLOW.let {
        feedbackBarConfig(
            questions = it.questions,
            productId = it.productId,
            section = it.section,
            subSection = it.subSection,
            extras = it.extras,
            module = it.module
        )
    }

    /**
     * The supertype is written with its full package because the nested name ViewState would
     * otherwise refer to this interface itself.
     */
    sealed interface ViewState : com.fenletra.core.viewmodel.ViewState {
        val navigationState: NavigationState?

        // Returns the state without a pending navigation; states that never navigate return themselves.
        fun resetNavigationState(): ViewState = this

        data object Loading : ViewState {
            override val navigationState: NavigationState? = null
        }

        data object Error : ViewState {
            override val navigationState: NavigationState? = null
        }

        data object NoAccounts : ViewState {
            override val navigationState: NavigationState? = null
        }

        /**
         * This state always carries a navigation to profile setup, and resetting it yields Loading
         * rather than itself, so after the navigation is consumed the screen shows Loading instead
         * of requesting the same navigation again.
         */
        data object BusinessProfileSetUp : ViewState {
            override val navigationState: NavigationState = NavigationState.BusinessProfileSetUp
            override fun resetNavigationState() = Loading
        }

        /**
         * The navigation state defaults to null, so a Success built without it requests no
         * navigation.
         */
        data class Success(
            val availableSummaryTypes: ImmutableList<SummaryType>,
            val selectedSummaryType: SummaryType,
            val selectedSummaryItem: SummaryDataItem,
            val summaryData: ImmutableList<SummaryDataItem>,
            val helpItems: ImmutableList<HelpSummaryItem>,
            val showFeedback: Boolean,
            val showBusinessCashFlowCoach: Boolean,
            val showBusinessCashFlowCoachMessage: Boolean,
            override val navigationState: NavigationState? = null
        ) : ViewState {
            /**
             * The copy keeps every other field, so the summary data, selection and coach flags
             * survive once the pending navigation is cleared.
             */
            override fun resetNavigationState(): ViewState = copy(navigationState = null)
        }
    }

    sealed interface NavigationState {
        data class Link(val link: String) : NavigationState

        data class PeriodDetail(
            val params: BusinessCashFlowPeriodDetailNavigation.PeriodDetailParams
        ) : NavigationState

        data object BusinessProfileSetUp : NavigationState

        data object BusinessCashFlowCoach : NavigationState

        data object Disclaimer : NavigationState
    }

    sealed interface UiEvent : BaseUiEvent {
        data class SummaryTypeSelected(val summaryType: SummaryType) : UiEvent

        data class SummaryDataItemSelected(val summaryDataItem: SummaryDataItem) : UiEvent

        data class PeriodDetailSelected(
            val summaryDataItem: SummaryDataItem,
            val periodDetailsType: PeriodDetailType
        ) : UiEvent

        data class HelpSummaryItemSelected(val helpItem: HelpSummaryItem) : UiEvent
        data object ShowDisclaimerSelected : UiEvent
        data object ShowHelpSelected : UiEvent
        data object BusinessCashFlowCoachMenuClicked : UiEvent
        data object BusinessCashFlowCoachMessageClicked : UiEvent
        data object BusinessCashFlowCoachMessageDismissClicked : UiEvent
        data object FeedbackDismissed : UiEvent
        data object NavigationCompleted : UiEvent
        /**
         * Wraps the NavigationResult that a screen opened from this one reports back when it
         * returns.
         */
        data class NavigationResultReturned(val navigationResult: NavigationResult) : UiEvent
    }

    sealed interface NavigationResult {
        /**
         * The summary item key defaults to null, so a result can report a transaction update
         * without naming any item.
         */
        data class PeriodDetail(
            val transactionUpdated: Boolean,
            val summaryItemKey: String? = null
        ) : NavigationResult

        data class BusinessCashFlowSettings(val settingsUpdated: Boolean) : NavigationResult
    }

    enum class SummaryType {
        WEEKLY,
        MONTHLY,
        QUARTERLY
    }
}
