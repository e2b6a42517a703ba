/*
 * Defines the three view states that a facility maintenance screen can be in.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.screens.contract

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.corporatecardfacilitymaintenance.business.model.CorporateCardFacilityMaintenanceAccount
import com.fenletra.corporatecardfacilitymaintenance.business.model.CorporateCardFacilityMaintenanceDetails

object CorporateCardFacilityContract {
    /**
     * Because the interface is sealed, a when over it is exhaustive with exactly Loading, Success
     * and Error.
     */
    sealed interface CorporateCardFacilityMaintenanceViewState : ViewState {
        data object Loading : CorporateCardFacilityMaintenanceViewState
        /**
         * The only state that carries data: the account together with its facility details.
         */
        data class Success(
            val account: CorporateCardFacilityMaintenanceAccount,
            val corporateCardFacilityMaintenanceDetails: CorporateCardFacilityMaintenanceDetails,
        ) : CorporateCardFacilityMaintenanceViewState
        data object Error : CorporateCardFacilityMaintenanceViewState
    }

}
