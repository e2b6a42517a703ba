/*
 * Defines the three states of the merchant ineligibility screen: Loading, Error with no data, and
 * Success with its content.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.ineligibility.viewmodel

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.merchants.legacymerchants.business.domain.MerchantInEligibilityContent

object MerchantInEligibilityContract {

    sealed interface MerchantsInEligibilityViewState : ViewState {

        /**
         * Only this state holds data for the screen to render.
         */
        data class Success(
            val content: MerchantInEligibilityContent
        ) : MerchantsInEligibilityViewState

        data object Loading : MerchantsInEligibilityViewState

        data object Error : MerchantsInEligibilityViewState
    }
}
