package com.fenletra.repository.cardsettings

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.cardsettings.setpin.model.SetPinContentResponse

/**
 * Repository for Set PIN MicroApp
 */
interface SetPinRepository {

    /**
     * Calls the content service to retrieve the Set PIN AEM copy.
     */
    suspend fun getSetPinContent(): Result<SetPinContentResponse, ReasonStatus>
}
