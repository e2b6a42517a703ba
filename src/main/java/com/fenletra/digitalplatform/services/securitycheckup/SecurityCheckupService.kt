package com.fenletra.digitalplatform.services.securitycheckup

import Jg.a_2
import Jg.f_2
import Jg.o

import ad.y_2

/**
 * it represents a service to retrieve or submit check point
 */
interface SecurityCheckupService {

    /**
     * Retrieve check points
     *
     * @return response holding the [CheckPoint] list
     */
    @f_2("/retail/devicehealth.edge.v1/securitycheckpoints")
    fun retrieveCheckPoints(): y_2<SecurityCheckupResponse>

    /**
     * Submit check point
     *
     * @param checkPointRequest the check points to submit
     * @return response holding the [CheckPoint] list
     */
    @o("/retail/devicehealth.edge.v1/securitycheckpoints")
    fun submitCheckPoint(@a_2 checkPointRequest: CheckPointRequest): y_2<SecurityCheckupResponse>
}
