/*
 * Decides where a merchant notification link leads. It first checks the feature switches and the
 * merchant name, then login and step-up state. It then loads customer details, merchant content
 * and eligible cards together and routes on the combined result. After step-up succeeds,
 * onUserSteppedUp re-enters at the loading stage. Every load failure goes through
 * showRetrieveMerchantEligibleCardsError, which records analytics before showing the retry dialog,
 * and that dialog's buttons come back to the retry or Okay handlers.
 */
package com.fenletra.netbank.ui.merchanttokenisation.dashboard

import io.reactivex.Single

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.helix.services.customer.dto.CustomerDetails
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.merchanttokenisation.featureflagging.MerchantTokenisationSwitch
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantContent
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantEligibleCardsWithRegistrationStatus
import com.fenletra.netbank.ui.merchanttokenisation.analytics.MerchantAnalytics
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.repository.customerdetails.CustomerDetailsRepository

import java.util.ArrayList

/**
 * Matched without regard to case as a substring of the merchant name, to decide whether the extra
 * BeemIt switch applies.
 */
private const val MERCHANT_BEE_MIT = "beemit"

/**
 * Checks if the merchant is eligible and routes to:
 *   [MerchantDataSharingActivity] if the customer is eligible;
 *   [MerchantExistingCustomerActivity] if existing customer;
 *   [MerchantUnderEighteenActivity] there is no error and the customer is not eligible;
 *   [MerchantNoEligibleCardsActivity] if there is no error and a customer has no eligible cards.
 *   generic error alert dialog if invalid merchantName, feature disabled or an error occurs.
 */
class MerchantNotificationsCheckPresenter(
    private val merchantTokenisationSwitch: MerchantTokenisationSwitch,
    private val authTools: UiAuthTools,
    private val merchantTokenisationManager: MerchantTokenisationManager,
    private val customerDetailsRepository: CustomerDetailsRepository,
    private val analytics: MerchantAnalytics.NotificationsCheck,
) : BaseMvpPresenter<MerchantNotificationsCheckView>() {

    /**
     * A failed result, or one with null data, shows the retry dialog. The checks run in order, so
     * a customer who has already registered goes to the signed-up screen even if under eighteen.
     */
    private fun handleRetrieveMerchantEligibleCardsResponses(
        merchantName: String,
        customerDetails: CustomerDetails,
        merchantContent: MerchantContent,
        eligibleCardsResult: Result<MerchantEligibleCardsWithRegistrationStatus, ReasonStatus>,
    ) {
        val eligibleCardsWithRegistrationStatus = eligibleCardsResult.data
        if (eligibleCardsResult.isSuccessful && eligibleCardsWithRegistrationStatus != null) {
            when {
                eligibleCardsWithRegistrationStatus.hasRegistered -> view.showMerchantSignedUp(merchantName)
                // The age check is skipped when the merchant content sets skipAgeCheck. For
                // example, eighteenPlus false with skipAgeCheck true falls through to the card
                // check.
                !customerDetails.eighteenPlus && !merchantContent.underEighteen.skipAgeCheck ->
                    view.showMerchantUnderEighteen(merchantName)

                else -> {
                    val cards = eligibleCardsWithRegistrationStatus.cards
                    if (cards.isNullOrEmpty()) {
                        view.showMerchantNoEligibleCards(merchantName)
                    } else {
                        // The lists are copied into ArrayList because the view takes ArrayList. A
                        // null pushCardLimits becomes an empty list, so this path never passes
                        // null.
                        view.showMerchantShareData(
                            merchantName,
                            ArrayList(cards),
                            ArrayList(
                                eligibleCardsWithRegistrationStatus.pushCardLimits ?: emptyList(),
                            ),
                        )
                    }
                }
            }
        } else {
            showRetrieveMerchantEligibleCardsError(merchantName)
        }
    }

    private fun isMerchantEnabled(
        merchantName: String,
    ): Boolean {
        // Only names that contain the constant, in any case, depend on the extra switch. For
        // example, "BeemIt" follows the switch, while every other name counts as enabled.
        return if (merchantName.contains(MERCHANT_BEE_MIT, true)) {
            return merchantTokenisationSwitch.isMerchantTokenisationBeemItEnabled()
        } else {
            true
        }
    }

    private fun retrieveMerchantEligibleCards(merchantName: String) {
        // The progress dialog is shown before the three requests start and is hidden in both the
        // success and the error callback.
        view.forceShowProgressDialog()
        // Zip waits for all three sources. If any source emits an error, the onError path shows
        // the retry dialog. An unsuccessful eligible-cards Result still arrives in onSuccess and
        // is checked there.
        subscribe(
            onSuccess = {
                view.hideProgressDialog()
                handleRetrieveMerchantEligibleCardsResponses(merchantName, it.first, it.second, it.third)
            },
            onError = {
                view.hideProgressDialog()
                showRetrieveMerchantEligibleCardsError(merchantName)
            },
            single = Single.zip(
                customerDetailsRepository.cacheOrRetrieveCustomerDetails(),
                merchantTokenisationManager.retrieveMerchantContent(merchantName),
                merchantTokenisationManager.retrieveMerchantEligibleCardsWithRegistrationStatus(merchantName),
            ) { customerDetails, merchantContent, eligibleCardsResult ->
                Triple(customerDetails, merchantContent, eligibleCardsResult)
            },
        )
    }

    private fun showRetrieveMerchantEligibleCardsError(merchantName: String) {
        // Analytics is recorded for every error shown through this helper, whether from a failed
        // load or from an unsuccessful result.
        analytics.onRetrieveMerchantEligibleCardsError(merchantName)
        view.showRetrieveMerchantEligibleCardsError(merchantName)
    }

    fun onCreate(merchantName: String?) {
        if (merchantTokenisationSwitch.isMerchantTokenisationEnabled() &&
            merchantName != null
        ) {
            // Returning the when makes each branch end the method, so the final generic error runs
            // only when the feature is off or the name is null. Order matters: a disabled merchant
            // gets the error before login is requested, and step-up is requested only once the
            // user is authenticated.
            return when {
                !isMerchantEnabled(merchantName) -> view.showGenericErrorAlertDialog()

                !authTools.userIsAuthenticated() -> view.preAuthenticateUser()

                !authTools.userIsSteppedUp() -> view.preStepUpUser(merchantName)

                else -> {
                    retrieveMerchantEligibleCards(merchantName)
                }
            }
        }

        view.showGenericErrorAlertDialog()
    }

    fun onRetrieveMerchantEligibleCardsErrorOkClicked(merchantName: String?) {
        // Analytics is logged only when a name is present, but the screen closes either way.
        merchantName?.let {
            analytics.onRetrieveMerchantEligibleCardsErrorOkClicked(it)
        }
        view.finish()
    }

    fun onRetrieveMerchantEligibleCardsErrorTryAgainClicked(merchantName: String?) {
        // Without a name there is nothing to retry, so the generic error is shown instead.
        if (merchantName == null) {
            view.showGenericErrorAlertDialog()
            return
        }
        analytics.onRetrieveMerchantEligibleCardsErrorTryAgainClicked(merchantName)
        retrieveMerchantEligibleCards(merchantName)
    }

    fun onUserStepUpCancelled() {
        view.finish()
    }

    fun onUserSteppedUp(merchantName: String?) {
        if (merchantName == null) {
            view.showGenericErrorAlertDialog()
            return
        }
        // Resumes at the loading stage and skips the switch and authentication checks made in
        // onCreate.
        retrieveMerchantEligibleCards(merchantName)
    }
}
