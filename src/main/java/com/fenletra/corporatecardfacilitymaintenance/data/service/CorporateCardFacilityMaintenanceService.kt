package com.fenletra.corporatecardfacilitymaintenance.data.service

import Jg.f_2
import Jg.i_2
import com.fenletra.corporatecardfacilitymaintenance.data.service.response.FacilityDetailsResponse

/**
 * Suspend calls returning one parsed facility per account number; callers must run them from a
 * coroutine.
 */
interface CorporateCardFacilityMaintenanceService {

    /**
     * Path is relative, so the client's base URL supplies the host and scheme.
     */
    @f_2(CARD_ARRANGEMENT)
    suspend fun getFacilityDetails(@i_2("accountNumber") accountNumber: String): FacilityDetailsResponse
}
