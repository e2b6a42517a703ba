/*
 * Declares the state and event types for a screen that lists eligible purchases alongside a "how
 * it works" tab. UiState wraps a PageState, which moves from Loading to either Loaded or Error.
 * Loaded holds both tab states together with the modal content, the top bar content and an
 * optional feedback bar configuration. The eligible purchases tab is modelled as four separate
 * states. UiEvent groups analytics tracking requests with three data-free signals.
 */
package com.fenletra.surepay.ui.onboardinguplift.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.inappfeedback.model.FeedbackBarConfiguration
import com.fenletra.netbank.navigation.SurePayStartingTab
import com.fenletra.surepay.ui.analytics.InteractionAnalytics
import com.fenletra.surepay.ui.analytics.PageAnalytics
import com.fenletra.surepay.ui.onboardinguplift.content.EligiblePurchasesTabContent
import com.fenletra.surepay.ui.onboardinguplift.content.HowItWorksTabContent
import com.fenletra.surepay.ui.onboardinguplift.content.SurePayEligibleTransaction
import com.fenletra.surepay.ui.onboardinguplift.content.SurePayErrorContent
import com.fenletra.surepay.ui.onboardinguplift.content.SurePayIneligibleContent
import com.fenletra.surepay.ui.onboardinguplift.content.SurePayModalContent
import com.fenletra.surepay.ui.onboardinguplift.content.TopBarContent

interface SurePayEligiblePurchasesContract {
    data class UiState(
        val pageState: PageState,
        val hashedNumber: String,
    ): ViewState {
        companion object {
            /**
             * The starting state, with the page Loading and no tab content yet.
             */
            val DEFAULT = UiState(
                pageState = PageState.Loading,
                hashedNumber = "",
            )
        }
    }

    sealed interface PageState {
        data object Loading : PageState

        data class Loaded(
            val surePayStartingTab: SurePayStartingTab,
            val eligiblePurchasesTabState: EligiblePurchasesTabState,
            val howItWorksTabState: HowItWorksTabState,
            val surePayModalContent: SurePayModalContent,
            val surePayTopBarContent: TopBarContent,
            val feedbackConfig: FeedbackBarConfiguration? = null,
        ) : PageState

        data class Error(
            val content: SurePayErrorContent
        ) : PageState
    }

    /**
     * ChoosePurchase holds a list of transactions, while ConfirmPurchase holds exactly one.
     * EmptyState and IneligibleResult carry the same content type, so only the variant tells them
     * apart.
     */
    sealed interface EligiblePurchasesTabState {
        data class EmptyState(
            val content: SurePayIneligibleContent,
        ) : EligiblePurchasesTabState

        data class ChoosePurchase(
            val eligibleTransactions: List<SurePayEligibleTransaction>,
            val content: EligiblePurchasesTabContent,
        ) : EligiblePurchasesTabState

        data class ConfirmPurchase(
            val eligibleTransaction: SurePayEligibleTransaction,
            val content: EligiblePurchasesTabContent,
        ) : EligiblePurchasesTabState

        data class IneligibleResult(
            val content: SurePayIneligibleContent,
        ) : EligiblePurchasesTabState
    }

    /**
     * Success is the only variant, so an exhaustive `when` over this interface needs just one
     * branch.
     */
    sealed interface HowItWorksTabState {
        data class Success(
            val content: HowItWorksTabContent,
        ): HowItWorksTabState
    }

    /**
     * TrackInteraction and TrackPage each wrap an analytics payload. The other three events are
     * singletons that carry no data.
     */
    sealed class UiEvent: BaseUiEvent {
        data class TrackInteraction(
            val data: InteractionAnalytics
        ): UiEvent()

        data class TrackPage(
            val data: PageAnalytics
        ): UiEvent()

        data object OnViewResume: UiEvent()

        data object ShowAllEligiblePurchases: UiEvent()

        data object ClearCache: UiEvent()
    }
}
