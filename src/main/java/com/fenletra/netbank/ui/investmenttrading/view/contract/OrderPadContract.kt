/*
 * Declares the message types for an order pad screen, grouped under one holder class as three
 * kinds of intention, view state and event. OrderPadIntention covers the amount entry, review,
 * order history and regular-investment schedule flow. OrderPadDomesticIntention covers unit input,
 * market or limit order choice, back press, more-info link and account selection. Intentions carry
 * user input inward, view states carry the full screen data outward, and events carry one-off
 * actions such as progress, errors, dialogs and navigation.
 */
package com.fenletra.netbank.ui.investmenttrading.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.ui.investmenttrading.model.InvestmentFrequencyDialogActionType
import com.fenletra.netbank.ui.investmenttrading.model.accountselector.AccountSelectorStateData
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorArguments
import com.fenletra.netbank.ui.investmenttrading.model.marketdisclosure.MarketDisclosureInfoArguments
import com.fenletra.netbank.ui.investmenttrading.model.orderpad.OrderPadInitialStateData
import com.fenletra.netbank.ui.investmenttrading.model.orderpad.OrderPadSuccessState
import com.fenletra.netbank.ui.investmenttrading.model.orderselection.OrderSelectionStateData
import com.fenletra.netbank.ui.investmenttrading.model.staffwarning.StaffWarningArguments

/**
 * Has no members of its own and is only a namespace, so types are referred to as
 * OrderPadContract.OrderPadIntention.EnterIdleIntention and the like.
 */
class OrderPadContract {

    /**
     * Represents an interface for all OrderPad related intentions.
     */
    interface OrderPadIntention : Intention {

        /**
         * The same name is declared in OrderPadDomesticIntention, so the outer interface must be
         * named when both are imported; the amount stays raw text.
         */
        data class EnterIdleIntention(val amount: String) : OrderPadIntention
        object OnOrderHistoryClickIntention : OrderPadIntention
        data class UpdateInputIntention(val userInput: UserInput) : OrderPadIntention
        /**
         * The schedule fields are nullable independently of regularInvestmentEnabled, so nothing
         * in this type ties a null date or frequency to the flag being false.
         */
        data class PocketReviewIntention(
            val amount: String,
            val regularInvestmentEnabled: Boolean,
            val scheduleStartDate: String?,
            val scheduleFrequency: InvestmentFrequencyDialogActionType?
        ) : OrderPadIntention

        data class RegularInvestmentIntention(val selected: Boolean) : OrderPadIntention
        data class RegularInvestmentFrequencySelectedIntention(val investmentFrequencyDialogActionType: InvestmentFrequencyDialogActionType) : OrderPadIntention
        /**
         * Both the list and the position may be null here, while
         * RegularInvestmentStartDateSelectedEvent needs non-null values.
         */
        data class RegularInvestmentStartDateSelectedIntention(
            val startDates: List<String>?,
            val selectedDatePosition: Int?
        ) : OrderPadIntention

        object PocketUpdateDialogSelectionIntention : OrderPadIntention

        data class RegularInvestmentEndDateAlertDecisionIntention(val amount: String?) : OrderPadIntention
    }

    /**
     * Represents an interface for all OrderPad related ViewState.
     */
    interface OrderPadViewState : ViewState {
        /**
         * The back-button flag defaults to false, so callers that omit it get false.
         */
        data class InitialState(
            val data: OrderPadInitialStateData,
            val shouldOverrideBackButton: Boolean = false
        ) : OrderPadViewState

        data class SuccessState(
            val data: OrderPadSuccessState,
            val shouldOverrideBackButton: Boolean = false
        ) : OrderPadViewState

        data class DomesticOrderSelectionState(
            val data: OrderSelectionStateData,
            val shouldOverrideBackButton: Boolean = false
        ) : OrderPadViewState

        /**
         * Unlike the other three states, this one has no back-button flag.
         */
        data class AccountSelectorState(val data: AccountSelectorStateData) : OrderPadViewState
    }

    /**
     * Represents an interface for all OrderPad related Events.
     */
    interface OrderPadViewEvent : Event {
        object ShowProgressingEvent : OrderPadViewEvent
        object HideProgressingEvent : OrderPadViewEvent
        /**
         * The recoverable error needs arguments, while the non-recoverable one below accepts null.
         */
        data class ShowRecoverableErrorScreen(val errorArguments: ErrorArguments) : OrderPadViewEvent
        data class NavigateToStaffWarning(val staffWarningArguments: StaffWarningArguments) : OrderPadViewEvent
        data class NavigateToMarketDisclosureInfoEvent(
            val marketDisclosureInfoArguments: MarketDisclosureInfoArguments
        ) : OrderPadViewEvent

        data class ShowNonRecoverableErrorScreen(val errorArguments: ErrorArguments?) : OrderPadViewEvent
        /**
         * This is a plain class, not a data class, so two instances with the same account number
         * are not equal and have no generated toString.
         */
        class NavigateToTransactionList(val accountNumber: String) : OrderPadViewEvent
        object NavigateToReviewOrder : OrderPadViewEvent
        object DismissKeyboardEvent : OrderPadViewEvent
        data class DomesticMoreInfoLinkClicked(val urlLink: String) : OrderPadViewEvent
        /**
         * Despite the property name, the payload is an InvestmentProductType value.
         */
        data class ShowWelcomeEvent(val welcomeArguments: InvestmentProductType) : OrderPadViewEvent
        data class ShowRegularInvestmentEndDateAlertEvent(
            val title: String,
            val message: String,
            val btnPositive: String,
            val btnNegative: String
        ) : OrderPadViewEvent

        object ToggleRegularInvestmentSwitchOnEvent : OrderPadViewEvent
        object ToggleRegularInvestmentSwitchOffEvent : OrderPadViewEvent
        /**
         * Carries no start options, while the fortnightly event below carries a list of them.
         */
        object RegularInvestmentMonthlyFrequencySelectedEvent : OrderPadViewEvent
        object StartDateMissingErrorEvent : OrderPadViewEvent
        data class RegularInvestmentStartDateSelectedEvent(
            val startOptions: List<String>,
            val selectedDatePosition: Int
        ) : OrderPadViewEvent

        data class RegularInvestmentFortnightlyFrequencySelectedEvent(
            val startOptions: List<String>
        ) : OrderPadViewEvent
    }

    /**
     * Represents an interface for all Domestic OrderPad related Intentions.
     */
    interface OrderPadDomesticIntention : Intention {
        data class EnterIdleIntention(val amount: String) : OrderPadDomesticIntention
        data class UpdateUnitInputIntention(val input: UserInputDomestic) : OrderPadDomesticIntention
        data class DomesticReviewIntention(val input: UserInputDomestic) : OrderPadDomesticIntention
        /**
         * Declared as data objects, unlike the plain objects in OrderPadIntention, so they get a
         * generated toString that prints the type name.
         */
        data object DomesticMarketOrderIntention : OrderPadDomesticIntention
        data object DomesticLimitOrderIntention : OrderPadDomesticIntention
        data object DomesticOrderOnBackPressed : OrderPadDomesticIntention
        data class DomesticOrderSelectionMoreInfoIntention(val urlLink: String) : OrderPadDomesticIntention
        /**
         * The account is identified by its hash rather than by its account number.
         */
        data class SelectAccountIntention(val accountNumberHash: String) : OrderPadDomesticIntention
    }
}
