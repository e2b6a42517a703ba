/*
 * Groups the states the merchant eligibility screen can be in: ineligibility content, loading,
 * error, or one of two navigation targets.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.eligibility

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.merchants.legacymerchants.business.domain.MerchantInEligibilityContent

object MerchantsEligibilityContract {
    /**
     * Sealed, so a when over these states can cover every case without an else branch.
     */
    sealed interface MerchantsEligibilityViewState : ViewState {
        /**
         * Pairs the ineligibility content with the sales product code it belongs to.
         */
        data class InEligible(
            val inEligibilityState: MerchantInEligibilityContent,
            val salesProductCode: String,
        ) : MerchantsEligibilityViewState

        data object Loading : MerchantsEligibilityViewState

        data object Error : MerchantsEligibilityViewState

        /**
         * Both navigation states carry only the account number hash for the target screen.
         */
        data class NavigateToTermsConditionsScreen(
            val accountNumberHash: String,
        ) : MerchantsEligibilityViewState

        data class NavigateToHomeScreen(
            val accountNumberHash: String,
        ) : MerchantsEligibilityViewState
    }
}
