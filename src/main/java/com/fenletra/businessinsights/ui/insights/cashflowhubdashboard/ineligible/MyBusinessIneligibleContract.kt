/*
 * Defines the three states the ineligible screen can be in: Loading, Error, or Success carrying
 * the loaded content.
 */
package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.ineligible

import com.fenletra.businessinsights.business.domain.MyBusinessIneligibleContent

object MyBusinessIneligibleContract {
    sealed interface ViewState : com.fenletra.core.viewmodel.ViewState {
        data object Loading : ViewState
        data object Error : ViewState
        data class Success(
            val content: MyBusinessIneligibleContent
        ) : ViewState
    }

}
