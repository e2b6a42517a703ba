/*
 * Drives a merchant onboarding screen through its view, choosing each screen state from feature
 * switches, the user's authentication and step-up state, and data fetched as RxJava Singles. There
 * are two flows. In one, the presenter fetches merchant content and eligible cards itself. In the
 * other, the caller supplies the cards and content is read synchronously from the manager. Each
 * fetch shows a progress dialog first and hides it in both the success and error callbacks before
 * choosing a view state. The error dialogs' try-again handlers repeat the same fetch for the given
 * merchant name.
 */
package com.fenletra.netbank.ui.merchanttokenisation.onboarding

import io.reactivex.Single
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.helix.services.customer.dto.CustomerDetails
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.merchanttokenisation.featureflagging.MerchantTokenisationSwitch
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantContent
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantEligibleCardsWithRegistrationStatus
import com.fenletra.netbank.business.merchanttokenisation.models.PaymentCardModel
import com.fenletra.netbank.business.merchanttokenisation.models.PushCardLimitModel
import com.fenletra.netbank.ui.merchanttokenisation.analytics.MerchantAnalytics
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.repository.customerdetails.CustomerDetailsRepository

/**
 * Holds no state of its own beyond its collaborators, so every handler that needs the merchant
 * name takes it as an argument.
 */
