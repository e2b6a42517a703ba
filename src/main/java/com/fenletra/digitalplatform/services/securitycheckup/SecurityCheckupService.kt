package com.fenletra.digitalplatform.services.securitycheckup

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import io.reactivex.Single

/**
 * it represents a service to retrieve or submit check point
 */
interface SecurityCheckupService {

    /**
     * Retrieve check points
     *
     * @return response holding the [CheckPoint] list
     */
    @GET("/retail/devicehealth.edge.v1/securitycheckpoints")
    fun retrieveCheckPoints(): Single<SecurityCheckupResponse>

    /**
     * Submit check point
     *
     * @param checkPointRequest the check points to submit
     * @return response holding the [CheckPoint] list
     */
    @POST("/retail/devicehealth.edge.v1/securitycheckpoints")
    fun submitCheckPoint(@Body checkPointRequest: CheckPointRequest): Single<SecurityCheckupResponse>
}
