/*
 * The two screen states: Loading until the content arrives, then Success holding the loaded
 * content.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.nonmerchant

import com.fenletra.businessinsights.business.domain.NonMerchantCustomerContent
import com.fenletra.core.viewmodel.ViewState

sealed interface NonMerchantCustomerViewState : ViewState {

    object Loading : NonMerchantCustomerViewState

    data class Success(val content: NonMerchantCustomerContent) : NonMerchantCustomerViewState
}
