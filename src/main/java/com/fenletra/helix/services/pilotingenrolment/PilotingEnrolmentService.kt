package com.fenletra.helix.services.pilotingenrolment

import com.fenletra.netbank.feature.settings.services.dto.AlertSettingsPilotResponse
import io.reactivex.Single
import retrofit2.http.POST

/**
 * Piloting enrolment: whether the customer is in the pilot of alert settings.
 */
interface PilotingEnrolmentService {
    @POST("/Neon/Apps/ESD.Containers.FenleTra/v1/App/services/GetPilotingStatus")
    fun getPilotingStatus(): Single<AlertSettingsPilotResponse>
}