class MerchantOnboardingPresenter(
    private val merchantTokenisationSwitch: MerchantTokenisationSwitch,
    private val authTools: UiAuthTools,
    private val merchantTokenisationManager: MerchantTokenisationManager,
    private val customerDetailsRepository: CustomerDetailsRepository,
    private val analytics: MerchantAnalytics.Onboarding
) : BaseMvpPresenter<MerchantOnboardingView>() {

    /**
     * Checks run in this order: the global switch, then the merchant-specific switch, then
     * authentication. Only when all three pass is the view logged and content fetched. An
     * unauthenticated user is sent to pre-authentication and nothing is fetched.
     */
    fun onCreate(merchantName: String) {
        if (!merchantTokenisationSwitch.isMerchantTokenisationEnabled()) {
            view.showGenericErrorAlertDialog()
            return
        }

        if (!isMerchantEnabled(merchantName)) {
            view.showGenericErrorAlertDialog()
            return
        }

        if (!authTools.userIsAuthenticated()) {
            view.preAuthenticateUser()
            return
        }

        analytics.onView(merchantName = merchantName)
        retrieveMerchantContent(merchantName)
    }

    /**
     * This variant is for callers that already hold cards. Unlike the other onCreate, it skips
     * both feature switches and checks authentication before the name. A null name or null content
     * from the manager shows the generic error, and the cards and limits are passed through
     * unchanged, even when null.
     */
    fun onCreate(
        merchantName: String?,
        paymentCards: ArrayList<PaymentCardModel>?,
        pushCardLimits: ArrayList<PushCardLimitModel>? = null
    ) {
        if (!authTools.userIsAuthenticated()) {
            view.preAuthenticateUser()
            return
        }

        if (merchantName == null) {
            view.showGenericErrorAlertDialog()
            return
        }

        val merchantContent = merchantTokenisationManager.getMerchantContent(merchantName)
        if (merchantContent == null) {
            view.showGenericErrorAlertDialog()
            return
        }

        analytics.onView(merchantName = merchantName)
        view.showMerchantOnboarding(merchantName, merchantContent, paymentCards, pushCardLimits)
    }

    /**
     * In the fetch flow, a stepped-up user gets eligible cards loaded for the merchant; a null
     * name cannot be fetched, so it shows the generic error instead.
     */
    fun onUserSteppedUp(merchantName: String?) {
        if (merchantName == null) {
            view.showGenericErrorAlertDialog()
            return
        }

        retrieveMerchantEligibleCards(merchantName)
    }

    /**
     * In the caller-supplied-cards flow, goes straight to the share-data screen. A null name, a
     * null card list or an empty card list is treated as an error. No push card limits are taken
     * here, so the view's null default applies.
     */
    fun onUserSteppedUp(
        merchantName: String?,
        paymentCards: ArrayList<PaymentCardModel>?
    ) {
        if (
            merchantName == null ||
            paymentCards == null ||
            paymentCards.isEmpty()
        ) {
            view.showGenericErrorAlertDialog()
            return
        }

        view.showMerchantShareData(merchantName, paymentCards)
    }

    /**
     * Analytics is recorded before the step-up check, so it fires whether or not the user must
     * step up first.
     */
    fun onGetStartedClicked(merchantName: String) {
        analytics.onGetStartedClicked(merchantName = merchantName)
        if (!authTools.userIsSteppedUp()) {
            view.preStepUpUser(merchantName)
        } else {
            retrieveMerchantEligibleCards(merchantName)
        }
    }

    fun onGetStartedClicked(
        merchantName: String,
        paymentCards: ArrayList<PaymentCardModel>?,
        pushCardLimits: ArrayList<PushCardLimitModel>? = null
    ) {
        analytics.onGetStartedClicked(merchantName = merchantName)
        // isNullOrEmpty covers both cases, so an empty list shows the no-eligible-cards screen
        // without asking for step-up.
        if (paymentCards.isNullOrEmpty()) {
            view.showMerchantNoEligibleCards(merchantName)
        } else if (!authTools.userIsSteppedUp()) {
            view.preStepUpUser(
                merchantName = merchantName,
                paymentCards = paymentCards
            )
        } else {
            view.showMerchantShareData(
                merchantName = merchantName,
                paymentCards = paymentCards,
                pushCardLimits = pushCardLimits
            )
        }
    }

    /**
     * Back is only logged, and only when a name is present.
     */
    fun onBackClicked(merchantName: String?) {
        merchantName?.let { analytics.onBackClicked(merchantName = it) }
    }

    /**
     * Acknowledging the content error closes the screen rather than leaving it without content.
     */
    fun onRetrieveMerchantContentErrorOkClicked() {
        view.finish()
    }

    fun onRetrieveMerchantContentErrorTryAgainClicked(merchantName: String?) {
        if (merchantName == null) {
            view.showGenericErrorAlertDialog()
            return
        }
        retrieveMerchantContent(merchantName)
    }

    /**
     * Only logs the dismissal; unlike the content error's OK, it does not finish the screen.
     */
    fun onRetrieveMerchantEligibleCardsErrorOkClicked(merchantName: String?) {
        merchantName?.let {
            analytics.onRetrieveMerchantEligibleCardsErrorOkClicked(merchantName = it)
        }
    }

    fun onRetrieveMerchantEligibleCardsErrorTryAgainClicked(merchantName: String?) {
        if (merchantName == null) {
            view.showGenericErrorAlertDialog()
            return
        }
        analytics.onRetrieveMerchantEligibleCardsErrorTryAgainClicked(merchantName = merchantName)
        retrieveMerchantEligibleCards(merchantName)
    }

    // Private methods
    private fun isMerchantEnabled(merchantName: String): Boolean {
        // This is a case-insensitive substring test. Any name containing "beemit", for example
        // "BeemIt Pay", also needs the BeemIt switch, while every other name passes without it.
        return !merchantName.contains(
            other = "beemit",
            ignoreCase = true
        ) || merchantTokenisationSwitch.isMerchantTokenisationBeemItEnabled()
    }

    /**
     * Customer details and merchant content are zipped, so both must succeed; if either Single
     * fails, the content error is shown with a retry option. The age gate blocks only when the
     * customer is not eighteen plus and the content does not skip the age check. For example,
     * eighteenPlus false with skipAgeCheck true still shows onboarding.
     */
    private fun retrieveMerchantContent(merchantName: String) {
        view.forceShowProgressDialog()
        subscribe(
            single = Single.zip(
                customerDetailsRepository.cacheOrRetrieveCustomerDetails(),
                merchantTokenisationManager.retrieveMerchantContent(merchantName = merchantName),
                ::Pair
            ),
            onSuccess = { (customerDetails, merchantContent) ->
                view.hideProgressDialog()
                if (!customerDetails.eighteenPlus && !merchantContent.underEighteen.skipAgeCheck) {
                    view.showMerchantUnderEighteen(merchantName)
                } else {
                    view.showMerchantOnboarding(merchantName, merchantContent)
                }
            },
            onError = {
                view.hideProgressDialog()
                view.showRetrieveMerchantContentError(merchantName)
            }
        )
    }

    /**
     * A failed Single and an unsuccessful Result both end in
     * showRetrieveMerchantEligibleCardsError, so every failure is logged the same way.
     */
    private fun retrieveMerchantEligibleCards(merchantName: String) {
        view.forceShowProgressDialog()
        subscribe(
            single = merchantTokenisationManager.retrieveMerchantEligibleCardsWithRegistrationStatus(
                merchantName = merchantName
            ),
            onSuccess = { merchantEligibleCardsResult ->
                view.hideProgressDialog()
                handleMerchantEligibleCardsResponse(merchantName, merchantEligibleCardsResult)
            },
            onError = {
                view.hideProgressDialog()
                showRetrieveMerchantEligibleCardsError(merchantName)
            }
        )
    }

    /**
     * Branch order: an unsuccessful result or missing data shows the error, a registered user sees
     * signed-up, a null or empty card list shows no eligible cards, and otherwise the share-data
     * screen opens.
     */
    private fun handleMerchantEligibleCardsResponse(
        merchantName: String,
        merchantEligibleCardsResult: Result<MerchantEligibleCardsWithRegistrationStatus, ReasonStatus>
    ) {
        val merchantEligibleCards = merchantEligibleCardsResult.data
        if (merchantEligibleCardsResult.isSuccessful && merchantEligibleCards != null) {
            if (merchantEligibleCards.hasRegistered) { // Registered
                view.showMerchantSignedUp(merchantName)
            } else {
                // A null card list falls through the elvis to the no-eligible-cards screen, the
                // same as an empty list. The lists are copied into ArrayList because the view
                // takes that type, and missing limits become an empty list rather than null.
                merchantEligibleCards.cards?.let { cardsList ->
                    if (cardsList.isEmpty()) { // Not registered but there are no cards
                        view.showMerchantNoEligibleCards(merchantName)
                    } else { // Not registered and there are cards
                        view.showMerchantShareData(
                            merchantName = merchantName,
                            paymentCards = ArrayList(cardsList),
                            pushCardLimits = ArrayList(
                                merchantEligibleCards.pushCardLimits ?: listOf()
                            )
                        )
                    }
                } ?: view.showMerchantNoEligibleCards(merchantName)
            }
        } else {
            showRetrieveMerchantEligibleCardsError(merchantName)
        }
    }

    /**
     * Shared by the error callback and by unsuccessful Results, so analytics logs every
     * eligible-cards failure before the dialog shows.
     */
    private fun showRetrieveMerchantEligibleCardsError(merchantName: String) {
        analytics.onRetrieveMerchantEligibleCardsError(merchantName = merchantName)
        view.showRetrieveMerchantEligibleCardsError(merchantName)
    }
}
