/*
 * Describes the content endpoint for fraud response copy: a request holding the node path is
 * posted in the body, and the reply is parsed into a content response.
 */
package com.fenletra.netbank.twowaypush.data.service

import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Single
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.netbank.twowaypush.data.service.model.content.FraudResponseContentResponse

interface TwoWayPushContentService {

    @POST(GET_CONTENT)
    fun getDigitalFraudResponseOffshoreContent(
        @Body payload: CQ5CopyRequest
    ): Single<FraudResponseContentResponse>
}
