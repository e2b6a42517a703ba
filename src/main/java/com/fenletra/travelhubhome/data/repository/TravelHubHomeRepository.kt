/*
 * Loads travel hub home content in two suspending versions, each returning a Result with the
 * response or a ReasonStatus error.
 */
package com.fenletra.travelhubhome.data.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.travelhubhome.data.model.TravelHubHomeResponse

interface TravelHubHomeRepository {

    suspend fun getTravelHubHomeContent(): Result<TravelHubHomeResponse, ReasonStatus>

    suspend fun getTravelHubHomeContentV2(): Result<TravelHubHomeResponse, ReasonStatus>
}
