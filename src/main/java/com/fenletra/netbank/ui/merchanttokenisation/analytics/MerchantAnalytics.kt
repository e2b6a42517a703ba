/*
 * Declares the analytics callbacks for each screen of the merchant tokenisation flow, one nested
 * interface per screen, which the Impl classes implement by sending Analytics events. Every
 * callback takes the merchant name as its first argument, and the implementations shown pass it
 * into each event. Views are reported through onView and taps through on...Clicked. Failures are
 * reported through on...Error, followed by a matching on...ErrorOkClicked or
 * on...ErrorTryAgainClicked that records the same subsection with the button pressed.
 */
package com.fenletra.netbank.ui.merchanttokenisation.analytics

import com.fenletra.netbank.business.merchanttokenisation.models.PaymentCardModel

/**
 * A namespace only: it declares no members of its own, so a class implements just the screen
 * interfaces it needs.
 */
interface MerchantAnalytics {

    interface CardsSelection {
        fun onBackClicked(merchantName: String)
        /**
         * The only callback here with a second argument, the list of cards chosen before
         * continuing.
         */
        fun onContinueClicked(merchantName: String, selectedCards: List<PaymentCardModel>)
        /**
         * The push-cards failure has an OK follow-up but no try-again callback.
         */
        fun onPushCardsError(merchantName: String)
        fun onPushCardsErrorOkClicked(merchantName: String)
        fun onView(merchantName: String)
    }

    /**
     * Besides taps, this screen reports edits to the address and email and two separate error
     * dialogs. The incomplete-details dialog offers only OK; the refresh-details dialog offers OK
     * and try again.
     */
    interface ConfirmCustomerDetails {
        fun onAddressChanged(merchantName: String)
        fun onBackClicked(merchantName: String)
        fun onCallUsClicked(merchantName: String)
        fun onConfirmClicked(merchantName: String)
        fun onEmailChanged(merchantName: String)
        fun onIncompleteDetailsError(merchantName: String)
        fun onIncompleteDetailsErrorOkClicked(merchantName: String)
        fun onRefreshDetailsError(merchantName: String)
        fun onRefreshDetailsErrorOkClicked(merchantName: String)
        fun onRefreshDetailsErrorTryAgainClicked(merchantName: String)
        fun onUpdateDetailsClicked(merchantName: String)
        fun onView(merchantName: String)
    }

    interface ConsentDetails {
        fun onBackClicked(merchantName: String)
        fun onOkClicked(merchantName: String)
        fun onView(merchantName: String)
    }

    interface ConsentSuccess {
        fun onBackClicked(merchantName: String)
        fun onOkClicked(merchantName: String)
        fun onView(merchantName: String)
    }

    /**
     * Declares no onView; onRetrieveMerchantContent is its only callback besides back and OK.
     */
    interface ConsentFailure {
        fun onBackClicked(merchantName: String)
        fun onOkClicked(merchantName: String)
        fun onRetrieveMerchantContent(merchantName: String)
    }

    interface DataSharing {
        fun onBackClicked(merchantName: String)
        fun onNotNowClicked(merchantName: String)
        fun onPrivacyPolicyClicked(merchantName: String)
        fun onShareClicked(merchantName: String)
        fun onView(merchantName: String)
    }

    interface ExistingCustomer {
        fun onBackClicked(merchantName: String)
        fun onContinueClicked(merchantName: String)
        fun onGetRedirectUrlError(merchantName: String)
        fun onGetRedirectUrlErrorOkClicked(merchantName: String)
        fun onGetRedirectUrlErrorTryAgainClicked(merchantName: String)
        fun onView(merchantName: String)
    }

    interface ManualRegistration {
        fun onBackClicked(merchantName: String)
        fun onContinueClicked(merchantName: String)
        fun onGetRedirectUrlError(merchantName: String)
        fun onGetRedirectUrlErrorOkClicked(merchantName: String)
        fun onGetRedirectUrlErrorTryAgainClicked(merchantName: String)
        fun onNotNowClicked(merchantName: String)
        fun onView(merchantName: String)
    }

    interface NoEligibleCards {
        fun onBackClicked(merchantName: String)
        fun onOpenAccountClicked(merchantName: String)
        fun onSeeEligibleCardsClicked(merchantName: String)
        fun onView(merchantName: String)
    }

    /**
     * NotificationsCheck and SignUpCheck declare only the eligible-cards error dialog callbacks,
     * with no view or back callback.
     */
    interface NotificationsCheck {
        fun onRetrieveMerchantEligibleCardsError(merchantName: String)
        fun onRetrieveMerchantEligibleCardsErrorOkClicked(merchantName: String)
        fun onRetrieveMerchantEligibleCardsErrorTryAgainClicked(merchantName: String)
    }

    /**
     * Shares the three eligible-cards error callbacks with NotificationsCheck and SignUpCheck, and
     * adds view, back and get-started.
     */
    interface Onboarding {
        fun onBackClicked(merchantName: String)
        fun onGetStartedClicked(merchantName: String)
        fun onRetrieveMerchantEligibleCardsError(merchantName: String)
        fun onRetrieveMerchantEligibleCardsErrorOkClicked(merchantName: String)
        fun onRetrieveMerchantEligibleCardsErrorTryAgainClicked(merchantName: String)
        fun onView(merchantName: String)
    }

    interface SignUpCheck {
        fun onRetrieveMerchantEligibleCardsError(merchantName: String)
        fun onRetrieveMerchantEligibleCardsErrorOkClicked(merchantName: String)
        fun onRetrieveMerchantEligibleCardsErrorTryAgainClicked(merchantName: String)
    }

    interface SignUpOnboarding {
        fun onBackClicked(merchantName: String)
        fun onFindOutMoreClicked(merchantName: String)
        fun onGetStartedClicked(merchantName: String)
        fun onView(merchantName: String)
    }

    interface SingleCardDataSharing {
        fun onBackClicked(merchantName: String)
        fun onNotNowClicked(merchantName: String)
        fun onPrivacyPolicyClicked(merchantName: String)
        fun onShareClicked(merchantName: String)
        fun onView(merchantName: String)
    }

    /**
     * Combines the data-sharing taps with a push-card error that, like the other push errors, has
     * only an OK follow-up.
     */
    interface SingleCardExistingCustomerProvision {
        fun onBackClicked(merchantName: String)
        fun onNotNowClicked(merchantName: String)
        fun onPrivacyPolicyClicked(merchantName: String)
        fun onPushCardError(merchantName: String)
        fun onPushCardErrorOkClicked(merchantName: String)
        fun onShareClicked(merchantName: String)
        fun onView(merchantName: String)
    }

    interface SingleCardProvision {
        fun onBackClicked(merchantName: String)
        fun onContinueClicked(merchantName: String)
        fun onPushCardError(merchantName: String)
        fun onPushCardErrorOkClicked(merchantName: String)
        fun onView(merchantName: String)
    }

    /**
     * The smallest screen contract here: view and back only.
     */
    interface UnderEighteen {
        fun onBackClicked(merchantName: String)
        fun onView(merchantName: String)
    }
}
