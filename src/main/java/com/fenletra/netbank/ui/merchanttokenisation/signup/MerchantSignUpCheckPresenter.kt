package com.fenletra.netbank.ui.merchanttokenisation.signup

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

/**
 * This presenter checks whether the user can sign up with a merchant and forwards the user to the
 * matching screen (already signed up, under eighteen, sign-up onboarding or an error).
 */
class MerchantSignUpCheckPresenter(
    private val merchantTokenisationSwitch: MerchantTokenisationSwitch,
    private val uiAuthTools: UiAuthTools,
    private val merchantTokenisationManager: MerchantTokenisationManager,
    private val customerDetailsRepository: CustomerDetailsRepository,
    private val analytics: MerchantAnalytics.SignUpCheck
) : BaseMvpPresenter<MerchantSignUpCheckView>() {
    /**
     * The view's create event will provide this data. We will use this to retrieve and display
     * the appropriate merchant tokenisation content. If the merchant name is null or the feature
     * is disabled, we will likely be launching this view in error, so show a generic error.
     *
     * @param merchantName Name of the merchant we wish to tokenise cards with.
     */
    fun onCreate(merchantName: String?) {
        // Both the feature switch and a usable merchant name must pass before the authentication
        // check; otherwise the generic error is shown.
        if (merchantTokenisationSwitch.isMerchantTokenisationEnabled()) {
            if (merchantName != null && isMerchantEnabled(merchantName)) {
                if (uiAuthTools.userIsAuthenticated()) {
                    checkMerchantSignUp(merchantName)
                } else {
                    // Unauthenticated users are sent to authenticate first and no sign-up data is
                    // requested until then.
                    view.preAuthenticateUser()
                }
            } else {
                view.showGenericErrorAlertDialog()
            }
        } else {
            view.showGenericErrorAlertDialog()
        }
    }

    fun onRetrieveMerchantEligibleCardsErrorOkClicked(merchantName: String?) {
        // Analytics are skipped for a null name, but the view still finishes.
        merchantName?.let {
            analytics.onRetrieveMerchantEligibleCardsErrorOkClicked(it)
        }
        view.finish()
    }

    fun onRetrieveMerchantEligibleCardsErrorTryAgainClicked(merchantName: String?) {
        // A null name cannot be retried, so a generic error is shown instead of repeating the
        // check.
        if (merchantName != null) {
            analytics.onRetrieveMerchantEligibleCardsErrorTryAgainClicked(merchantName)
            checkMerchantSignUp(merchantName)
        } else {
            view.showGenericErrorAlertDialog()
        }
    }

    /**
     * Retrieves the customer details, the merchant content and the eligible cards with their
     * registration status together, then decides which screen to show based on:
     *
     *  1. Has the user already signed up with the merchant?
     *  2. Is the user over eighteen, or does the merchant content skip the age check?
     */
    private fun checkMerchantSignUp(merchantName: String) {
        view.forceShowProgressDialog()
        // Single.zip only emits once all three requests succeed, so any one failure goes to the
        // error branch and the other results are dropped.
        subscribe(
            Single.zip(
                customerDetailsRepository.cacheOrRetrieveCustomerDetails(),
                merchantTokenisationManager.retrieveMerchantContent(merchantName),
                merchantTokenisationManager.retrieveMerchantEligibleCardsWithRegistrationStatus(merchantName),
                { customerDetails, merchantContent, merchantEligibleCardsWithRegistrationStatus ->
                    Triple(customerDetails, merchantContent, merchantEligibleCardsWithRegistrationStatus)
                }
            ),
            { responses ->
                view.hideProgressDialog()
                handleRetrieveMerchantEligibleCardsResponses(
                    merchantName,
                    responses.first,
                    responses.second,
                    responses.third
                )
            },
            {
                // The progress dialog is hidden on both paths before any navigation or error
                // dialog is shown, so it never stays over the next screen.
                view.hideProgressDialog()
                showRetrieveMerchantEligibleCardsError(merchantName)
            }
        )
    }

    private fun handleRetrieveMerchantEligibleCardsResponses(
        merchantName: String,
        customerDetails: CustomerDetails,
        merchantContent: MerchantContent,
        eligibleCardsWithRegistrationStatusResponse: Result<MerchantEligibleCardsWithRegistrationStatus, ReasonStatus>
    ) {
        // 1. Cannot obtain from service, show error
        val eligibleCardsWithRegistrationStatus = eligibleCardsWithRegistrationStatusResponse.data
        // A failed response and a successful one with no data are treated alike, so the user
        // always gets the retry-or-dismiss error rather than a screen built from missing cards.
        if (!eligibleCardsWithRegistrationStatusResponse.isSuccessful || eligibleCardsWithRegistrationStatus == null) {
            showRetrieveMerchantEligibleCardsError(merchantName)
            return
        }

        // 2. Has the user signed up?
        if (eligibleCardsWithRegistrationStatus.hasRegistered) {
            view.showMerchantSignedUp(merchantName)
            return
        }

        // 3. Are we over the age required?
        val isOverAge = customerDetails.eighteenPlus || merchantContent.underEighteen.skipAgeCheck
        if (!isOverAge) {
            view.showMerchantUnderEighteen(merchantName)
            return
        }

        // 4. Show the sign-up onboarding with the eligible cards and push card limits.
        view.showMerchantSignUpOnboarding(
            merchantName,
            ArrayList(eligibleCardsWithRegistrationStatus.cards ?: listOf()),
            ArrayList(eligibleCardsWithRegistrationStatus.pushCardLimits ?: listOf())
        )
    }

    /**
     * Performs an additional feature flag check for merchants whose names contain BeemIt.
     *
     * @param merchantName Name of the merchant we want to view for tokenisation.
     * @return boolean Indicating if the provided merchant is enabled.
     */
    private fun isMerchantEnabled(merchantName: String): Boolean {
        // The match ignores case and looks anywhere in the name, so "BeemIt" or "MyBEEMITPay" both
        // fall under the BeemIt switch; all other merchants are enabled.
        return if (merchantName.contains("beemit", true)) {
            merchantTokenisationSwitch.isMerchantTokenisationBeemItEnabled()
        } else {
            true
        }
    }

    /**
     * When the users' eligibility for a merchant cannot be obtained, track it and display an error
     * informing the user to try again later.
     *
     * @param merchantName The name of the merchant which failed the eligibility check.
     */
    private fun showRetrieveMerchantEligibleCardsError(merchantName: String) {
        analytics.onRetrieveMerchantEligibleCardsError(merchantName)
        view.showRetrieveMerchantEligibleCardsError(merchantName)
    }
}
