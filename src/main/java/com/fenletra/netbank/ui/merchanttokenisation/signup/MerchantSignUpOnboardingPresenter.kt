/*
 * Drives the merchant sign-up onboarding screen. It first checks the merchant name and loads that
 * merchant's content through the manager, and only then shows anything. Each user action records
 * an analytics event, and the get-started action is routed to one of three next screens. The card
 * list and optional push-card limits go from onCreate to the view, and the view hands them back on
 * later clicks, so the presenter keeps no state of its own. After step-up, onUserSteppedUp resumes
 * on the share-data screen.
 */
package com.fenletra.netbank.ui.merchanttokenisation.signup

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager
import com.fenletra.netbank.business.merchanttokenisation.models.PaymentCardModel
import com.fenletra.netbank.business.merchanttokenisation.models.PushCardLimitModel
import com.fenletra.netbank.ui.merchanttokenisation.analytics.MerchantAnalytics
import com.fenletra.netbank.utils.UiAuthTools

class MerchantSignUpOnboardingPresenter(
        private val merchantTokenisationManager: MerchantTokenisationManager,
        private val authTools: UiAuthTools,
        private val analytics: MerchantAnalytics.SignUpOnboarding
) : BaseMvpPresenter<MerchantSignUpOnboardingView>() {

    /**
     * Back navigation is only tracked when a merchant name is known; a null name records nothing.
     */
    fun onBackClicked(merchantName: String?) {
        merchantName?.let {
            analytics.onBackClicked(it)
        }
    }

    fun onCreate(merchantName: String?,
                 paymentCards: ArrayList<PaymentCardModel>?,
                 pushCardLimits: ArrayList<PushCardLimitModel>? = null) {
        // A missing name, or no content for that name, ends in the generic error dialog with no
        // analytics event, so onView only fires for a screen that is actually shown.
        if (merchantName == null) {
            view.showGenericErrorAlertDialog()
            return
        }

        val merchantContent = merchantTokenisationManager.getMerchantContent(merchantName)
        if (merchantContent == null) {
            view.showGenericErrorAlertDialog()
            return
        }

        analytics.onView(merchantName)
        // A null card list becomes an empty list here, so a later get-started click with it lands
        // on the no-eligible-cards branch.
        view.showMerchantSignUpOnboarding(merchantName, merchantContent, paymentCards ?: ArrayList(), pushCardLimits)
    }

    fun onFindOutMoreClicked(merchantName: String,
                             paymentCards: ArrayList<PaymentCardModel>,
                             pushCardLimits: ArrayList<PushCardLimitModel>? = null) {
        analytics.onFindOutMoreClicked(merchantName)
        view.showMerchantReadMore(merchantName, paymentCards, pushCardLimits)
    }

    fun onGetStartedClicked(merchantName: String,
                            paymentCards: ArrayList<PaymentCardModel>,
                            pushCardLimits: ArrayList<PushCardLimitModel>? = null) {
        analytics.onGetStartedClicked(merchantName)
        // Branch order matters: an empty card list wins even for a stepped-up user, and step-up is
        // checked before sharing. For example, two cards and a user not stepped up go to
        // preStepUpUser.
        when {
            paymentCards.isEmpty() -> {
                view.showMerchantNoEligibleCards(merchantName)
            }
            !authTools.userIsSteppedUp() -> {
                // The view gets a new ArrayList with the same cards, not the caller's list;
                // push-card limits are not passed on this path.
                view.preStepUpUser(merchantName, ArrayList(paymentCards))
            }
            else -> view.showMerchantShareData(merchantName, ArrayList(paymentCards), pushCardLimits)
        }
    }

    /**
     * Any null or empty input shows the generic error; otherwise share data is shown without
     * push-card limits, so the view's default of null applies.
     */
    fun onUserSteppedUp(merchantName: String?, paymentCards: ArrayList<PaymentCardModel>?) {
        if (merchantName == null || paymentCards == null || paymentCards.isEmpty()) {
            view.showGenericErrorAlertDialog()
        } else {
            view.showMerchantShareData(merchantName, paymentCards)
        }
    }
}
