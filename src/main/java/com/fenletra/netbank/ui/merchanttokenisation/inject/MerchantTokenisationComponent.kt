/*
 * Declares the interface through which code in this module reads the merchant tokenisation
 * screens' presenters. Each property is a read-only getter for one screen's presenter. Every
 * presenter type listed here has a matching provider method in MerchantTokenisationModule, which
 * builds it from the tokenisation manager, a screen-specific analytics wrapper and, for some
 * screens, extra collaborators. The interface holds no state or logic of its own. Whether
 * instances are kept or reused depends on the annotation on the interface and the bindings behind
 * it.
 */
package com.fenletra.netbank.ui.merchanttokenisation.inject

import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn
import com.fenletra.netbank.ui.merchanttokenisation.dashboard.MerchantNotificationsCheckPresenter
import com.fenletra.netbank.ui.merchanttokenisation.merchantconsent.MerchantConsentPresenter
import com.fenletra.netbank.ui.merchanttokenisation.merchantconsentfailure.MerchantConsentFailurePresenter
import com.fenletra.netbank.ui.merchanttokenisation.merchantconsentsuccess.MerchantConsentSuccessPresenter
import com.fenletra.netbank.ui.merchanttokenisation.onboarding.MerchantOnboardingPresenter
import com.fenletra.netbank.ui.merchanttokenisation.orderdetails.MerchantOrderDetailsPresenter
import com.fenletra.netbank.ui.merchanttokenisation.orderhistory.MerchantEmptyOrderHistoryPresenter
import com.fenletra.netbank.ui.merchanttokenisation.orderhistory.MerchantOrderHistoryPresenter
import com.fenletra.netbank.ui.merchanttokenisation.provision.MerchantCardsSelectionPresenter
import com.fenletra.netbank.ui.merchanttokenisation.provision.MerchantConfirmCustomerDetailsPresenter
import com.fenletra.netbank.ui.merchanttokenisation.provision.MerchantDataSharingPresenter
import com.fenletra.netbank.ui.merchanttokenisation.provision.MerchantManualRegistrationPresenter
import com.fenletra.netbank.ui.merchanttokenisation.provision.MerchantNoEligibleCardsPresenter
import com.fenletra.netbank.ui.merchanttokenisation.revokedconsent.MerchantRevokedConsentPresenter
import com.fenletra.netbank.ui.merchanttokenisation.signup.MerchantExistingCustomerPresenter
import com.fenletra.netbank.ui.merchanttokenisation.signup.MerchantSignUpCheckPresenter
import com.fenletra.netbank.ui.merchanttokenisation.signup.MerchantSignUpOnboardingPresenter
import com.fenletra.netbank.ui.merchanttokenisation.singlecard.MerchantSingleCardDataSharingPresenter
import com.fenletra.netbank.ui.merchanttokenisation.singlecard.MerchantSingleCardExistingCustomerProvisionPresenter
import com.fenletra.netbank.ui.merchanttokenisation.singlecard.MerchantSingleCardProvisionPresenter
import com.fenletra.netbank.ui.merchanttokenisation.undereighteen.MerchantUnderEighteenPresenter

/**
 * The annotation takes this interface itself as its argument. Because the interface is internal,
 * only code in the same Kotlin module can declare or read these presenter accessors.
 */
@SingleInstanceIn(MerchantTokenisationComponent::class)
internal interface MerchantTokenisationComponent {
    val merchantCardsSelectionPresenter: MerchantCardsSelectionPresenter

    val merchantConfirmCustomerDetailsPresenter: MerchantConfirmCustomerDetailsPresenter

    val merchantConsentFailurePresenter: MerchantConsentFailurePresenter

    val merchantConsentSuccessPresenter: MerchantConsentSuccessPresenter

    val merchantDataSharingPresenter: MerchantDataSharingPresenter

    val merchantEmptyOrderHistoryPresenter: MerchantEmptyOrderHistoryPresenter

    val merchantExistingCustomerPresenter: MerchantExistingCustomerPresenter

    val merchantManualRegistrationPresenter: MerchantManualRegistrationPresenter

    val merchantNoEligibleCardsPresenter: MerchantNoEligibleCardsPresenter

    /**
     * The notifications check presenter lives in the dashboard package. Like onboarding and
     * sign-up check, its provider passes the feature switch, UiAuthTools and the customer details
     * repository as well as the manager.
     */
    val merchantNotificationsCheckPresenter: MerchantNotificationsCheckPresenter

    val merchantOnboardingPresenter: MerchantOnboardingPresenter

    /**
     * Order details and order history are the two presenters built with the feature switch and the
     * manager, but without UiAuthTools or the customer details repository.
     */
    val merchantOrderDetailsPresenter: MerchantOrderDetailsPresenter

    val merchantOrderHistoryPresenter: MerchantOrderHistoryPresenter

    val merchantRevokedConsentPresenter: MerchantRevokedConsentPresenter

    val merchantSignUpCheckPresenter: MerchantSignUpCheckPresenter

    val merchantSignUpOnboardingPresenter: MerchantSignUpOnboardingPresenter

    val merchantSingleCardDataSharingPresenter: MerchantSingleCardDataSharingPresenter

    /**
     * This property follows the plain pattern: its provider supplies only the manager and a
     * dedicated analytics implementation.
     */
    val merchantSingleCardExistingCustomerProvisionPresenter: MerchantSingleCardExistingCustomerProvisionPresenter

    val merchantSingleCardProvisionPresenter: MerchantSingleCardProvisionPresenter

    /**
     * The consent presenter is the only one whose provider also passes CoroutineSupport. Its
     * provider method in the module is named providesLinkMerchantAccountPresenter.
     */
    val merchantConsentPresenter: MerchantConsentPresenter

    val merchantUnderEighteenPresenter: MerchantUnderEighteenPresenter
}
