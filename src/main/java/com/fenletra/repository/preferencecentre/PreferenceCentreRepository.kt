/*
 * Contract for reading one application's preference setup and saving one customer preference
 * value, with each call returning a Result that carries a ReasonStatus.
 */
package com.fenletra.repository.preferencecentre

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.preferencecentre.model.PreferenceApplicationDetail
import com.fenletra.digitalplatform.services.preferencecentre.model.PreferenceDetail

interface PreferenceCentreRepository {

    suspend fun getPreferenceApplicationDetails(applicationName: String): Result<PreferenceApplicationDetail, ReasonStatus>

    /**
     * Success carries no value, only an empty ReasonStatus.
     */
    suspend fun setCustomerPreferenceValue(preferenceDetail: PreferenceDetail): Result<Void, ReasonStatus>
}
