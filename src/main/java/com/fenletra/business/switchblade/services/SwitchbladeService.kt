package com.fenletra.business.switchblade.services

import Jg.o
import retrofit2.http.Body
import retrofit2.http.Path

import ad.y_2

import com.fenletra.business.switchblade.services.dto.SwitchesRequest
import com.fenletra.business.switchblade.services.dto.SwitchesResponse

interface SwitchbladeService {

    /**
     * Path segments come from the two string arguments; the request body carries the last
     * subscribed time and the switches to evaluate.
     */
    @o("apps/{appName}/{appVersion}/actions/bootstrap")
    fun getSwitches(
        @Body request: SwitchesRequest,
        @Path("appName") switchbladeAppName: String,
        @Path("appVersion") switchbladeAppVersion: String
    ): y_2<SwitchesResponse>
}
